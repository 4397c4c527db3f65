/*
 * Runs one media-store query per album through the activity's LoaderManager under a fixed loader
 * id, so a new album replaces the previous query. initialize must come first, because it supplies
 * the context and manager that restore and onCreateLoader use. Results and resets go to the
 * Callbacks until release destroys the loader and drops them.
 */
package cursorloader

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import content.CursorLoaderFactory
import java.lang.ref.WeakReference

/** Loads the pictures and videos of one album, newest first, and hands each cursor to the callbacks. */
class AlbumLoader : LoaderManager.LoaderCallbacks<Cursor> {

    interface Callbacks {
        fun onCursorUpdated(cursor: Cursor)

        fun onCursorCleared()
    }

    /**
     * Held weakly so the loader callbacks do not keep the activity alive.
     */
    private var contextRef: WeakReference<Context>? = null
    private var loaderManager: LoaderManager? = null
    private var callbacks: Callbacks? = null

    fun initialize(activity: FragmentActivity, callbacks: Callbacks) {
        contextRef = WeakReference(activity)
        loaderManager = LoaderManager.getInstance(activity)
        this.callbacks = callbacks
    }

    /** Starts on the given album; dismissOnSelect asks for a fresh query instead of the kept cursor. */
    fun restore(album: Album?, dismissOnSelect: Boolean) {
        // A null album returns without starting any load.
        val args = argsOf(album ?: return)
        // restartLoader drops any running query and builds a new one; initLoader keeps an existing
        // loader and its last cursor.
        if (dismissOnSelect) loaderManager?.restartLoader(LOADER_ID, args, this)
        else loaderManager?.initLoader(LOADER_ID, args, this)
    }

    /** Another album always needs a new query, whatever dismissOnSelect says. */
    fun update(album: Album, dismissOnSelect: Boolean) {
        restore(album, true)
    }

    fun release() {
        loaderManager?.destroyLoader(LOADER_ID)
        callbacks = null
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Fails when initialize was not called or the activity has already been collected.
        val context = contextRef?.get() ?: throw IllegalStateException("AlbumLoader is not initialized")
        val album = args?.getParcelable<Album>(ARGS_ALBUM)
        var selection = CursorLoaderFactory.SELECTION
        var selectionArgs = CursorLoaderFactory.SELECTION_ARGS
        if (album != null && !album.isAll) {
            // The parentheses keep the OR of the media types inside the bucket filter; for an
            // album with id b1 the arguments become the image type, the video type and b1.
            selection = "(${CursorLoaderFactory.SELECTION}) AND ${MediaStore.MediaColumns.BUCKET_ID}=?"
            selectionArgs = selectionArgs + album.id
        }
        return CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION, selection,
            selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // A null cursor is not passed on.
        if (data != null) callbacks?.onCursorUpdated(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        callbacks?.onCursorCleared()
    }

    private fun argsOf(album: Album) = Bundle().apply { putParcelable(ARGS_ALBUM, album) }

    companion object {
        private const val LOADER_ID = 2
        private const val ARGS_ALBUM = "args_album"
        val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"
        )
    }
}
