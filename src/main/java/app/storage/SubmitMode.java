package app.storage;

/**
 * Whether the media picker selects one item or several.
 */
public enum SubmitMode {
    SINGLE,
    MULTI
}
