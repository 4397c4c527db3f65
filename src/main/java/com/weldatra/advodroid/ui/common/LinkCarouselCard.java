/*
 * Feed card that pairs an SctlcDataModel with its Feed. It reports the feed's id, the fixed type
 * link_carousel and the Feed itself through BaseFeedCard's overrides, and builds analytics
 * parameters from the card's location.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LinkCarouselCard extends BaseFeedCard {
    public final SctlcDataModel dataModel;
    public final Feed feed;

    /**
     * The feed must be non-null; the data model may be null.
     */
    public LinkCarouselCard(SctlcDataModel sctlcDataModel, Feed feed) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        this.dataModel = sctlcDataModel;
        this.feed = feed;
    }

    public final SctlcDataModel getDataModel() {
        return this.dataModel;
    }

    /**
     * LinkedHashMap keeps insertion order, so location comes first. The channel id is added only
     * when the location equals channel exactly: for channel the result is {location=channel,
     * content_channel_id=<id>}, and any other location gives location alone.
     */
    public final Map<String, String> getAnalyticsParams() {
        Map<String, String> params = new LinkedHashMap<>();
        String cardLocation = getCardLocation();
        Intrinsics.checkNotNullExpressionValue(cardLocation, "getCardLocation(...)");
        params.put("location", cardLocation);
        String cardLocation2 = getCardLocation();
        Intrinsics.checkNotNullExpressionValue(cardLocation2, "getCardLocation(...)");
        if ("channel".contentEquals(cardLocation2)) {
            String channelId = getChannelId();
            Intrinsics.checkNotNullExpressionValue(channelId, "getChannelId(...)");
            params.put("content_channel_id", channelId);
        }
        return params;
    }

    @Override
    public String getFeedId() {
        String id = this.feed.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    @Override
    public String getFeedType() {
        return "link_carousel";
    }

    @Override
    public Feed getFeedItem() {
        return this.feed;
    }
}
