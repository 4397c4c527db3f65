package com.weldatra.advodroid.activityfeed.cards.datamodels;

/**
 * A video card. thumbnailUrl is the text shown over the video's corner, none when unset.
 */
public class VideoCardModel extends FeedCard implements MediaCardModel {

    public String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
