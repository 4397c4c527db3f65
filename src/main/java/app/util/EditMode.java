package app.util;

/** What a touch on the media preview edits. */
public enum EditMode {
    STICKER
}
