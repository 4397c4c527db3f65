package hj;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

/** The preview host's callbacks: a tap on the image, and an item changed by a crop or stickers. */
public interface PreviewListener {
    void onImageTapped();

    void onItemUpdated(Item item);
}
