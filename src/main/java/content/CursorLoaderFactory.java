/*
 * Builds a folder list for the media picker from one media-store query of external images and
 * videos, sorted newest first by modification date. createLoader wraps that query in a
 * MediaLoader. MediaLoader forwards each loader lifecycle call to an inner CursorLoader and, on
 * each result, folds the media rows into a MatrixCursor of folder rows through folders.
 * AlbumLoader reuses the selection constants for its per-album query.
 */
package content;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.weldatra.advodroid.mediaPicker.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.loader.content.Loader;

/**
 * Creates the loader of the device's media folders: a row for all media, then one row a folder
 * (bucket), each with its newest item as cover and its item count, folders in the order of their
 * newest item.
 */
public final class CursorLoaderFactory {
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE};
    /**
     * Two placeholders, filled from SELECTION_ARGS with the image and video media types, so other
     * files in the store are left out.
     */
    public static final String SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
    public static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    /**
     * Column names of the folder cursor that folders returns, in the order of each row's values.
     */
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_COVER = "cover";
    public static final String COLUMN_COUNT = "count";
    public static final String ALL_NAME = "All";

    public static final CursorLoaderFactory companion = new CursorLoaderFactory();

    private CursorLoaderFactory() {
    }

    public Loader<Cursor> createLoader(Context context) {
        // The application context is passed so the loader keeps no reference to the calling
        // activity.
        return new MediaLoader(context.getApplicationContext());
    }

    /** Runs a CursorLoader over the media store and delivers its cursors as its own. */
    public static final class MediaLoader extends Loader<Cursor> {
        public final CursorLoader query;

        public MediaLoader(Context context) {
            super(context);
            query = new CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                    SELECTION, SELECTION_ARGS, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            // Each result of the inner query is grouped before delivery; a null cursor is passed
            // on as null.
            query.registerListener(0, (loader, cursor) -> deliverResult(cursor == null ? null : folders(cursor)));
        }

        /** Groups the media rows (newest first) into folder rows, after a row for all media. */
        public static Cursor folders(Cursor media) {
            Map<String, Object[]> folders = new LinkedHashMap<>();
            String allCover = null;
            int total = 0;
            Uri files = MediaStore.Files.getContentUri("external");
            // Rewinds first, so a cursor that was already read is still walked from its first row.
            media.moveToPosition(-1);
            while (media.moveToNext()) {
                String bucket = media.getString(media.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID));
                String cover = ContentUris.withAppendedId(files, media.getLong(media.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))).toString();
                Object[] row = folders.get(bucket);
                // Because of the DESC sort, the first row seen for a bucket is its newest item and
                // becomes its cover; later rows of that bucket only raise the count.
                if (row == null) {
                    row = new Object[]{bucket, media.getString(media.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)), cover, 0L};
                    folders.put(bucket, row);
                }
                row[3] = (Long) row[3] + 1;
                // The overall cover is the first row of the whole cursor, the newest item of any
                // folder.
                if (allCover == null) {
                    allCover = cover;
                }
                total++;
            }
            MatrixCursor result = new MatrixCursor(new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_COVER, COLUMN_COUNT});
            // With rows A and C in bucket b1 and B in b2, read in that order, the result is All
            // (cover A, 3), b1 (cover A, 2), b2 (cover B, 1); an empty cursor gives only All, with
            // a null cover and a count of 0.
            result.addRow(new Object[]{Album.ALL_ID, ALL_NAME, allCover, (long) total});
            for (Object[] row : folders.values()) {
                result.addRow(row);
            }
            return result;
        }

        @Override
        protected void onStartLoading() {
            query.startLoading();
        }

        @Override
        protected void onForceLoad() {
            query.forceLoad();
        }

        @Override
        protected void onStopLoading() {
            query.stopLoading();
        }

        @Override
        protected void onReset() {
            query.reset();
        }
    }
}
