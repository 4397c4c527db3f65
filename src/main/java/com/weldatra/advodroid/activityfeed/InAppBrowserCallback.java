/*
 * Implements CustomTabsManager's fallback listener; FeedClickHandler passes an instance for
 * internal content and for the case with no tab session. onLaunchFallback caches the feed in
 * FeedCache by attribute id, then opens FeedWebViewActivity with the feed's video embed HTML,
 * title and video URL, each read null-safely, followed by the slide-up transition. onUrlFallback
 * opens a plain URL in WebViewActivity, passing empty strings as its two leading arguments.
 */
package com.weldatra.advodroid.activityfeed;

import app.compose.util.FeedCache;

import android.app.Activity;
import android.content.Context;

import com.page.society.android.R;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Video;
import com.weldatra.advodroid.customtabs.CustomTabsManager;

import android.util.LruCache;

public final class InAppBrowserCallback implements CustomTabsManager.CustomTabFallbackListener {
    @Override
    public void onLaunchFallback(Activity activity, Feed feed, String currentTab, String channelId, String viewerOrigin, String elementId) {
        // Caching is skipped when the feed or its attributes are null, but the web view still
        // launches, with null fields.
        if (feed != null && feed.getAttributes() != null) {
            android.util.LruCache<String, Feed> map = FeedCache.Companion.getInstance().getFeeds();
            String id = feed.getAttributes().getId();
            map.put(id, feed);
        }

        FeedWebViewActivity.FeedWebViewIntentFactory feedWebViewIntentFactory = FeedWebViewActivity.FeedWebViewIntentFactory;
        Attributes attributes = feed != null ? feed.getAttributes() : null;
        String str = attributes != null ? attributes.getId() : null;
        Video video = attributes != null ? attributes.getVideo() : null;
        String embed_html = video != null ? video.getEmbed_html() : null;
        String title = feed != null ? feed.getTitle() : null;
        String url = video != null ? video.getUrl() : null;

        activity.startActivity(feedWebViewIntentFactory.createIntent(activity, str, currentTab, channelId, viewerOrigin, elementId, embed_html, title, url));
        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    @Override
    public void onUrlFallback(Context context, String url) {
        if (context != null) {
            WebViewActivity.IntentFactory companion = WebViewActivity.IntentFactory;
            context.startActivity(companion.createIntentWithUrl(context, "", "", url, true));
        }
        // The transition is applied only when the context is an Activity; other contexts just
        // start the web view.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }
}
