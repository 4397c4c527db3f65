/*
 * Shows an album's media cursor as a grid of square, checkable cells and edits the shared
 * selection held in ActivityHelper. Each bind reads the cursor row into an Item and loads its
 * thumbnail through the configured image engine. A tap removes a selected item; otherwise it adds
 * the item unless the selection is full. On a change it calls the item listener, then the loader
 * callbacks, and in single-pick mode, after an add, the listener that ends picking.
 */
package picker;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.page.society.android.R;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import app.feedback.PickerConfig;
import cursorloader.ActivityHelper;

/**
 * The grid of an album's pictures and videos. A tap checks or unchecks a cell in the selection;
 * with single picking the first pick ends the selection.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.CellHolder> {

    public interface LoaderCallbacks {
        void onSelectionUpdated();
    }

    public interface ItemListener {
        void onItemClick(Album album, Item item, int adapterPosition);
    }

    public interface Listener {
        void onSelectionReady();
    }

    private final Context context;
    private final ActivityHelper selection;
    private final RecyclerView recyclerView;
    private Cursor cursor;
    private Listener listener;
    private ItemListener itemListener;
    private LoaderCallbacks loaderCallbacks;

    public MediaAdapter(Context context, ActivityHelper selection, RecyclerView recyclerView) {
        this.context = context;
        this.selection = selection;
        this.recyclerView = recyclerView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setLoaderCallbacks(LoaderCallbacks loaderCallbacks) {
        this.loaderCallbacks = loaderCallbacks;
    }

    public void swapCursor(Cursor newCursor) {
        cursor = newCursor;
        notifyDataSetChanged();
    }

    /** The item of the cursor's row at position, as the media query of AlbumLoader gives it. */
    public Item itemAt(int position) {
        // position must be below getItemCount(); the cursor is moved here, so callers must not
        // rely on its earlier position.
        cursor.moveToPosition(position);
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        // getColumnIndex returns -1 when the query has no duration column, and the duration is
        // then 0.
        int durationColumn = cursor.getColumnIndex("duration");
        return new Item(id, cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)),
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                durationColumn < 0 ? 0L : cursor.getLong(durationColumn));
    }

    /**
     * Matching is by id, so an item counts as selected even when its Item object is a different
     * instance from the one in the selection.
     */
    private int selectedIndex(Item item) {
        for (int i = 0; i < selection.items.size(); i++) {
            if (selection.items.get(i).id == item.id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A closed cursor counts as empty, so the grid never reads rows from it.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        Item item = itemAt(position);
        // Square cells: the grid's width shared by its columns.
        int size = recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? recyclerView.getWidth() / ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount()
                : 0;
        // Example: a grid 1080 px wide with 3 spans gives 360 px cells. A non-grid layout manager
        // or a width of 0 leaves the height at wrap_content and passes size 0 to the image engine.
        holder.image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        PickerConfig config = PickerConfig.getInstance();
        if (config.imageEngine != null) {
            // Without an image engine the cell stays blank.
            config.imageEngine.loadImage(context, size, size, holder.image, item.getUri());
        }
        holder.check.setChecked(selectedIndex(item) >= 0);
        // The position is read at click time, not bind time, so it stays correct after items move;
        // it can be NO_POSITION if the holder is no longer bound.
        holder.itemView.setOnClickListener(v -> onCellClicked(item, holder.getBindingAdapterPosition()));
        holder.check.setOnClickListener(v -> onCellClicked(item, holder.getBindingAdapterPosition()));
    }

    private void onCellClicked(Item item, int position) {
        int index = selectedIndex(item);
        if (index >= 0) {
            selection.items.remove(index);
            // The collection type is recomputed from the remaining items after a removal.
            selection.collectionType = ActivityHelper.typeOf(selection.items);
        } else if (selection.isFull()) {
            Toast.makeText(context, context.getString(R.string.error_over_count, selection.getMaxCount()),
                    Toast.LENGTH_SHORT).show();
            // The CheckBox toggles itself when tapped, so rebinding the cell restores its real,
            // unchecked state; the listeners are not called.
            notifyItemChanged(position);
            return;
        } else {
            selection.addItem(item);
        }
        notifyItemChanged(position);
        if (itemListener != null) {
            itemListener.onItemClick(null, item, position);
        }
        if (loaderCallbacks != null) {
            loaderCallbacks.onSelectionUpdated();
        }
        // Only an add ends single picking; a removal never does.
        if (index < 0 && !selection.multiMode && listener != null) {
            listener.onSelectionReady();
        }
    }

    /**
     * The image fills the cell and the checkbox sits in its top end corner.
     */
    static final class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CheckBox check;

        CellHolder(FrameLayout cell) {
            super(cell);
            image = new ImageView(cell.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            check = new CheckBox(cell.getContext());
            cell.addView(image);
            cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }
}
