/*
 * Callback contract for reporting a task's messages, start, percentage progress, completion and
 * stop.
 */
package app.progress;

public interface ProgressListener {
    void handleMessage(String message);

    void onStart();

    void onProgress(int percent);

    void onComplete();

    void onStop();
}
