package app.network;

/** Takes one value: a flag (show an error, show progress) or the item that was tapped. */
public interface BooleanConsumer {
    void accept(Object value);
}
