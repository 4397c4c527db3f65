package app.collections;

/** The state of a read-ahead iterator. */
public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
