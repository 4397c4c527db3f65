package com.weldatra.advodroid.mediaPicker.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;

import java.util.ArrayList;

/**
 * A picked picture or video: its media-store id, type, Uri, size and duration, the size it is
 * shown at, and the edits made in the preview (crop, stickers and their rendered copy). The
 * stickers themselves stay in memory; the rest goes through a Parcel.
 */
public class Item implements Parcelable {
    public static final Companion Companion = new Companion();

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;
    public int width;
    public int height;
    public String editedPath;
    public String effectsPath;
    public String stickerIds;
    public ArrayList<MotionEntity> entities;

    public Item(long id, String mimeType, Uri uri, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }

    /** A copy with another Uri, keeping every edit. */
    public static Item copyWithUri(Item item, Uri uri) {
        Item copy = new Item(item.id, item.mimeType, uri, item.size, item.duration);
        copy.width = item.width;
        copy.height = item.height;
        copy.editedPath = item.editedPath;
        copy.effectsPath = item.effectsPath;
        copy.stickerIds = item.stickerIds;
        copy.entities = item.entities;
        return copy;
    }

    /** A copy whose shown image is the cropped one. */
    public static Item withCroppedUri(Item item, Uri croppedUri) {
        Item copy = copyWithUri(item, item.uri);
        copy.editedPath = croppedUri.toString();
        return copy;
    }

    /** A copy whose stickers are rendered into the image at effectsUri. */
    public static Item withEffectsUri(Item item, Uri effectsUri) {
        Item copy = copyWithUri(item, item.uri);
        copy.effectsPath = effectsUri.toString();
        return copy;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isAnimated() {
        return "image/gif".equals(mimeType);
    }

    public Uri getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getEffectsPath() {
        return effectsPath;
    }

    public ArrayList<MotionEntity> getEntities() {
        return entities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(editedPath);
        dest.writeString(effectsPath);
        dest.writeString(stickerIds);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            Item item = new Item(source.readLong(), source.readString(),
                    source.readParcelable(Uri.class.getClassLoader()), source.readLong(), source.readLong());
            item.width = source.readInt();
            item.height = source.readInt();
            item.editedPath = source.readString();
            item.effectsPath = source.readString();
            item.stickerIds = source.readString();
            return item;
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    /** Item.Companion, as the Kotlin-style callers reach the copy. */
    public static final class Companion {
        private Companion() {
        }

        public Item copyWithUri(Item item, Uri uri) {
            return Item.copyWithUri(item, uri);
        }
    }
}
