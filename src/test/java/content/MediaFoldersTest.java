/*
 * Feeds MatrixCursors built on CursorLoaderFactory.PROJECTION to MediaLoader.folders and reads the
 * folder rows back with Album.fromCursor. Each media row holds an id, two folder strings and a
 * MIME type. The first test checks the grouping and the All row. The second calls folders twice on
 * the same cursor.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.weldatra.advodroid.mediaPicker.internal.entity.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        // Rows 7 and 5 share the "camera" folder, so its count is 2, and row 6 is alone in
        // "shots".
        media.addRow(new Object[]{7L, "camera", "Camera", "image/jpeg"});
        media.addRow(new Object[]{6L, "shots", "Screenshots", "image/png"});
        media.addRow(new Object[]{5L, "camera", "Camera", "video/mp4"});

        // Three media rows in two folders give three folder rows: the All row, then one for each
        // folder.
        Cursor folders = CursorLoaderFactory.MediaLoader.folders(media);

        assertEquals(3, folders.getCount());
        folders.moveToFirst();
        Album all = Album.fromCursor(folders);
        assertTrue(all.isAll());
        assertEquals(3, all.count);
        // The All row counts every media row (3), and its cover ends in /7, the id of the first
        // media row.
        assertTrue(all.coverUri.toString().endsWith("/7"));
        folders.moveToNext();
        Album camera = Album.fromCursor(folders);
        assertEquals("Camera", camera.displayName);
        assertEquals(2, camera.count);
        // Folder covers are built on MediaStore's external Files content URI, checked here by
        // prefix.
        assertTrue(camera.coverUri.toString().startsWith(MediaStore.Files.getContentUri("external").toString()));
    }

    /** A loader that starts again hands on the cursor it already read: its folders are all there again. */
    @Test
    public void aCursorHandedOnAgainStillGivesItsFolders() {
        MatrixCursor media = new MatrixCursor(CursorLoaderFactory.PROJECTION);
        media.addRow(new Object[]{7L, "camera", "Camera", "image/jpeg"});
        media.addRow(new Object[]{6L, "shots", "Screenshots", "image/png"});
        // This first call leaves the cursor already read, yet the second still counts both rows,
        // so the grouping does not depend on where the cursor was left.
        CursorLoaderFactory.MediaLoader.folders(media);

        Cursor folders = CursorLoaderFactory.MediaLoader.folders(media);

        // Two rows in two folders plus the All row give three, and the All row counts 2.
        assertEquals(3, folders.getCount());
        folders.moveToFirst();
        assertEquals(2, Album.fromCursor(folders).count);
    }
}
