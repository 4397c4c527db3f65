/*
 * Runs ContentDownloader.copy on file URIs in the app's files directory. A readable source holding
 * bytes 1, 2 and 3 gives, for the IMAGE type, the URI of a ".jpg" file under the cache directory
 * with the same bytes. A path with no file behind it gives null for the VIDEO type.
 */
package com.weldatra.advodroid.submitcontent.process;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Picked content held by another app is copied into the cache before it is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDownloaderTest {

    @Test
    public void copiesTheContentToACacheFileOfTheTypesExtension() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File source = new File(context.getFilesDir(), "picked");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        // Of the constructor's arguments, the context and the IMAGE type are what the assertions
        // bear on: the copy's cache location and its extension.
        ContentDownloader downloader = new ContentDownloader(context, null, "Downloading", false,
                SubmissionContentType.IMAGE);

        Uri copy = downloader.copy(Uri.fromFile(source));

        // The returned URI's path names the copied file, so java.nio can read it back.
        File copied = new File(copy.getPath());
        assertTrue(copied.getName().endsWith(".jpg"));
        assertTrue(copied.getPath().startsWith(context.getCacheDir().getPath()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copied.toPath()));
    }

    @Test
    public void unreadableContentGivesNoUri() {
        Application context = RuntimeEnvironment.getApplication();
        ContentDownloader downloader = new ContentDownloader(context, null, "Downloading", false,
                SubmissionContentType.VIDEO);
        // Nothing is ever written at "missing", so the source cannot be read, and copy returns
        // null instead of throwing.
        assertNull(downloader.copy(Uri.fromFile(new File(context.getFilesDir(), "missing"))));
    }
}
