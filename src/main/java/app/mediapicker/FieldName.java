/*
 * Builds the options of one media picker launch. The constructor makes a new PickerConfig and
 * copies the caller's MIME types into it. Each setter then writes one config field, or one of the
 * two flags kept on this object, and returns this so that calls chain. Setters with a second name
 * only forward to the first. Calls that reach the same field overwrite each other, so the last one
 * wins.
 */
package app.mediapicker;

import app.feedback.AuthorityInfo;
import app.feedback.PickerConfig;
import app.imageloader.ImageLoader;
import app.progress.ProgressListener;
import stickers.StickerComposableProvider;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A media picker request: each setter writes one option into the picker's shared settings,
 * which the picking screens read. Setters with the same meaning stand under each caller's name.
 */
public final class FieldName {
    public final MediaPickerLauncher launcher;
    public final PickerConfig config;
    /** Kept with the request: whether the albums may be sorted, and one item picked twice. */
    public boolean enableSort;
    public boolean allowDuplicates;

    /**
     * The MIME types are copied into a new insertion-ordered set, so later removals change the
     * config's set and not the caller's. mediaTypeExclusive is stored as showSearch.
     */
    public FieldName(MediaPickerLauncher launcher, Set mimeTypes, boolean mediaTypeExclusive) {
        this.launcher = launcher;
        this.config = PickerConfig.Companion.build();
        config.requiredItems = new LinkedHashSet<>(mimeTypes);
        config.showSearch = mediaTypeExclusive;
    }

    /** Single selection caps the count at one; multiple selection leaves the count to setMaxCount. */
    public FieldName setMultiSelect(boolean multiple) {
        // Only false writes anything, and it sets mode to 1. setMaxCount(5) followed by
        // setMultiSelect(true) keeps 5, while setMaxCount(5) followed by setMultiSelect(false)
        // ends at 1.
        if (!multiple) {
            config.mode = 1;
        }
        return this;
    }

    public FieldName setMultiple(boolean multiple) {
        return setMultiSelect(multiple);
    }

    public FieldName setShowCamera(boolean capture) {
        // setShowCamera, showCamera and setCapture all store the flag in dismissOnSelect.
        config.dismissOnSelect = capture;
        return this;
    }

    public FieldName showCamera(boolean capture) {
        return setShowCamera(capture);
    }

    public FieldName setCapture(boolean capture) {
        return setShowCamera(capture);
    }

    public FieldName setAuthorityInfo(AuthorityInfo authorityInfo) {
        config.preset = authorityInfo;
        return this;
    }

    public FieldName setAuthority(AuthorityInfo authorityInfo) {
        return setAuthorityInfo(authorityInfo);
    }

    public FieldName setMaxCount(int maxCount) {
        // A count under 1, such as 0 or -3, throws before config changes. A valid count replaces
        // the 1 that setMultiSelect(false) wrote.
        if (maxCount < 1) {
            throw new IllegalArgumentException("maxCount must be at least 1");
        }
        config.mode = maxCount;
        return this;
    }

    public FieldName setMinCount(int minCount) {
        config.minSelection = minCount;
        return this;
    }

    public FieldName setSpanCount(int spanCount) {
        config.columns = spanCount;
        return this;
    }

    public FieldName setThumbnailScale(float scale) {
        config.ratio = scale;
        return this;
    }

    public FieldName setAspectRatio(float scale) {
        return setThumbnailScale(scale);
    }

    public FieldName setStyle(ImageLoader imageLoader) {
        config.imageEngine = imageLoader;
        return this;
    }

    /** Without videos, only the image types of the request stay. */
    public FieldName setShowVideos(boolean showVideos) {
        if (!showVideos) {
            // retainAll keeps only the requested types that are also in the image set, GIF among
            // them. A request of JPEG, MP4 and GIF leaves JPEG and GIF. Passing true changes
            // nothing, so types dropped by an earlier false stay dropped.
            config.requiredItems.retainAll(PickerPreferences.Companion.requiredSet());
            config.filterEnabled = true;
        }
        return this;
    }

    public FieldName setShowVideo(boolean showVideos) {
        return setShowVideos(showVideos);
    }

    public FieldName setOnlyImages(boolean onlyImages) {
        return setShowVideos(!onlyImages);
    }

    public FieldName setShowGifs(boolean showGifs) {
        if (!showGifs) {
            // Only the GIF type is dropped. Neither this call nor setShowVideos adds types back,
            // so the order of the two calls does not matter.
            config.requiredItems.remove(PickerPreferences.GIF);
        }
        return this;
    }

    public FieldName setCountable(boolean countable) {
        config.locked = countable;
        return this;
    }

    public FieldName setShowCount(boolean countable) {
        return setCountable(countable);
    }

    public FieldName setShowFolders(boolean showFolders) {
        config.clickable = showFolders;
        return this;
    }

    public FieldName setHasAlbum(boolean showFolders) {
        return setShowFolders(showFolders);
    }

    public FieldName setPreview(boolean preview) {
        config.swipeable = preview;
        return this;
    }

    public FieldName setOriginal(boolean original) {
        config.useCache = original;
        return this;
    }

    public FieldName setSmooth(boolean smooth) {
        config.animated = smooth;
        return this;
    }

    public FieldName setEnableSort(boolean enableSort) {
        // enableSort and allowDuplicates live on this object, not in config.
        this.enableSort = enableSort;
        return this;
    }

    public FieldName setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
        return this;
    }

    public FieldName setTracker(ProgressListener tracker) {
        config.callbacks = tracker;
        return this;
    }

    public FieldName setRepository(StickerComposableProvider repository) {
        config.stickersProvider = repository;
        return this;
    }
}
