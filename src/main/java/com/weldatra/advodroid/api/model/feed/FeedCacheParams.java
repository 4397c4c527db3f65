/*
 * Mutable holder for a video's playback state, namely whether it is playing and the position to
 * resume from, set and read through plain accessors with no checks.
 */
package com.weldatra.advodroid.api.model.feed;

/**
 * Playback state of a cached feed item's video.
 */
public class FeedCacheParams {
    private boolean currentlyPlaying;
    private long resumeVideoPosition;

    public boolean getCurrentlyPlaying() {
        return currentlyPlaying;
    }

    public void setCurrentlyPlaying(boolean currentlyPlaying) {
        this.currentlyPlaying = currentlyPlaying;
    }

    public long getResumeVideoPosition() {
        return resumeVideoPosition;
    }

    public void setResumeVideoPosition(long resumeVideoPosition) {
        this.resumeVideoPosition = resumeVideoPosition;
    }
}
