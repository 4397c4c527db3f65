/*
 * Routes a tap on a feed card to the right viewer. openFeedItem rejects cards with nothing to show
 * and caches the feed in FeedCache by attribute id. It then chooses by type: video feeds go to
 * openVideoFeed, welcome videos to FeedWebViewActivity, image cards to SliderImageActivity,
 * meeting links to an ACTION_VIEW intent, notes to NoteActivity, and everything else to a custom
 * tab from createCustomTabBuilder. Custom tabs carry profile and location extras, and for internal
 * content they also carry session headers. When no tab session exists, CustomTabsManager receives
 * a null intent with InAppBrowserCallback as the fallback.
 */
package com.weldatra.advodroid.activityfeed;

import app.compose.util.FeedCache;
import app.compose.util.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import org.apache.commons.lang3.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Video;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabsManager;
import com.weldatra.advodroid.customviews.SliderImageActivity;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import app.web.LinkUtil;
import app.web.UrlCodec;

import ui.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FeedClickHandler {

    //Accounts for youtube links as the ID is not always after v
    public static final String[] VIDEO_URL_PATTERNS = { "\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)" };
    public static final Pattern MEETING_URL_PATTERN = Pattern.compile("(wbx:/.*/meeting/.*/.*)");

    /**
     * Must follow startActivity so the pending transition applies to that launch: the new screen
     * slides up while the current one holds.
     */
    public static void applySlideUpTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    /**
     * Convenience entry that always asks for the tracking action button, by passing useCustomTabs
     * as true.
     */
    public static boolean openFeed(Activity activity,
                                   String currentTab,
                                   int feedPosition,
                                   Feed feed,
                                   String channelId, boolean isFeatureFeed,
                                   String viewerOrigin, String elementId, int imagePosition) {
        return openFeedItem(activity,
                currentTab,
                feedPosition,
                feed,
                channelId,
                isFeatureFeed,
                viewerOrigin,
                elementId, true,
                imagePosition);
    }

    /**
     * Returns false when activity or feed is null or when the card has no displayable source.
     * Otherwise it returns true, even when a later step only posts an error snackbar, as
     * openVideoFeed does for a missing video URL.
     */
    public static boolean openFeedItem(Activity activity,
                                       String currentTab,
                                       int feedPosition,
                                       Feed feed,
                                       String channelId,
                                       boolean isFeatureFeed, String viewerOrigin,
                                       String elementId, boolean useCustomTabs,
                                       int imagePosition) {


        if (activity == null || feed == null) {
            return false;
        }
        //In case the card is unsupported, show a toast
        if (TextUtils.isEmpty(feed.getAttributes().getBackgroundImageUri())
            && TextUtils.isEmpty(feed.getAttributes().getLinkUrl())
            && TextUtils.isEmpty(feed.getAttributes().getInternalContentUrl())
            && feed.getAttributes().getContentType() != SubmissionContentType.NOTE
            && !StringUtils.equals(feed.getType(), "welcome_video")) {
            // The card is rejected only when all three URLs are empty and it is neither a note nor
            // a welcome video; a welcome_video with no URLs still proceeds.
            ToastUtils.show(activity, R.string.error_unable_to_show_feed_content, Toast.LENGTH_SHORT);
            return false;
        }

        // Saving the feed for later use
        FeedCache.getInstance().getFeeds().put(feed.getAttributes().getId(), feed);

        // When non-empty, this internal content URL takes priority over webPageUrl in the custom
        // tab branch below.
        String webViewUrl = feed.getInternalContentUrl();
        // The link URL is preferred and the background image URI is the fallback, so a card with
        // only an image opens that image address.
        String webPageUrl = !TextUtils.isEmpty(feed.getLinkUrl()) ? feed.getLinkUrl()
                : feed.getBackgroundImageUri();
        //Open video for video card
        if (StringUtils.equals(feed.getType(), "content_video")) {
            // Video cards take their target from the video metadata instead of the URLs computed
            // above.
            openVideoFeed(activity, currentTab, feedPosition, feed, channelId, isFeatureFeed, viewerOrigin, elementId);
        } else if (StringUtils.equals(feed.getType(), "welcome_video")) {
            Video metadata = feed.getAttributes().getVideo();
            String url = metadata != null ? metadata.getUrl() : null;
            String title = feed.getTitle();
            // Welcome videos open in the in-app web view with the video URL, which is null when
            // the metadata is missing.
            openFeedWebView(activity, feed, channelId, viewerOrigin, String.valueOf(feedPosition), url, title, elementId);
        } else if (StringUtils.equals(feed.getType(), "content_image")) {
            FeedCache.getInstance().getFeeds().put(feed.getAttributes().getId(), feed);
            // imagePosition selects the slide to show first.
            activity.startActivity(SliderImageActivity.createIntent(activity, feed, imagePosition, viewerOrigin, channelId, elementId));
            applySlideUpTransition(activity);
        } else if (isMeetingLink(feed.getSourceType(), webPageUrl)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webPageUrl));
            activity.startActivity(intent);
        } else if (feed.getAttributes().getContentType() == SubmissionContentType.NOTE) {
            FeedCache.getInstance().getFeeds().put(feed.getAttributes().getId(), feed);
            // Only the id travels in the intent; the feed object was stored in FeedCache under
            // that same id just above.
            Intent intent = new Intent(activity, NoteActivity.class);
            intent.putExtra("feed_id", feed.getAttributes().getId());
            activity.startActivity(intent);
        } else {
            // Null when CustomTabsManager cannot create a session; that case goes to the last
            // branch, which passes a null intent and the fallback callback.
            o.d_2.d_3 builder = createCustomTabBuilder(activity);

            if (builder != null) {
                builder.k(true);

                //the tracking action button is added only when requested
                if (useCustomTabs) {
                    // The pending intent uses request code 1 and carries the feed id, channel,
                    // position, location and profile for CustomTabBroadcastReceiver.
                    builder.e(CustomTabBroadcastReceiver.getActionIcon(activity, feed),
                            CustomTabBroadcastReceiver.getActionLabel(),
                            CustomTabBroadcastReceiver.createPendingIntent(activity, 1, feed.getId(), channelId, String.valueOf(feedPosition), elementId, viewerOrigin));
                }
                o.d_2 intent = builder.a();
                intent.a.putExtra("profile_id", viewerOrigin);
                intent.a.putExtra("location", elementId);

                if (StringUtils.isNotEmpty(webViewUrl)) {
                    // Internal content gets the program parameter from LinkUtil and is opened with
                    // the fallback callback and a final true flag, unlike the external page
                    // branch.
                    String url = LinkUtil.addProgramParam(webViewUrl);
                    String platform = activity.getString(R.string.app_version_header);
                    Bundle bundle = new Bundle();
                    // Both header values go in a Bundle under the browser headers extra: one keyed
                    // by the header name from resources, and an Authorization value built from the
                    // current session id.
                    bundle.putString(platform, "Android/5.2.4");
                    bundle.putString("Authorization", "WeldaTraAuth sessionId=\"" + StateManager.getSessionId() + "\"");
                    intent.a.putExtra("com.android.browser.headers", bundle);

                    CustomTabsManager.openCustomTab(activity,
                            intent,
                            Uri.parse(url),
                            new InAppBrowserCallback(),
                            feed,
                            channelId,
                            viewerOrigin,
                            String.valueOf(feedPosition),
                            elementId,
                            true);
                } else if (StringUtils.isNotEmpty(webPageUrl)) {

                    // Only invalid URLs are repaired; a value that already starts with a scheme
                    // skips this block.
                    if (!URLUtil.isValidUrl(webPageUrl)) {
                    /*
                      Repairs a shortened www prefix.
                      Sometimes advocate entered URLs, that are out of the norms.
                    */
                        if (webPageUrl.startsWith("ww.")) {
                            webPageUrl = "www." + webPageUrl.substring(3);
                        }

                        if (webPageUrl.startsWith("w.")) {
                            webPageUrl = "www." + webPageUrl.substring(2);
                        }

                        webPageUrl = URLUtil.guessUrl(webPageUrl);
                    }

                    String completeUrl = !NetworkUtils.hasScheme(webPageUrl) ? "https://" + webPageUrl : webPageUrl;
                    CustomTabsManager.openCustomTab(activity,
                            intent,
                            Uri.parse(completeUrl),
                            null,
                            feed,
                            channelId,
                            viewerOrigin,
                            String.valueOf(feedPosition),
                            elementId,
                            false);
                }
            } else {
                // With no tab session, CustomTabsManager gets no intent or URI, only the fallback
                // callback and the tracking context.
                CustomTabsManager.openCustomTab(activity, null, null,
                        new InAppBrowserCallback(), feed, channelId,
                        viewerOrigin,
                        String.valueOf(feedPosition), elementId, true);
            }
        }
        return true;
    }

    /**
     * Returns null when no custom tab session can be created. Otherwise it returns a builder set
     * up with two animation pairs (fade_in with slide_down, slide_up with fade_out) and two
     * boolean options.
     */
    public static o.d_2.d_3 createCustomTabBuilder(Context context) {
        o.f_2 session = CustomTabsManager.obtainInstance().createSession();
        if (session != null) {
            return new o.d_2.d_3(session)
                    .d(false)
                    .c(context, R.anim.fade_in, R.anim.slide_down)
                    .j(context, R.anim.slide_up, R.anim.fade_out)
                    .i(true);
        }
        return null;
    }

    /**
     * Adds the current StateManager program id to the URL as the program query parameter, using
     * LinkUtil.
     */
    public static String appendProgramParam(String url, Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("program", StateManager.getAppStateProgramId());

        return LinkUtil.appendQueryParams(url, params);
    }

    /**
     * sourceField is the location value; it is placed in the location extras and in the
     * pending-intent data.
     */
    public static void openVideoFeed(Activity activity,
                                     String currentTab,
                                     int feedPosition,
                                     Feed feed,
                                     String channelId,
                                     boolean isFeatureFeed, String viewerOrigin,
                                     String sourceField) {

        Video metadata = feed.getAttributes().getVideo();
        // A missing or blank video URL posts a snackbar event instead of opening anything, and the
        // transition is skipped.
        if (metadata == null || StringUtils.isBlank(metadata.getUrl())) {
            EventBus.getDefault().post(new SnackBarNotificationEvent(WeldaTraApplication.getInstance().getString(R.string.parameters_verification)));
        } else {
            //if youtube or kaltura use CUSTOM TAB if available
            if (StringUtils.equals(metadata.getSource_type(), "youtube") || StringUtils.equals(metadata.getSource_type(), "kaltura")) {
                // YouTube and Kaltura open in a custom tab with the tracking button always added;
                // without a session they fall back to the in-app web view.
                o.d_2.d_3 builder = createCustomTabBuilder(activity);

                if (builder != null) {
                    builder.k(true);
                    builder.e(CustomTabBroadcastReceiver.getActionIcon(activity, feed),
                            CustomTabBroadcastReceiver.getActionLabel(),
                            CustomTabBroadcastReceiver.createPendingIntent(activity, 1, feed.getId(), channelId, String.valueOf(feedPosition), sourceField, viewerOrigin));
                    o.d_2 intent = builder.a();
                    intent.a.putExtra("profile_id", viewerOrigin);
                    intent.a.putExtra("location", sourceField);

                    if (StringUtils.equals(metadata.getSource_type(), "youtube")) {
                        CustomTabsManager.openCustomTab(activity,
                                intent,
                                Uri.parse(metadata.getUrl()),
                                null,
                                feed,
                                channelId,
                                viewerOrigin,
                                String.valueOf(feedPosition),
                                sourceField,
                                false);

                    } else {
                        // The URL spans from 14 characters before the first "cdnapisec" to the
                        // first ";" in the embed HTML; otherwise the video URL is used.
                        final String script = "cdnapisec";
                        String embedHtml = metadata.getEmbed_html();
                        // Example: if cdnapisec first appears at index 40 and the first semicolon
                        // at 90, characters 26 to 89 are decoded. If cdnapisec is absent, indexOf
                        // gives -1, start becomes -15, and the plain video URL is used. The same
                        // fallback applies when the semicolon is missing or comes before start.
                        int start = embedHtml.indexOf(script) - 14;
                        int end = embedHtml.indexOf(";");
                        String kalturaUrl = start >= 0 && end >= start
                                ? UrlCodec.decodeUrl(embedHtml.substring(start, end), "Kaltura")
                                : metadata.getUrl();
                        CustomTabsManager.openCustomTab(activity,
                                intent,
                                Uri.parse(kalturaUrl),
                                null,
                                feed,
                                channelId,
                                viewerOrigin,
                                String.valueOf(feedPosition),
                                sourceField,
                                false);
                    }
                } else {
                    //custom tabs not available, so open link in custom web view
                    openFeedWebView(activity, feed, channelId, viewerOrigin, String.valueOf(feedPosition), metadata.getUrl(), feed.getTitle(), sourceField);
                }


            } else if (StringUtils.equals(metadata.getSource_type(), "admin_created")) {

                //Start video activity
                Intent intent = new Intent(activity, VideoPlayerActivity.class);

                // admin_created videos play in VideoPlayerActivity with a custom action and the
                // URL as data, and the tracking context travels in the extras.
                Bundle extras = new Bundle();
                extras.putString("feed_id", feed.getId());
                extras.putString("feed_item_id", feed.getFeedItemId());
                extras.putString("current_tab", currentTab);
                extras.putString("channel_id", channelId);
                extras.putBoolean("feed_featured", isFeatureFeed);
                extras.putInt("feed_position", feedPosition);

                intent.putExtra("prefer_extension_decoders", false);
                intent.putExtra("location", sourceField);
                intent.putExtras(extras);
                // The program parameter is appended before the URL becomes the intent data.
                String url = appendProgramParam(metadata.getUrl(), activity);
                intent.setData(Uri.parse(url)).setAction("com.weldatra.advodroid.video.VIEW");

                activity.startActivity(intent);

            } else {
                // Any other source type opens the raw video URL in the in-app web view.
                openFeedWebView(activity, feed, channelId, viewerOrigin, String.valueOf(feedPosition), metadata.getUrl(), feed.getTitle(), sourceField);
            }

            // Applied after each branch that handles a valid video URL, including the custom tab
            // paths.
            applySlideUpTransition(activity);
        }
    }

    /**
     * True only for link-type sources whose URL contains a match for the meeting pattern.
     */
    public static boolean isMeetingLink(String sourceType, String url) {
        return StringUtils.equals("link", sourceType) && MEETING_URL_PATTERN.matcher(url).find();
    }

    /**
     * Passes the attributes' internal content in the same argument slot where InAppBrowserCallback
     * passes the video's embed HTML, along with the title and URL.
     */
    public static void openFeedWebView(Activity activity, Feed feed, String currentTab,
                                       String channelId, String viewerOrigin, String url,
                                       String title, String sourceField) {
        activity.startActivity(FeedWebViewActivity.createIntent(activity, feed.getAttributes().getId(), currentTab, channelId, viewerOrigin, sourceField,
                feed.getAttributes().getInternalContent(), title, url));
        applySlideUpTransition(activity);
    }
}
