/*
 * Creates and returns folders on external storage for app images, video and temporary share
 * images, and compresses a Bitmap into a File. getImagesDir calls createAppDirectories when its
 * folder is absent, and saveBitmap can write into any of these folders. The results of mkdir and
 * mkdirs are not checked, so the getters hand back their File either way.
 */
package app.util;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShareFilesKt {

    public static final File getTempShareImageDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The path is the app-specific external files root with /sc/temp_share_image appended, and
        // mkdirs creates every missing level of it.
        File file = new File(context.getExternalFilesDir(null) + "/sc/temp_share_image");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static final void createAppDirectories() {
        // SC is created before images and video because mkdir makes only the last path level and
        // does nothing when the parent is absent.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/SC");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File images = new File(Environment.getExternalStorageDirectory().toString() + "/SC/" + "images");
        File videoDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/SC/" + "video");
        if (!images.exists()) {
            images.mkdir();
        }
        if (!videoDirectory.exists()) {
            videoDirectory.mkdir();
        }
    }

    public static final File getImagesDir() {
        File imagesDir = new File(Environment.getExternalStorageDirectory().toString() + "/SC/" + "images");
        // A missing images folder triggers creation of all three app folders, not just this one.
        if (!imagesDir.exists()) {
            createAppDirectories();
        }
        return imagesDir;
    }

    public static final void saveBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(format, "format");
        // closeFinally runs on both paths: with the exception before it is rethrown, or with null
        // after a normal finish.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, quality, out);
            // Flush and close errors are swallowed, so once compress returns, the method completes
            // normally.
            try {
                out.flush();
                out.close();
            } catch (Exception ignored) {
            }
            Object unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(out, e);
            }
        }
        CloseableKt.closeFinally(out, null);
    }

}
