/*
 * Observable data holder for the fields every feed card shares: text lines, display flags,
 * identifiers and list position. Subclasses supply the feed id, type and backing Feed item. Some
 * getters here are aliases over other fields rather than separate values.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Base Card for all the Feed cards with common attributes.
 */

public abstract class BaseFeedCard extends BaseObservable {

    public String subtitle;
    public String headline;
    public String caption;

    public boolean expanded;
    public boolean interactive;
    public boolean pinned;
    public boolean hidden;

    public String cardId;
    /**
     * No setter exists for position or channelId; being public, they are written directly as
     * fields.
     */
    public int position;
    public String channelId;

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isHidden() {
        return hidden;
    }

    public abstract String getFeedId();

    public abstract String getFeedType();

    public abstract Feed getFeedItem();

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Sets all four flags in one call; no setter in this class calls notifyPropertyChanged, so
     * observers are not told of these changes.
     */
    public void setFlags(boolean expanded, boolean interactive, boolean pinned, boolean hidden) {
        this.expanded = expanded;
        this.interactive = interactive;
        this.pinned = pinned;
        this.hidden = hidden;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCaption() {
        return caption;
    }

    public int getPosition() {
        return position;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Where the card is shown: the location the factories set as its subtitle.
     */
    public String getCardLocation() {
        return subtitle;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns caption, not headline; QuestionCard replaces this with its own title field.
     */
    public String getTitle() {
        return caption;
    }

    /**
     * A question card answers the question of its feed item's id.
     */
    public String getQuestionId() {
        return getFeedId();
    }

}
