package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.weldatra.advodroid.mediaPicker.internal.entity.Album;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cursorloader.CursorLoaderCallbacks;
import n5.Loader;

/**
 * The media picker's folders: media rows grouped by folder under an "All" row, and one cursor
 * handed to the picker for each loader created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaFoldersTest {

    @Test
    public void mediaIsGroupedByFolderAfterAnAllRow() {
        MatrixCursor media = new MatrixCursor(CursorLoaderFactory.PROJECTION);
        media.addRow(new Object[]{7L, "camera", "Camera", "image/jpeg"});
        media.addRow(new Object[]{6L, "shots", "Screenshots", "image/png"});
        media.addRow(new Object[]{5L, "camera", "Camera", "video/mp4"});

        Cursor folders = CursorLoaderFactory.MediaLoader.folders(media);

        assertEquals(3, folders.getCount());
        folders.moveToFirst();
        Album all = Album.fromCursor(folders);
        assertTrue(all.isAll());
        assertEquals(3, all.count);
        assertTrue(all.coverUri.toString().endsWith("/7"));
        folders.moveToNext();
        Album camera = Album.fromCursor(folders);
        assertEquals("Camera", camera.displayName);
        assertEquals(2, camera.count);
        assertTrue(camera.coverUri.toString().startsWith(MediaStore.Files.getContentUri("external").toString()));
    }

    @Test
    public void onlyTheFirstCursorOfALoaderReachesTheListener() {
        List<Cursor> delivered = new ArrayList<>();
        CursorLoaderCallbacks callbacks = new CursorLoaderCallbacks();
        callbacks.attach(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(),
                new CursorLoaderCallbacks.CursorListener() {
                    @Override
                    public void onCursorLoaded(Cursor cursor) {
                        delivered.add(cursor);
                    }

                    @Override
                    public void onCursorReset() {
                    }
                });
        Loader<Cursor> loader = callbacks.onCreateLoader(1, null);
        Cursor first = new MatrixCursor(new String[]{"a"});
        callbacks.onLoadFinished(loader, first);
        callbacks.onLoadFinished(loader, new MatrixCursor(new String[]{"a"}));

        assertEquals(1, delivered.size());
        assertSame(first, delivered.get(0));
        assertFalse(first.isClosed());
    }
}
