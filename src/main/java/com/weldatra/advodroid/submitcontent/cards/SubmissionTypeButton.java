/*
 * Immutable description of one submission-type choice: a string resource, an icon resource and a
 * content type, plus a check against the draft that StateManager holds.
 */
package com.weldatra.advodroid.submitcontent.cards;

import app.submit.SubmitDraft;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

public final class SubmissionTypeButton {
    public static final int $stable = 0;
    private final int iconRes;
    private final SubmissionContentType type;
    private final int stringRes;

    public SubmissionTypeButton(int stringRes, int iconRes, SubmissionContentType type) {
        this.stringRes = stringRes;
        this.iconRes = iconRes;
        this.type = type;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final SubmissionContentType getType() {
        return this.type;
    }

    /**
     * True when a saved draft exists and its type matches this button; a MULTIIMAGE draft also
     * counts for the IMAGE button, but an IMAGE draft does not count for MULTIIMAGE, and no draft
     * gives false.
     */
    public final boolean hasDraft() {
        SubmitDraft saved = StateManager.getDraftArticleSubmission();
        if (saved == null) {
            return false;
        }
        return saved.getType() == this.type || (saved.getType() == SubmissionContentType.MULTIIMAGE && this.type == SubmissionContentType.IMAGE);
    }
}
