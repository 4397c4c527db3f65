/*
 * Lists the picker's MIME types in three fixed sets and in the union of images and videos. Each
 * Companion method builds a new LinkedHashSet on every call. Callers such as FieldName can
 * therefore remove entries without changing the sets that other callers get.
 */
package app.mediapicker;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The media types the picker offers, as MIME types: images (GIF among them), videos, and both.
 */
public final class PickerPreferences {
    public static final Companion Companion = new Companion();
    public static final String GIF = "image/gif";

    private PickerPreferences() {
    }

    public static Set<String> mediaTypes() {
        return Companion.getMimeTypes();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Still and animated images. */
        public Set<String> requiredSet() {
            return new LinkedHashSet<>(Arrays.asList("image/jpeg", "image/png", GIF, "image/bmp", "image/webp", "image/heic", "image/heif"));
        }

        /** Videos. */
        public Set<String> optionalSet() {
            return new LinkedHashSet<>(Arrays.asList("video/mpeg", "video/mp4", "video/quicktime", "video/3gpp", "video/3gpp2", "video/x-matroska", "video/webm", "video/mp2ts", "video/avi"));
        }

        /** GIF alone. */
        public Set<String> defaultSet() {
            return new LinkedHashSet<>(Arrays.asList(GIF));
        }

        /** Images and videos. */
        public Set<String> getMimeTypes() {
            // The image types come first, then the videos. Because requiredSet returns a fresh
            // set, addAll here leaves later image sets unchanged.
            Set<String> all = requiredSet();
            all.addAll(optionalSet());
            return all;
        }

        public Set<String> getSupportedMimeTypes() {
            return getMimeTypes();
        }
    }
}
