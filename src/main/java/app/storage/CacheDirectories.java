/*
 * Chooses a cache directory in three tiers. The first is Android/data/<package>/cache on external
 * storage, used when that storage is mounted and the app holds write permission. Otherwise the
 * context's cache dir is used, and failing that a path built under the files dir.
 * getCacheDirectory tries the tiers in order and calls the other two methods for the first one.
 */
package app.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirectories {

    public static final CacheDirectories INSTANCE = new CacheDirectories();
    private CacheDirectories() {}

    public final File getCacheDirectory(Context context)
    {
        String status;
        // A null storage state makes checkNotNull throw, and the fallback value never equals
        // mounted, so external storage is skipped.
        try {
            status = Environment.getExternalStorageState();
            Intrinsics.checkNotNull(status);
        } catch (NullPointerException ignored) {
            status = "";
        }

        File directory = null;

        if (Intrinsics.areEqual("mounted", status) && hasWriteStoragePermission(context)) {
            directory = getExternalCacheDirectory(context);
        }

        if (directory == null) {
            directory = context.getCacheDir();
        }
        if (directory == null) {
            // Last resort, for example files dir /data/f and package p give /data/f/p/cache/; the
            // directory is only named here, not created.
            directory = new File(String.format("%s/%s/%s/",
                        Arrays.copyOf(new Object[]{context.getFilesDir().getPath(), context.getPackageName(), "cache"}, 3)));
        }
        return directory;
    }

    public final boolean hasWriteStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public final File getExternalCacheDirectory(Context context) {
        String packageName = context.getPackageName();
        File file = new File(Environment.getExternalStorageDirectory(), "Android");
        File file2 = new File(new File(file, "data"), packageName);
        File file3 = new File(file2, "cache");
        // Null comes back only when the folder is missing and mkdirs fails, which sends
        // getCacheDirectory on to the internal cache.
        if (!file3.exists()) {
            if (!file3.mkdirs()) {
                return null;
            }
            // Keeps media scanners out of the cache folder
            try {
                // A failure to create the marker file is ignored and the folder is still returned.
                new File(file3, ".nomedia").createNewFile();
            } catch (IOException ignored) {
            }
        }
        return file3;
    }
}
