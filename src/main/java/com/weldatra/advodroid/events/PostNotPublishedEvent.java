/*
 * Carries a string resource id for a message, defaulting to the post_not_yet_published resource
 * when none is given.
 */
package com.weldatra.advodroid.events;

import com.page.society.android.R;

public final class PostNotPublishedEvent {

    public final int messageResId;

    public PostNotPublishedEvent() {
        this.messageResId = R.string.post_not_yet_published;
    }

    /**
     * Lets callers supply any other resource id in place of the default.
     */
    public PostNotPublishedEvent(int messageResId) {
        this.messageResId = messageResId;
    }
}
