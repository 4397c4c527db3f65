package content;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import n5.Loader;

/**
 * Creates the loader of the device's media: every image and video in the media store, newest
 * first, each row naming its folder (bucket).
 */
public final class CursorLoaderFactory {
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE};
    public static final String SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
    public static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    public static final CursorLoaderFactory companion = new CursorLoaderFactory();

    private CursorLoaderFactory() {
    }

    public Loader<Cursor> createLoader(Context context) {
        return new MediaLoader(context.getApplicationContext());
    }

    /** Runs a CursorLoader over the media store and delivers its cursors as its own. */
    public static final class MediaLoader extends Loader<Cursor> {
        public final CursorLoader query;

        public MediaLoader(Context context) {
            super(context);
            query = new CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                    SELECTION, SELECTION_ARGS, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            query.registerListener(0, (loader, cursor) -> deliverResult(cursor));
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
