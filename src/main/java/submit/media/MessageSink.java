/*
 * Receives messages that carry format arguments; by default they are dropped.
 */
package submit.media;

public interface MessageSink {

    default void onMessage(int msgId, Object ... params) {

    }

}
