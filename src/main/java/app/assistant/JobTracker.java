/*
 * Holds job state that callers read and mutate directly: a running flag, a raw set of pending jobs
 * and a set of active tags, together with the injected upload queue.
 */
package app.assistant;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import upload.queue.UploadContentQueue;

/**
 * JobTracker tracks pending jobs.
 */
public final class JobTracker {
    public final UploadContentQueue jobRepository;
    public boolean running;

    /**
     * This raw set has no fixed element type. Callers add to and remove from the returned
     * reference.
     */
    public final Set pendingJobs;

    @Inject
    public JobTracker(UploadContentQueue jobRepository) {
        this.jobRepository = jobRepository;
        pendingJobs = new HashSet<>();
    }
    /** The tags of the jobs added and not yet done. */
    public final Set<String> activeTags = new HashSet<>();

    public Set<String> getActiveTags() {
        return activeTags;
    }

    public Set getPendingJobs() {
        return pendingJobs;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

}
