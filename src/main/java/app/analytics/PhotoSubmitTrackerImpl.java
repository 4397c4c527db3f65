/*
 * Reports photo-submission steps as analytics events. Each ProgressListener callback maps to a
 * fixed event name, with page, tab, identifier or count properties where the step has them.
 */
package app.analytics;

import app.progress.ProgressListener;

public final class PhotoSubmitTrackerImpl implements ProgressListener {

    /**
     * The libraryId becomes the Identifier property; put drops a null or empty id, and the event
     * still fires.
     */
    @Override
    public void handleMessage(String libraryId) {
        EventTracker.createBuilder()
                .put("Page", "Submit")
                .put("Tab", "Image")
                .put("Identifier", libraryId)
                .track("ADV:Sticker:tap");
    }

    @Override
    public void onStart() {
        EventTracker.createBuilder()
                .track("ADV:Submit:AddPhoto:SelectPhoto:tap");
    }

    @Override
    public void onProgress(int count) {
        // count is boxed to an Integer, so put never filters it out, zero included.
        EventTracker.createBuilder()
                .put("count", count)
                .track("ADV:Submit:AddPhoto:SelectAlbum:Next");
    }

    @Override
    public void onStop() {
        EventTracker.trackEvent("ADV:Submit:AddPhoto:SelectAulbum:Crop:Done:tap");
    }

    @Override
    public void onComplete() {
        EventTracker.createBuilder()
                .put("Page", "Submit")
                .put("Tab", "Image")
                .track("ADV:AddEffects:tap");
    }
}
