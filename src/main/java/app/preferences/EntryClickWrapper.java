/*
 * Adapts a SettingsItem's own click action into a no-argument Kotlin function, so a row can hold
 * one cached object that forwards each call to the item.
 */
package app.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryClickWrapper extends Lambda implements Function0 {
    public final SettingsItem $item;

    public EntryClickWrapper(SettingsItem settingsItem) {
        super(0);
        this.$item = settingsItem;
    }

    public final void performClick() {
        this.$item.getOnClick().invoke();
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }
}
