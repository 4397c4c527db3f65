/*
 * Turns a Uri into a filesystem path string, or null when it can't. getPath sorts document Uris by
 * provider authority with the three is*Document checks. Downloads, media and plain content Uris go
 * to queryDataColumn, which reads the _data column of the first matching row through the
 * ContentResolver. File Uris give their own path, and anything unmatched ends in null.
 */
package app.storage;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import xm.StringsKt;

public final class UriPathResolver {

    public static final UriPathResolver INSTANCE = new UriPathResolver();

    private UriPathResolver() {}

    /**
     * A null uri skips the query, and an empty cursor gives null too; the finally block closes the
     * cursor on every path, including when getColumnIndexOrThrow throws because the provider has
     * no _data column.
     */
    public final String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[]{column};

        try {
            String result;
            if (uri != null) {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
            }

            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(column_index);
            } else {
                result = null;
            }

            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final String getPath(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String documentId;
        Collection split;
        String[] split_array;

        // Document Uris are checked before the scheme. A document whose authority matches none of
        // the three providers, or an external one on a volume other than primary, falls through to
        // the null at the end.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (UriPathResolver.INSTANCE.isExternalStorageDocument(uri)) {
                documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // For example primary:DCIM/a.jpg splits into primary and DCIM/a.jpg, the volume
                // test ignores case, and the result is the external storage directory plus
                // /DCIM/a.jpg.
                split = (Collection)StringsKt.split$default(documentId, new String[]{":"}, false, 0, 6, null);
                split_array = (String[])split.toArray(new String[0]);
                if (StringsKt.equals("primary", split_array[0], true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split_array[1];
                }
            } else if (UriPathResolver.INSTANCE.isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // Expects a numeric id, which is appended to the public downloads URI. Any other
                // id gives null.
                long numericId;
                try {
                    numericId = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), numericId);
                return queryDataColumn(context, contentUri, null, null);
            } else if (UriPathResolver.INSTANCE.isMediaDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(id);
                split = (Collection)StringsKt.split$default(id, new String[]{":"}, false, 0, 6, null);
                split_array = (String[])split.toArray(new String[0]);

                // For example image:17 selects the external images table and queries _id=? with
                // 17; a type other than image, video or audio leaves contentUri null, so
                // queryDataColumn returns null.
                String type = split_array[0];
                Uri contentUri = null;

                if (Intrinsics.areEqual("image", type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (Intrinsics.areEqual("video", type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (Intrinsics.areEqual("audio", type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = new String[]{split_array[1]};
                return queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringsKt.equals("content", uri.getScheme(), true)) {
            return queryDataColumn(context, uri, null, null);
        } else if (StringsKt.equals("file", uri.getScheme(), true)) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Exact authority match; a Uri with no authority gives false.
     */
    public final boolean isExternalStorageDocument(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority());
    }

    public final boolean isDownloadsDocument(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority());
    }

    public final boolean isMediaDocument(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority());
    }

}
