/*
 * A shared key function that ignores its argument and returns null for every item, so each adapted
 * key is null.
 */
package app.preferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyFunction extends Lambda implements Function1 {
    public static final ItemKeyFunction INSTANCE = new ItemKeyFunction();

    public ItemKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object settingsItem) {
        return null;
    }
}
