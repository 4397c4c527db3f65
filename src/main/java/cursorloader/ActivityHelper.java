/*
 * Holds the picker's current selection and options and converts them to and from a Bundle with the
 * STATE_ keys. The mutators keep collectionType in step with the items: addItem and setSelection
 * recompute it with typeOf, overwrite takes it from the caller but forces undefined for an empty
 * list, and clearSelection resets it. Only clearing a non-empty selection raises pendingDeletion,
 * and a later add or overwrite lowers it. The path, id and cover getters read the items in
 * selection order, and the path and cover getters resolve each file through pathOf.
 */
package cursorloader;

import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

import app.compose.util.MediaUtils;
import app.mediapicker.SelectedMedia;

/**
 * The media picker's selection: the picked items in order, their collection type (images,
 * videos or both), and the picking options, carried from screen to screen in a bundle.
 */
public class ActivityHelper {
    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final String STATE_MULTI = "state_multi";
    public static final String STATE_IMAGE_EFFECTS = "state_image_effects";
    /**
     * Collection types as typeOf computes them; MIXED means the selection holds both images and
     * videos.
     */
    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;
    public static final int COLLECTION_MIXED = 3;
    public static final int MAX_MULTI_COUNT = 10;

    public final Context context;
    public ArrayList<Item> items = new ArrayList<>();
    public int collectionType = COLLECTION_UNDEFINED;
    public boolean multiMode;
    public boolean imageEffectsEnabled;
    /** Set when a selection was dropped, so that its edited files can be removed. */
    public boolean pendingDeletion;

    public ActivityHelper(Context context) {
        this.context = context;
    }

    public void restore(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // A bundle without a saved list leaves an empty selection instead of null; the other keys
        // fall back to undefined and false.
        ArrayList<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
        items = saved == null ? new ArrayList<>() : saved;
        collectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        multiMode = bundle.getBoolean(STATE_MULTI);
        imageEffectsEnabled = bundle.getBoolean(STATE_IMAGE_EFFECTS);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The list is copied, so later changes to items do not alter the bundle.
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        bundle.putInt(STATE_COLLECTION_TYPE, collectionType);
        bundle.putBoolean(STATE_MULTI, multiMode);
        bundle.putBoolean(STATE_IMAGE_EFFECTS, imageEffectsEnabled);
        return bundle;
    }

    public Bundle createBundle() {
        return toBundle();
    }

    public Bundle getBundle() {
        return toBundle();
    }

    public Bundle getLaunchArguments() {
        return toBundle();
    }

    public void addItem(Item item) {
        // An item already in the list, by equals, is ignored and leaves the type and
        // pendingDeletion unchanged.
        if (!items.contains(item)) {
            items.add(item);
            pendingDeletion = false;
            collectionType = typeOf(items);
        }
    }

    /** Replaces the selection with the given items. */
    @SuppressWarnings("unchecked")
    public void overwrite(List items, int collectionType) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>((List<Item>) items);
        // For a non-empty list the caller's type is kept as given and not checked against the
        // items.
        this.collectionType = this.items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
        pendingDeletion = false;
    }

    public void setSelectedItems(ArrayList items, int collectionType) {
        overwrite(items, collectionType);
    }

    public void submitSelection(ArrayList items, int collectionType) {
        overwrite(items, collectionType);
    }

    public void setSelection(List items) {
        // Unlike overwrite, this derives the type from the items themselves.
        overwrite(items, COLLECTION_UNDEFINED);
        collectionType = typeOf(this.items);
    }

    public void clearSelection(Runnable onCleared) {
        // Clearing an already empty selection leaves pendingDeletion false; the callback runs
        // after the state is reset, so it sees an empty selection.
        pendingDeletion = !items.isEmpty();
        items = new ArrayList<>();
        collectionType = COLLECTION_UNDEFINED;
        if (onCleared != null) {
            onCleared.run();
        }
    }

    public boolean hasPendingDeletion() {
        return pendingDeletion;
    }

    public ArrayList<Item> asList() {
        return new ArrayList<>(items);
    }

    public int count() {
        return items.size();
    }

    public int getSelectionCount() {
        return count();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isSelectionEmpty() {
        return isEmpty();
    }

    public int getMaxCount() {
        // Up to ten items in multi mode, else a single one; isFull compares the count against
        // this.
        return multiMode ? MAX_MULTI_COUNT : 1;
    }

    public boolean isFull() {
        return count() >= getMaxCount();
    }

    public int getCollectionType() {
        return collectionType;
    }

    public void selectAllowMultiple(boolean multiple) {
        multiMode = multiple;
    }

    public void setMultiMode(boolean multiple) {
        selectAllowMultiple(multiple);
    }

    public void setImageEffectsEnabled(boolean enabled) {
        imageEffectsEnabled = enabled;
    }

    /** The file of each item: its effects copy, else its edited copy, else the picked media. */
    public static String pathOf(Item item) {
        if (item.effectsPath != null) {
            return item.effectsPath;
        }
        if (item.editedPath != null) {
            return item.editedPath;
        }
        // Only when neither copy exists is the file resolved from the item's content URI.
        return MediaUtils.getFileFromUri(item.getUri()).getPath();
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : items) {
            paths.add(pathOf(item));
        }
        return paths;
    }

    public ArrayList<String> getSelectedItems() {
        return getSelectedPaths();
    }

    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Item item : items) {
            // Ids are the items' numeric ids as decimal strings, in selection order.
            ids.add(String.valueOf(item.id));
        }
        return ids;
    }

    /** Each item with its file as the caption, the form drafts keep covers in. */
    public ArrayList<SelectedMedia> getSelectedCovers() {
        ArrayList<SelectedMedia> covers = new ArrayList<>();
        for (Item item : items) {
            SelectedMedia media = new SelectedMedia();
            media.setItem(item);
            media.setCaption(pathOf(item));
            covers.add(media);
        }
        return covers;
    }

    public static int typeOf(List<Item> items) {
        int type = COLLECTION_UNDEFINED;
        for (Item item : items) {
            int itemType = item.isVideo() ? COLLECTION_VIDEO : COLLECTION_IMAGE;
            // The first item sets the type, a matching item keeps it, and a different one makes it
            // MIXED, which never changes back: image then video gives MIXED, two videos give
            // VIDEO, and no items give UNDEFINED.
            type = type == COLLECTION_UNDEFINED || type == itemType ? itemType : COLLECTION_MIXED;
        }
        return type;
    }
}
