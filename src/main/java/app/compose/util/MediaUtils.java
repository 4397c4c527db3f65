package app.compose.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Files of the media that users pick, capture and upload: where they live, their types and sizes,
 * and copying, reading and deleting them.
 */
public final class MediaUtils {

    public static final MediaUtils INSTANCE = new MediaUtils();
    public static final MediaUtils Companion = INSTANCE;

    static final String OCTET_STREAM = "application/octet-stream";

    static Context appContext;

    private MediaUtils() {
    }

    /** Keeps the application context and makes the photo and video folders. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        getPhotoDirectory().mkdirs();
        getVideoDirectory().mkdirs();
    }

    public static File getPhotoDirectory() {
        return new File(appContext.getExternalFilesDir(null), "photos");
    }

    public static File getVideoDirectory() {
        return new File(appContext.getExternalFilesDir(null), "videos");
    }

    /** Where the editor writes media of the type: videos with the videos, the rest with the photos. */
    public static File getOutputDirectory(Activity activity, SubmissionContentType type) {
        File dir = type == SubmissionContentType.VIDEO ? getVideoDirectory() : getPhotoDirectory();
        dir.mkdirs();
        return dir;
    }

    /** A path for "file://" addresses and plain paths; a content address is copied to the cache first. */
    public static String toFilePath(String uriOrPath) {
        Uri uri = Uri.parse(uriOrPath);
        if (uri.getScheme() == null) {
            return uriOrPath;
        }
        return getFileFromUri(uri).getPath();
    }

    public static String resolvePath(String uriOrPath) {
        return toFilePath(uriOrPath);
    }

    public static File toFile(String uriOrPath) {
        return new File(toFilePath(uriOrPath));
    }

    /** The file behind the address (none without one); content from another app is copied into the cache. */
    public static File getFileFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
            File copy = new File(appContext.getCacheDir(), UUID.randomUUID() + (extension == null ? "" : "." + extension));
            try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | NullPointerException e) {
                throw new UncheckedIOException(new IOException("Cannot read " + uri, e));
            }
            return copy;
        }
        return new File(uri.getPath());
    }

    public static File resolveFile(Uri uri) {
        return getFileFromUri(uri);
    }

    public static File getFile(Uri uri) {
        return getFileFromUri(uri);
    }

    /** A "file://" address of the media, copying content from other apps into the cache. */
    public static Uri resolveUri(Uri uri, Context context) {
        return "content".equals(uri.getScheme()) ? Uri.fromFile(getFileFromUri(uri)) : uri;
    }

    /** The type of the content, from its provider or else from the file's extension. */
    public static String getMimeType(Uri uri) {
        String type = "content".equals(uri.getScheme()) ? appContext.getContentResolver().getType(uri) : null;
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type == null ? OCTET_STREAM : type;
    }

    public static boolean isImageUri(Uri uri) {
        return getMimeType(uri).startsWith("image/");
    }

    public static boolean isVideoUri(Uri uri) {
        return getMimeType(uri).startsWith("video/");
    }

    /** The length of the video or sound in seconds; 0 when it cannot be read. */
    public static float getMediaDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? 0f : Long.parseLong(millis) / 1000f;
        } catch (RuntimeException e) {
            return 0f;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing was opened
            }
        }
    }

    public static long getFileSize(File file) {
        return file == null ? 0 : file.length();
    }

    public static float getFileSizeMb(File file) {
        return getFileSize(file) / (1024f * 1024f);
    }

    /** "512 B", "1.5 KB", "2.0 MB", "1.1 GB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static String formatSize(long bytes) {
        return formatFileSize(bytes);
    }

    public static void copyFile(File source, File target) {
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] fileToBytes(File file) {
        return readBytes(file);
    }

    /** The text of a file in the app's assets. */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes without failing: for a stream that may be null or already broken. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // the stream is done either way
            }
        }
    }

    public static void closeStream(OutputStream stream) {
        closeQuietly(stream);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    public static boolean deleteFile(String pathOrUri) {
        return pathOrUri != null && deleteFile(toFile(pathOrUri));
    }

    /** Deletes a file of the app; content of other apps is left alone. */
    public static boolean deleteFile(Uri uri) {
        return uri != null && "file".equals(uri.getScheme()) && deleteFile(new File(uri.getPath()));
    }

    public static void deleteFiles(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                deleteFile(path);
            }
        }
    }

    /** Forgets the selected media; the files themselves stay. */
    public static void clearPaths(List<String> paths) {
        if (paths != null) {
            paths.clear();
        }
    }
}
