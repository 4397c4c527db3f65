package picker;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldatra.advodroid.mediaPicker.internal.entity.Album;

/**
 * The rows of the album list: one a row of the folder cursor, shown as its name and item count.
 * The folder cursor has no _id column, so this is a plain adapter over the cursor.
 */
public class FoldersAdapter extends BaseAdapter {
    private final Context context;
    private Cursor cursor;

    public FoldersAdapter(Context context, Cursor cursor, boolean autoRequery) {
        this.context = context;
        this.cursor = cursor;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void swapCursor(Cursor newCursor) {
        cursor = newCursor;
        if (newCursor != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Album getItem(int position) {
        cursor.moveToPosition(position);
        return Album.fromCursor(cursor);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        Album album = getItem(position);
        view.setText(album.displayName + " (" + album.count + ")");
        return view;
    }
}
