/*
 * Runs MediaUtils under Robolectric after initialising it with the application context in setUp,
 * before any MediaUtils call. The tests cover three behaviours: detecting the type from a URI's
 * file extension, clearing a selection list versus deleting files, and the error raised when
 * copying a file that does not exist. Test files are written into the app cache directory by the
 * file helper, so they are real files that the delete and exists checks can see.
 */
package app.compose.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MediaUtils.init(context);
    }

    private File file(String name, byte[] bytes) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void typesComeFromTheExtension() {
        // The upper-case JPG extension is still recognised as an image.
        assertTrue(MediaUtils.isImageUri(Uri.fromFile(new File("/x/photo.JPG"))));
        assertTrue(MediaUtils.isVideoUri(Uri.parse("file:///x/clip.mp4")));
        // A path with no extension falls back to the generic binary MIME type.
        assertEquals("application/octet-stream", MediaUtils.getMimeType(Uri.parse("file:///x/data")));
    }

    @Test
    public void deletingLeavesOtherAppsContentAndClearingLeavesFiles() throws IOException {
        File kept = file("kept.txt", new byte[] {1});
        List<String> selected = new ArrayList<>(List.of(kept.getPath()));
        // clearPaths empties the list it is given but leaves the named file on disk.
        MediaUtils.clearPaths(selected);
        assertTrue(selected.isEmpty());
        assertTrue(kept.exists());

        // A content URI is not deleted, and the call returns false.
        assertFalse(MediaUtils.deleteFile(Uri.parse("content://media/external/images/1")));
        // A file URI is deleted, and the call returns true.
        assertTrue(MediaUtils.deleteFile(Uri.fromFile(kept)));
        assertFalse(kept.exists());
    }

    @Test(expected = UncheckedIOException.class)
    public void copyingAMissingFileFails() {
        // The source file is never created, so the copy throws the unchecked IO wrapper rather
        // than a checked exception.
        MediaUtils.copyFile(new File(context.getCacheDir(), "missing"), new File(context.getCacheDir(), "copy"));
    }
}
