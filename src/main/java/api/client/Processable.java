package api.client;

/**
 * A parsed response that finishes its own set-up; the request calls process() after parsing.
 */
public interface Processable {
    void process();
}
