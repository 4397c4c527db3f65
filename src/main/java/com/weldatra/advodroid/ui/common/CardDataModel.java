package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * What a link collection card of the feed draws from: its feed item, its place in the feed, the
 * feed it is in, and its links.
 */
public final class CardDataModel {
    public final Feed feedItem;
    public final int cardPosition;
    public final String feedSource;
    public final TlcModel tlcModel;

    public CardDataModel(Feed feedItem, int cardPosition, String feedSource, TlcModel tlcModel) {
        this.feedItem = feedItem;
        this.cardPosition = cardPosition;
        this.feedSource = feedSource;
        this.tlcModel = tlcModel;
    }

    public final Feed getFeedItem() {
        return feedItem;
    }

    public final int getCardPosition() {
        return cardPosition;
    }

    public final String getFeedSource() {
        return feedSource;
    }

    public final TlcModel getTlcModel() {
        return tlcModel;
    }
}
