/*
 * Base listener whose error and info callbacks do nothing unless overridden.
 */
package submit.media;

public abstract class ProcessListener implements MessageSink {

    public void onError(int msgId) {

    }

    public void onInfo(int msgId) {

    }

}
