/*
 * Turns a FormField's ISO date string into display text, and serves as a Kotlin one-argument
 * function through INSTANCE. The birthdate field gets a day-level pattern and any other field gets
 * month and year; a missing, blank or malformed value yields null.
 */
package app.compose.util;

import java.util.regex.Pattern;

import fields.ProfileField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import profile.model.FormField;

import text.StringUtils;

public final class BirthdateFormatter extends Lambda implements Function1 {
    public static final BirthdateFormatter INSTANCE = new BirthdateFormatter();

    public BirthdateFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return formatFieldDate((FormField) obj);
    }

    public final String formatFieldDate(FormField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        // Only the exact shape of four, two and two digits joined by hyphens passes, so "1990-3-7"
        // or a value with a time part returns null before any parsing happens.
        if (field.getValue() == null || StringUtils.isBlank(field.getValue()) || !Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$", 2).matcher(field.getValue()).matches()) {
            return null;
        }
        // The birthdate key shows the day, as in "MMM dd, yyyy"; every other matching field falls
        // through to "MMMM yyyy", which drops the day.
        if (Intrinsics.areEqual(field.getName(), ProfileField.BIRTHDATE.getKey())) {
            return DateFormatter.formatDate(DateFormatter.INSTANCE.parseIsoDateOnly(field.getValue()), "MMM dd, yyyy");
        }
        return DateFormatter.formatDate(DateFormatter.INSTANCE.parseIsoDateOnly(field.getValue()), "MMMM yyyy");
    }
}
