package app.compose.util;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders: the cache, the cached images and the log files.
 */
public final class FileCacheUtils {

    static final String IMAGES = "images";
    static final String LOGS = "logs";

    private FileCacheUtils() {
    }

    public static String getCachePath(Context context) {
        return context.getCacheDir().getPath();
    }

    /** The cache folder for images, made when missing. */
    public static File getImageCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), IMAGES);
        dir.mkdirs();
        return dir;
    }

    /** The folder of the log files, made when missing; unlike the cache it is not cleared. */
    public static File getLogDirectory(Context context) {
        File dir = new File(context.getFilesDir(), LOGS);
        dir.mkdirs();
        return dir;
    }

    public static File getLogFile(Context context) {
        return getLogDirectory(context);
    }

    public static String getLogDirectoryPath(Context context) {
        return getLogDirectory(context).getPath();
    }
}
