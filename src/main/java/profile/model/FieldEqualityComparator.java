/*
 * Compares two form fields by value only, as a shared two-argument Kotlin function that
 * Group.equals hands to ProfileHelper.listsEqual when it compares field lists.
 */
package profile.model;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.util.ProfileHelper;

public final class FieldEqualityComparator
    extends Lambda<Boolean>
    implements Function2<FormField, FormField, Boolean> {

    public static final FieldEqualityComparator INSTANCE = new FieldEqualityComparator();

    public FieldEqualityComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(FormField formField, FormField formField2) {
        Intrinsics.checkNotNullParameter(formField, "field1");
        Intrinsics.checkNotNullParameter(formField2, "field2");
        // Labels, names and types are ignored; only the getValue results reach isSameValue, and a
        // null field fails the checks above.
        return ProfileHelper.instance.isSameValue(formField.getValue(), formField2.getValue());
    }
}
