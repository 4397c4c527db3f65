package app.content;

/** What posting to a set of channels does for the current role. */
public enum ContentAction {
    UNKNOWN,
    SUBMIT,
    PUBLISH
}
