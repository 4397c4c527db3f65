/*
 * Album describes one media folder for the picker and is built either from a row of the folder
 * cursor or from a Parcel. fromCursor reads the row's columns by name. writeToParcel and CREATOR
 * keep the same order of id, cover, name and count, so the two must change together. The count can
 * grow by one through refresh, which sets a private flag that turns requiresRefresh false for that
 * instance.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import content.CursorLoaderFactory;

/**
 * A folder of the device's media: its bucket id (ALL_ID for all media), cover, name and count.
 */
public class Album implements Parcelable {
    /**
     * The bucket id of the all-media album. isAll compares ALL_ID against id with equals, so a
     * null id never matches.
     */
    public static final String ALL_ID = "-1";

    public final String id;
    public final Uri coverUri;
    public final String displayName;
    public long count;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    /** The album of the cursor's current row, a row of the folder cursor that CursorLoaderFactory loads. */
    public static Album fromCursor(Cursor cursor) {
        // A null cover value gives a null Uri instead of being parsed. getColumnIndexOrThrow
        // throws if the cursor lacks the column.
        String cover = cursor.getString(cursor.getColumnIndexOrThrow(CursorLoaderFactory.COLUMN_COVER));
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow(CursorLoaderFactory.COLUMN_ID)),
                cover == null ? null : Uri.parse(cover),
                cursor.getString(cursor.getColumnIndexOrThrow(CursorLoaderFactory.COLUMN_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(CursorLoaderFactory.COLUMN_COUNT)));
    }

    public boolean isAll() {
        return ALL_ID.equals(id);
    }

    /** The all-media album counts the camera cell once. */
    public boolean requiresRefresh() {
        return isAll() && !counted;
    }

    /**
     * Adds one to count and sets counted, so requiresRefresh turns false. A caller that checks
     * requiresRefresh first raises an all-media album of 10 to 11 once, and later checks leave it
     * there.
     */
    public void refresh() {
        count++;
        counted = true;
    }

    /**
     * Starts false on every new instance, including one read back through CREATOR, since
     * writeToParcel does not write it.
     */
    private boolean counted;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, cover, name, count, and createFromParcel reads the values back in that
        // same order.
        dest.writeString(id);
        dest.writeParcelable(coverUri, flags);
        dest.writeString(displayName);
        dest.writeLong(count);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source.readString(), source.readParcelable(Uri.class.getClassLoader()),
                    source.readString(), source.readLong());
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
