/*
 * Builds plain share text for a feed item from its text, hashtag and source name, choosing a
 * retweet-style line for Twitter sources. The class keeps no state and is reached through its
 * single instance.
 */
package app.compose.util;

import android.text.TextUtils;

import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.Objects;

public final class ShareTextFormatter {

    public static final ShareTextFormatter instance = new ShareTextFormatter();

    private ShareTextFormatter() {

    }

    public final String getHashtag(Feed feed) {
        // A null or empty hashtag yields an empty string, so callers can concatenate the result
        // directly.
        return TextUtils.isEmpty(feed.getDefaultHashtag()) ? "" : "#" + feed.getDefaultHashtag();
    }

    public final String getTextWithHashtag(Feed feed) {
        String hashtag = getHashtag(feed);
        String textToShare = feed.getTextToShare();
        return textToShare + " " + hashtag;
    }

    public final String getRetweetText(Feed feed) {
        String hashtag = getHashtag(feed);
        String atSign = TextUtils.isEmpty(feed.getSourceName()) ? "" : " @" + feed.getSourceName();
        String textToShare = feed.getTextToShare();
        // For example, source "news", text "Hi" and no hashtag give "RT @news Hi".
        return "RT" + atSign + " " + textToShare + hashtag;
    }

    public final String getShareText(Feed feedItem) {
        // With no text to share, only the hashtag is returned, which may be empty.
        return !TextUtils.isEmpty(feedItem.getTextToShare()) ? isTwitterSource(feedItem) ? getRetweetText(
                feedItem) : getTextWithHashtag(feedItem) : getHashtag(feedItem);
    }

    public final boolean isTwitterSource(Feed feed) {
        // Objects.equals tolerates a null source type, which simply counts as not Twitter.
        return Objects.equals(feed.getSourceType(), "twitter");
    }
}
