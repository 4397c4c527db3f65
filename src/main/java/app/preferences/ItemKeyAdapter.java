/*
 * Turns a list index into a row key by fetching that position from the captured list and passing
 * the item to the key function; an index outside the list makes List.get throw.
 */
package app.preferences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyAdapter extends Lambda implements Function1 {
    public final Function1<SettingsItem, Object> $keyFunction;
    public final List<SettingsItem> $this_items;

    public ItemKeyAdapter(Function1 function1, List list) {
        super(1);
        this.$keyFunction = function1;
        this.$this_items = list;
    }

    public final Object keyAt(int index) {
        return this.$keyFunction.invoke(this.$this_items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
