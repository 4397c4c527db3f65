/*
 * Holds one raw HashMap that starts empty for each instance and is handed out directly, so callers
 * share and mutate it.
 */
package app.assistant;

import java.util.HashMap;

import javax.inject.Inject;

public final class ItemCache {
    public final HashMap items;

    @Inject
    public ItemCache() {
        items = new HashMap<Integer, Object>();
    }
    public HashMap getItems() {
        return items;
    }

}
