/*
 * One shared, mutable picker configuration. getInstance, createDefault and build all return the
 * same static object from DefaultHolder, so a change made through any reference is seen
 * everywhere. Before reset first runs, every field holds its Java default, such as 0 columns and
 * mode 0. build calls reset, so each build clears settings for all holders. reset leaves callbacks
 * and stickersProvider unchanged.
 */
package app.feedback;

import app.imageloader.ImageLoader;
import app.mediapicker.PickerPreferences;
import app.pickerstyle.DefaultPickerStyle;
import app.progress.ProgressListener;
import stickers.StickerComposableProvider;

import com.page.society.android.R;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PickerConfig {
    public static final Companion Companion = new Companion();
    public static final int STABILITY = 8;
    public Set requiredItems;
    public boolean showSearch;
    public boolean filterEnabled;
    public int theme;
    public int selectionLimit;
    public boolean locked;
    public int mode;
    public int minSelection;
    public int phase;
    public List extraList;
    public boolean dismissOnSelect;
    public AuthorityInfo preset;
    public int columns;
    public int spacing;
    public float ratio;
    public ImageLoader imageEngine;
    public boolean animated;
    public boolean dirty;
    public boolean useCache;
    public int maxItems;
    public boolean clickable;
    public boolean swipeable;
    public ProgressListener callbacks;
    public StickerComposableProvider stickersProvider;

    private PickerConfig() {}

    /**
     * The shared instance, as it is.
     */
    public static PickerConfig getInstance() {
        return Companion.createDefault();
    }

    public final ProgressListener getCallbacks() {
        return callbacks;
    }

    public final StickerComposableProvider getStickersProvider() {
        StickerComposableProvider provider = this.stickersProvider;
        if (provider != null) {
            return provider;
        }
        // Throws when no provider has been set; the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("stickersProvider");
        return null;
    }

    public final boolean hasSelectionLimit() {
        // Only -1 counts as no limit. After reset the value is 0, which this reports as having a
        // limit.
        return selectionLimit != -1;
    }

    public final boolean matchesDefault() {
        // False whenever filtering is off. Objects.equals treats a null required set as equal only
        // to a null default set.
        return filterEnabled && Objects.equals(PickerPreferences.Companion.defaultSet(), requiredItems);
    }

    public final boolean containsAllRequired() {
        // A null required set gives false here, not an exception.
        return filterEnabled && requiredItems != null
                && PickerPreferences.Companion.requiredSet().containsAll(requiredItems);
    }

    public final boolean containsAllOptional() {
        return filterEnabled && requiredItems != null
                && PickerPreferences.Companion.optionalSet().containsAll(requiredItems);
    }

    public final void reset() {
        requiredItems = null;
        showSearch = true;
        filterEnabled = false;
        theme = R.style.PickerTheme;
        selectionLimit = 0;
        locked = false;
        mode = 1;
        minSelection = 0;
        phase = 0;
        extraList = null;
        dismissOnSelect = false;
        preset = null;
        columns = 3;
        spacing = 0;
        ratio = 0.5F;
        // A new style object is created on every reset, replacing the previous engine.
        imageEngine = new DefaultPickerStyle();
        animated = true;
        dirty = false;
        useCache = false;
        maxItems = Integer.MAX_VALUE;
        clickable = true;
        swipeable = true;
    }

    public final void setCallbacks(ProgressListener progressListener) {
        this.callbacks = progressListener;
    }

    public final void setStickersProvider(StickerComposableProvider provider) {
        this.stickersProvider = provider;
    }

    public final boolean isCompact() {
        if (!locked) {
            // A locked config is never compact. Otherwise it is compact in mode 1, or when both
            // minSelection and phase are 1. After reset, mode is 1 and locked is false, so this
            // returns true.
            boolean isOrderingStrict = minSelection == 1 && phase == 1;
            boolean isCompact = mode == 1;
            if (isCompact || isOrderingStrict) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {}

        public final PickerConfig build() {
            PickerConfig config = createDefault();
            // Resets the shared instance in place, not a copy.
            config.reset();
            return config;
        }

        public final PickerConfig createDefault() {
            return DefaultHolder.INSTANCE.getDefaultConfig();
        }
    }

    public static final class DefaultHolder {
        public static final DefaultHolder INSTANCE = new DefaultHolder();
        /**
         * Created eagerly when DefaultHolder is first loaded, and never replaced.
         */
        public static final PickerConfig defaultConfig = new PickerConfig();

        private DefaultHolder() {}

        public final PickerConfig getDefaultConfig() {
            return defaultConfig;
        }
    }
}
