/*
 * Keeps a Custom Tabs toolbar of feed actions in step with the cached feed item, and reacts when
 * the user taps it. The companion builds a RemoteViews from a Feed, lists the clickable view ids
 * and wraps a broadcast back to this receiver in a PendingIntent. sendFeedUpdate hands all three
 * to the current CustomTabsSession. When a tap comes back, onReceive loads the feed from FeedCache
 * by the id in the extras and injects its dependencies. Then, based on the clicked view id, it
 * flips bookmark or like state, opens the comments, share or overflow screen, or records an
 * acknowledgement, posting UpdateFeedItemEvent, writing through FeedRepository and queuing server
 * jobs. The last built views live in a static field shared by all instances.
 */
package com.weldatra.advodroid.customtabs;

import app.compose.util.ProfileHelper;
import app.compose.util.EventThrottler;
import app.compose.util.FeedCache;
import app.compose.util.NetworkUtils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.BookmarkJob;
import com.weldatra.advodroid.job.useractions.ContentLikeJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import app.feed.cache.FeedCacheHelper;

import app.web.JsonUtil;

import app.feed.data.FeedRepository;

import jobs.ApiJobManagerHandler;

import il.PendingIntentFlagUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import o.CustomTabsSession;

import org.greenrobot.eventbus.EventBus;

import kotlin.text.StringsKt;

/**
 *  Handles the clicks on the remote views of the custom tab,
 *  updates the feed item and refreshes the remote views.
 *
 */
public final class CustomTabBroadcastReceiver extends BroadcastReceiver {

    /**
     * Single companion instance that every static helper below delegates to, so the static API and
     * the companion run the same code.
     */
    public static final Companion companion = new Companion();

    /**
     * The feed that has the most recent actions
     */
    public Feed feed;

    /**
     * Used to change the buttons of the remote views based on any actions.
     */
    public static RemoteViews remoteViews;

    /**
     * Get object that interacts with the APIs to modify feeds
     */
    @Inject
    public FeedRepository mFeedRepository;

    /**
     * Queues the jobs that send the user actions to the server
     */
    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;

    /**
     * Used here only to look up the channel name sent with bookmark analytics.
     */
    @Inject
    public CacheManager mCacheManager;

    /**
     * Holds the subscription of the like request so it belongs to the application-wide disposable
     * set.
     */
    @Inject
    public CompositeDisposable mGlobalCompositeDisposable;

    /**
     * Throttles comment, overflow and acknowledge taps; a tap counts only when shouldFire with
     * mediumDebounce returns true.
     */
    @Inject
    public EventThrottler mEventQueue;

    /**
     * Loads the feed lazily and at most once per instance: only while the field is still null and
     * the intent has extras. The FEED_ID extra is used as the key into FeedCache's feed map, and a
     * missing id or a cache miss leaves the result null. Later calls on the same instance return
     * the stored feed without reading the intent again.
     */
    public Feed getFeed(Intent intent) {
        Bundle extras = intent.getExtras();
        if (feed == null && extras != null ) {
            String feedId = extras.getString("com.weldatra.advodroid.customtabs.FEED_ID");
            if (feedId != null) {
                feed = FeedCache.Companion.getInstance().getFeedMap().get(feedId);
            }
        }
        return feed;
    }

    /**
     * Reads the static views that the last buildRemoteViews call stored; null until the first
     * build.
     */
    public static RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * buildRemoteViews writes through this setter, so every later getRemoteViews call sees the
     * newest build.
     */
    public static void setRemoteViews(RemoteViews remoteViews) {
        CustomTabBroadcastReceiver.remoteViews = remoteViews;
    }

    /**
     * Static bridges to the companion so callers need not reach through the companion field.
     */
    public static RemoteViews buildRemoteViews(Context context, Feed feed) {
        return companion.buildRemoteViews(context, feed);
    }

    public static int[] getClickableIds() {
        return companion.getClickableIds();
    }

    /** The tab toolbar's action button: the share icon and its label. */
    public static Bitmap getActionIcon(Context context, Feed feed) {
        // Decodes a fresh share bitmap from resources on each call.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share);
    }

    public static String getActionLabel() {
        // Reads the label through the application singleton, so no Context is needed.
        return WeldaTraApplication.getInstance().getString(R.string.share);
    }

    public static PendingIntent createPendingIntent(Context context, int actionSourceId, String feedId,
                                                    String channelId, String position, String referringLocation, String profile_id) {
        return companion.createPendingIntent(context, actionSourceId, feedId, channelId, position, referringLocation, profile_id);
    }

    public static void sendFeedUpdate(String feedId, String channelId, String position,
                                      String referringLocation, String profileId) {
        companion.sendFeedUpdate(feedId, channelId, position, referringLocation, profileId);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras there is no feed id, channel or action source to act on, so the broadcast
        // is dropped before injection.
        if (intent.getExtras() == null) {
            return;
        }
        String dataString = intent.getDataString();
        Feed feed = this.getFeed(intent);
        Bundle bundle = intent.getExtras();

        //setup
        WeldaTraApplication.getAppComponent().injectCustomTabReceiver(this);

        // These three tracking values are passed unchanged into analytics, repository calls and
        // jobs; any of them may be null.
        String location = intent.getStringExtra("location");
        String position = intent.getStringExtra("position");
        String category = intent.getStringExtra("profile_id");

        //Which "Action Zone" of the RemoteView was clicked?
        int actionId = intent.getIntExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", -1);
        //Id of the clicked view in the remote views; the toolbar's action button (share) carries none
        int sourceId = intent.getIntExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", R.id.share_icon);

        /**
         * The instance of the Chrome Tab's session is needed to flip
         * the like/unlike button and display the like count
         */
        CustomTabsManager customTabsManager = CustomTabsManager.Companion.getInstance();
        // The session is null when no manager or tab is bound; the refresh branch then does
        // nothing, while button taps are still handled.
        CustomTabsSession customTabsSession = customTabsManager != null ? customTabsManager.getSession() : null;

        // Action source 2 only rebuilds the toolbar from the cached feed. Action source 1, which
        // sendFeedUpdate puts into every PendingIntent, is a button tap. That branch also needs
        // intent data, which createPendingIntent never sets, so only a broadcast whose sender
        // added data reaches it.
        if (customTabsSession != null && actionId == 2) {
            sendFeedUpdateFromReceiver(feed != null && feed.getAttributes() != null ? feed.getAttributes().getId() : null,
                    bundle != null ? bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID") : null,
                    position, location, category);
        } else if (dataString != null && actionId == 1) {
            // One of the buttons of the remote views was clicked
            if (feed != null) {
                // A click without a clicked-view id is the action button's, and shares.
                switch (sourceId) {
                // Each case is one of the ids from getClickableIds; the share case also catches
                // action-button taps through the default clicked id.
                case R.id.bookmark_icon:// Handles when "bookmark" icon is clicked
                    // The old state is read before the flip; !isBookmarked is the new state used
                    // by analytics, repository and job alike. For example, false gives model true,
                    // trackBookmark(true, …) and a BookmarkJob with true.
                    boolean isBookmarked = feed.getAttributes().getIsBookmarked();
                    feed.getAttributes().setIsBookmarked(!isBookmarked);

                    // The channel id is read from the intent extra, which createPendingIntent
                    // filled from its channelId argument.
                    String channelId = intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID");
                    // The channel name is looked up in the cache for the same channel id as the
                    // analytics tracking id.
                    Analytics.trackBookmark(!isBookmarked, location,
                            channelId,
                            feed.getAttributes().getSubjectId(), feed.getId(), feed.getAttributes().getFeedItemId(),
                            position,
                            category, feed.isFeatured(), mCacheManager.getChannelName(channelId)
                    );

                    // Send the updated model to the main activity
                    EventBus.getDefault().post(
                            new UpdateFeedItemEvent(
                                    AppConstants.ContentActionType.BOOKMARK,
                                    JsonUtil.toJson(feed),
                                    true
                            )
                    );
                    // Update the Database
                    mFeedRepository.bookmarkFeed(feed.getAttributes().getFeedItemId(), !isBookmarked, feed)
                            .subscribe();

                    // Save Job for later updates on server
                    mApiJobManagerHandler.getJobManager().enqueue(new BookmarkJob(
                            StateManager.getAppStateProgramId(),
                            StateManager.getSessionId(),
                            feed.getAttributes().getFeedItemId(),
                            feed.getAttributes().getId(),
                            !isBookmarked,
                            JsonUtil.toJson(feed),
                            position,
                            location,
                            category,
                            intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                    ));
                    // Leaving here skips every other case; no view refresh is requested after a
                    // bookmark.
                    break;
                case R.id.like_container:// Handles when "like/unlike" button is clicked
                    AppConstants.ContentActionType action = AppConstants.ContentActionType.LIKE;
                    // A false result from handleGuestAction ends the case before the feed is
                    // changed or anything is sent.
                    if (!ProfileHelper.handleGuestAction(action)) {
                        break;
                    }

                    //reflect the action in the UI
                    int likeCount;
                    // A feed without counts gets an empty ReactionCounts attached, so the setLikes
                    // calls below have a target; its count starts at 0.
                    if (feed.getAttributes().getReactionCounts() != null) {
                        likeCount = feed.getAttributes().getReactionCounts().getLikes();
                    } else {
                        ReactionCounts reactionsGiven = new ReactionCounts();
                        feed.getAttributes().setReactionCounts(reactionsGiven);
                        likeCount = 0;
                    }

                    // The toggle adjusts the count by one. For example, 5 likes and liked becomes
                    // 4 and not liked; 5 likes and not liked becomes 6 and liked.
                    if (feed.getAttributes().getIsLiked()) {
                        feed.getAttributes().getReactionCounts().setLikes(likeCount - 1);
                        feed.getAttributes().setIsLiked(false);
                    } else {
                        feed.getAttributes().getReactionCounts().setLikes(likeCount + 1);
                        feed.getAttributes().setIsLiked(true);
                    }

                    // This runs after the toggle, so the label names the new state and the
                    // description carries the updated count from FeedCacheHelper; the position is
                    // fixed at "-1" here.
                    Analytics.trackEvent(new TrackingEvent()
                            .setLocation(location)
                            .setEventName("ADV:Reaction:tap")
                            .setContentId(feed.getId())
                            .setFeatured(feed.isFeatured())
                            .setFeedItemId(feed.getFeedItemId())
                            .setTrackingId(intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                            .setPosition("-1")
                            .setCategory(category)
                            .setLabel(feed.getAttributes().getIsLiked() ? "like" : "unlike")
                            .setDescription(String.valueOf(FeedCacheHelper.getLikesCount(feed)))
                    );

                    // Send the liked feed item to the loader
                    EventBus.getDefault().post(
                            new UpdateFeedItemEvent(
                                    action,
                                    JsonUtil.toJson(feed),
                                    true
                            )
                    );

                    // ContentLikeJob takes an int column. For example, position "3" gives 3, while
                    // null or "abc" makes parseInt throw NumberFormatException and leaves 0.
                    int columnNumber = 0;
                    try {
                        columnNumber = Integer.parseInt(position);
                    } catch (NumberFormatException e) {
                        // a missing or non-numeric position counts as column 0
                    }

                    // getIsLiked() already holds the new state, so the repository and the job
                    // below both receive it.
                    mGlobalCompositeDisposable.add(
                            mFeedRepository.likeFeed(feed.getAttributes().getFeedItemId(), feed.getAttributes().getIsLiked(), feed)
                                    .subscribe()
                    );

                    // Save Job for later updates on server
                    mApiJobManagerHandler.getJobManager().enqueue(new ContentLikeJob(
                            StateManager.getAppStateProgramId(),
                            StateManager.getSessionId(),
                            feed.getAttributes().getFeedItemId(),
                            feed.getAttributes().getId(),
                            feed.getAttributes().getIsLiked(),
                            JsonUtil.toJson(feed),
                            columnNumber,
                            location,
                            category,
                            intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                    ));
                    break;

                // Debounce comes first: a tap inside the medium window is ignored, and a guest who
                // is refused sees nothing but no analytics either.
                case R.id.comments_container:// Handles when comment icon is clicked
                    if (!mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
                        break;
                    }
                    if (ProfileHelper.handleGuestAction(AppConstants.ContentActionType.COMMENTS)) {
                        Analytics.trackEvent(new TrackingEvent()
                                .setLocation(location)
                                .setEventName("ADV:Comment:tap")
                                .setContentId(feed.getId())
                                .setFeedItemId(feed.getFeedItemId())
                                .setTrackingId(intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                                .setPosition(position)
                                .setCategory(category));
                        // The four empty strings fill the remaining parameters of createIntent.
                        Intent showCommentsIntent = CommentsWebViewActivity.Companion.createIntent(context,
                                feed.getAttributes().getId(),
                                feed.getAttributes().getFeedItemId(), "", "", "", "");
                        // An activity started from a receiver's Context, which is not an Activity,
                        // needs FLAG_ACTIVITY_NEW_TASK.
                        showCommentsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(showCommentsIntent);
                    }
                    break;

                case R.id.share_icon: // Handles when "share" icon is clicked
                    // Stops for refused guests and when NetworkUtils reports no network; nothing
                    // is tracked or changed in that case.
                    if (!ProfileHelper.handleGuestAction(AppConstants.ContentActionType.SHARE)
                            || !NetworkUtils.isNetworkAvailable(context, true, false)) {
                        break;
                    }
                    // mark this item shared
                    List<String> sharedNetworks = (feed.getSharedToSocialNetworks() != null)
                            ? feed.getSharedToSocialNetworks()
                            : new ArrayList<String>();
                    // When the feed had no list, a new one is created and set on the feed, so the
                    // removal below finds the same list.
                    String shared = "";
                    // The entry at index 0 stays only while sendFeedUpdateFromReceiver rebuilds
                    // the views, and buildRemoteViews tints the share icon when the feed reports
                    // being shared. The entry is then taken off at index 0, so the list ends with
                    // its earlier content.
                    sharedNetworks.add(0, shared);
                    feed.setSharedToSocialNetworks(sharedNetworks);
                    // The refresh looks the feed up by its attributes id in FeedCache, not by the
                    // FEED_ID extra.
                    sendFeedUpdateFromReceiver(feed.getAttributes().getId(),
                            bundle != null ? bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID") : null,
                            position, location, category);
                    feed.getSharedToSocialNetworks().remove(0);

                    // Tracked with the fixed position "-1", like the share intent below.
                    Analytics.trackEvent(new TrackingEvent(location, "ADV:ShareButton:tap", feed.getId(), feed.getFeedItemId(),
                            intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"), null, "-1", category, feed.isFeatured()));
                    // The share screen receives the FEED_ID extra from the bundle rather than the
                    // feed object, together with the SHARE_DRAWER entry point.
                    Intent i = ShareIntentBlankActivity.buildShareIntent(
                            context, bundle != null ? bundle.getString("com.weldatra.advodroid.customtabs.FEED_ID") : null,
                            bundle != null ? bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID") : null,
                            AppConstants.ShareEntryPoint.SHARE_DRAWER,
                            true, true, location, "-1", category);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;

                case R.id.overflow_icon:
                    if (!mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
                        break;
                    }
                    WeldaTraApplication.getInstance().skipMiriFen = true;
                    // Overflow reuses the share screen with the OVERFLOW_MENU entry point and both
                    // booleans false, keyed by feed.getId().
                    Intent overflowIntent = ShareIntentBlankActivity.buildShareIntent(
                            context, feed.getId(),
                            bundle != null ? bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID") : null,
                            AppConstants.ShareEntryPoint.OVERFLOW_MENU,
                            false, false,
                            location, "-1", category);
                    // The flag is needed for the same reason as in the comments case: the start
                    // comes from a receiver context.
                    overflowIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(overflowIntent);
                    break;

                case R.id.acknowledge_custom_tabs_layout:
                    // This acts only when the throttler lets the tap through and the feed still
                    // allows acknowledging; buildRemoteViews uses the same enableAcknowledgeButton
                    // test to pick the label and tint.
                    if (mEventQueue.shouldFire(EventThrottler.mediumDebounce) && feed.enableAcknowledgeButton()) {
                        // Construct acknowledge request
                        Request acknowledge_request = null;

                        // When the acknowledgement has no action, the job gets no request.
                        if (feed.getAttributes().getAcknowledgement().getAction() != null) {
                            // The request is taken from the acknowledgement's action and handed to
                            // the job as-is.
                            acknowledge_request = feed.getAttributes().getAcknowledgement().getAction().request;
                        }

                        //mimic server response
                        feed.getAttributes().getAcknowledgement().setAcknowledgedAt("1");

                        // Update database model
                        FeedCache.Companion.getInstance().getFeedMap().put(feed.getAttributes().getId(), feed);

                        // Save job for later update of server
                        mApiJobManagerHandler.getJobManager().enqueue(new AcknowledgeNotificationJob(
                                acknowledge_request,
                                AssistantEvent.Type.TODO,
                                feed.getAttributes().getId(),
                                position,
                                location, category,
                                bundle != null ? bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID") : null));
                    }
                    break;

                // Any other clicked id, and a click with no feed, does nothing.
                default:
                    break;
                }
            }
        }
    }

    /**
     * Same as the public sendFeedUpdate; both forward to the companion.
     */
    private static void sendFeedUpdateFromReceiver(String feedId, String channelId, String position,
                                                   String referringLocation, String profileId) {
        companion.sendFeedUpdate(feedId, channelId, position, referringLocation, profileId);
    }

    /**
     * Companion object creates the remote view and a view pending intent for it in the
     * customTabsSession.updateRemoteViews() function.
     */
    public final static class Companion {
        /**
         * Private, so the static companion field is the only instance.
         */
        private Companion() {}

        /**
         * Recolours the acknowledge icon.
         * @param source Source bitmap
         * @param color The color
         * @return Returns a bitmap that has been recoloured with the color
         */
        public final Bitmap tintBitmap(Bitmap source, int color) {
            // Copy of the source without its last row and column
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth() - 1, source.getHeight() - 1);

            // Paint the bitmap with the color
            Paint paint = new Paint();
            // SRC_IN keeps each pixel's alpha and replaces its colour with the given one, so the
            // shape keeps its outline and transparent areas stay transparent.
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            // The bitmap is drawn over itself through the filter, so the tinted pixels replace its
            // own; the caller gets this copy, and the source is not drawn on.
            new Canvas(bitmap).drawBitmap(bitmap, 0, 0, paint);

            return bitmap;
        }

        /**
         * Use the given context to find resources and create a remote view
         */
        public final RemoteViews buildRemoteViews(Context context, Feed feed) {
            // Without a feed or attributes there is nothing to show, so null is returned and the
            // static views keep their previous value.
            if (feed != null && feed.getAttributes() != null) {
                // A new RemoteViews replaces the shared static one on every build, so views are
                // never patched step by step; everything below fills this fresh layout.
                setRemoteViews(new RemoteViews(context.getPackageName(), R.layout.remote_view));

                // Any publication state other than "published" shows a status text and hides the
                // reactions, while a null state counts as published. For example, "draft" makes
                // the status container visible, removes the reaction container and sets the text
                // from getPublicationStateString.
                if (feed.getAttributes().getPublicationState() != null
                        && !"published".contentEquals(feed.getAttributes().getPublicationState())
                ) {
                    // Each getRemoteViews call reads the field set just above, so these null
                    // checks all see the same fresh views.
                    RemoteViews remoteViews1 = getRemoteViews();
                    if (remoteViews1 != null) {
                        remoteViews1.setViewVisibility(R.id.status_container, View.VISIBLE);
                    }
                    RemoteViews remoteViews2 = getRemoteViews();
                    if (remoteViews2 != null) {
                        remoteViews2.setViewVisibility(R.id.reaction_container, View.GONE);
                    }
                    RemoteViews remoteViews3 = getRemoteViews();
                    if (remoteViews3 != null) {
                        remoteViews3.setTextViewText(R.id.status_text,
                                feed.getAttributes().getPublicationStateString());
                    }
                } else {
                    // Like Button
                    if (CacheManager.Companion.getInstance().getFeatureFlagCache().isNewFoundationThumbIconEnabled()) {
                        // The feature flag only picks the icon set, thumb or heart; each set has a
                        // filled and an unfilled form chosen by the liked state.
                        RemoteViews remoteViews1 = getRemoteViews();
                        if (remoteViews1 != null) {
                            remoteViews1.setImageViewResource(R.id.heart_icon,
                                    feed.getAttributes().getIsLiked() ? R.drawable.ic_thumb_up_filled
                                            : R.drawable.ic_thumb_up_unfilled);
                        }
                    } else {
                        RemoteViews remoteViews1 = getRemoteViews();
                        if (remoteViews1 != null) {
                            remoteViews1.setImageViewResource(R.id.heart_icon,
                                    feed.getAttributes().getIsLiked() ? R.drawable.ic_like_filled
                                            : R.drawable.ic_like_unfilled);
                        }
                    }
                    // When the feed is liked, both the icon and the count text take the tertiary
                    // colour; unliked leaves the layout's own colours.
                    if (feed.getAttributes().getIsLiked()) {
                        RemoteViews remoteViews1 = getRemoteViews();
                        if (remoteViews1 != null) {
                            remoteViews1.setInt(R.id.heart_icon,"setColorFilter",
                                    AssetFiles.getTertiaryColor(context));
                        }
                        RemoteViews remoteViews2 = getRemoteViews();
                        if (remoteViews2 != null) {
                            remoteViews2.setTextColor(R.id.like_count,
                                    AssetFiles.getTertiaryColor(context));
                        }
                    }

                    // The count text is set only for a positive count, so 0 or missing counts
                    // leave the layout's own text. For example, 3 likes shows "3".
                    int likeCount = 0;
                    Attributes attributes = feed.getAttributes();
                    ReactionCounts reactionCounts = attributes != null ? attributes.getReactionCounts() : null;
                    if (reactionCounts != null) {
                        likeCount = reactionCounts.getLikes();
                    }
                    if (likeCount > 0) {
                        RemoteViews remoteViews1 = getRemoteViews();
                        if (remoteViews1 != null) {
                            remoteViews1.setTextViewText(R.id.like_count, String.valueOf(likeCount));
                        }
                    }

                    // Bookmark button
                    RemoteViews remoteViews2 = getRemoteViews();
                    // The bookmark icon follows the same pattern as like: the filled or unfilled
                    // drawable, plus a tertiary tint when bookmarked.
                    if (remoteViews2 != null) {
                        remoteViews2.setImageViewResource(R.id.bookmark_icon,
                                feed.getAttributes().getIsBookmarked() ? R.drawable.ic_bookmark_fill
                                        : R.drawable.ic_bookmark_unfill);
                    }
                    if (feed.getAttributes().getIsBookmarked()) {
                        RemoteViews remoteViews3 = getRemoteViews();
                        if (remoteViews3 != null) {
                            remoteViews3.setInt(R.id.bookmark_icon, "setColorFilter",
                                    AssetFiles.getTertiaryColor(context));
                        }
                    }
                    // Comment
                    if (!feed.getCommentable()) {
                        // Feeds that cannot take comments lose the whole comments container, so no
                        // comment tap can arrive for them.
                        RemoteViews remoteViews4 = getRemoteViews();
                        if (remoteViews4 != null) {
                            remoteViews4.setViewVisibility(R.id.comments_container, View.GONE);
                        }
                    } else {
                        // Some feeds have no comment count
                        String commentCount = feed.getCommentCount();
                        // A null or whitespace-only count, such as "  ", leaves the layout's text;
                        // StringsKt.isBlank treats whitespace-only as blank.
                        if (commentCount != null && !StringsKt.isBlank(commentCount)) {
                            RemoteViews remoteViews6 = getRemoteViews();
                            if (remoteViews6 != null) {
                                remoteViews6.setTextViewText(R.id.comment_count, feed.getCommentCount());
                            }
                        }
                    }
                }
                // Share button
                if (!feed.getCanShare()) {
                    // The share and acknowledge sections run for published and unpublished feeds
                    // alike. Unshareable feeds lose the share icon, and shared ones get the
                    // tertiary tint.
                    RemoteViews remoteViews7 = getRemoteViews();
                    if (remoteViews7 != null) {
                        remoteViews7.setViewVisibility(R.id.share_icon, View.GONE);
                    }
                } else if (feed.isSharedToSocialNetworks()) {
                    RemoteViews remoteViews8 = getRemoteViews();
                    if (remoteViews8 != null) {
                        remoteViews8.setInt(R.id.share_icon, "setColorFilter",
                                AssetFiles.getTertiaryColor(context));
                    }
                }
                // Acknowledge button
                if (feed.getAttributes().getAcknowledgement() != null) {
                    RemoteViews remoteViews8 = getRemoteViews();
                    if (remoteViews8 != null) {
                        // The acknowledge section is shown only when the feed has an
                        // acknowledgement.
                        remoteViews8.setViewVisibility(R.id.acknowledge_custom_tabs_layout, View.VISIBLE);
                    }
                    // Decoded once, then tinted with one of two colours depending on whether
                    // acknowledging is still allowed.
                    Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.bg_ack_button_white);

                    // Change the background colour of the button
                    if (feed.enableAcknowledgeButton()) {
                        // Change the text to display non-acknowledged message
                        RemoteViews remoteViews9 = getRemoteViews();
                        if (remoteViews9 != null) {
                            // Still acknowledgeable: the label comes from getLabel and the button
                            // is tinted with the tertiary colour.
                            remoteViews9.setTextViewText(R.id.acknowledge_custom_tabs_text,
                                    feed.getAttributes().getAcknowledgement().getLabel());
                        }

                        int backgroundColor = AssetFiles.getTertiaryColor(context);

                        // Tint the acknowledge button with background color
                        Bitmap greyBitmap = tintBitmap(imageBitmap, backgroundColor);

                        // Display the new bitmap in the button area
                        RemoteViews remoteViews11 = getRemoteViews();
                        if (remoteViews11 != null) {
                            remoteViews11.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, greyBitmap);
                        }

                    } else {
                        // Change the text to display acknowledged message
                        RemoteViews remoteViews10 = getRemoteViews();
                        if (remoteViews10 != null) {
                            // Already acknowledged: the acked label is shown in black on a button
                            // tinted with acknowledge_selected.
                            remoteViews10.setTextViewText(R.id.acknowledge_custom_tabs_text,
                                    feed.getAttributes().getAcknowledgement().getAckedLabel());
                        }

                        // Change the text colour of the button
                        RemoteViews remoteViews12 = getRemoteViews();
                        if (remoteViews12 != null) {
                            remoteViews12.setTextColor(R.id.acknowledge_custom_tabs_text, Color.BLACK);
                        }

                        // Resolved through the Context's resources on every build.
                        int backgroundColorSelected = context.getResources().getColor(R.color.acknowledge_selected);
                        // Tint the acknowledge button with background color
                        Bitmap blackBitmap = tintBitmap(imageBitmap, backgroundColorSelected);

                        // Display the new bitmap in the button area
                        RemoteViews remoteViews13 = getRemoteViews();
                        if (remoteViews13 != null) {
                            remoteViews13.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, blackBitmap);
                        }
                    }
                }
                // The shared field is returned, so the caller and later getRemoteViews calls hold
                // the same object.
                return getRemoteViews();
            }
            return null;
        }

        public final int[] getClickableIds() {
            // These must match the switch cases in onReceive; the clicked-id extra reports which
            // of them was tapped.
            int [] clickableIds = new int[]{
                    R.id.like_container,
                    R.id.comments_container, R.id.bookmark_icon,
                    R.id.share_icon,
                    R.id.overflow_icon,
                    R.id.acknowledge_custom_tabs_layout
                };
            return clickableIds;
        }

        public final PendingIntent createPendingIntent(Context context, int actionSourceId, String feedId,
                                                       String channelId, String position, String referringLocation, String profile_id) {
            // Explicit component, so the broadcast goes only to this receiver class.
            Intent toLaunch = new Intent(context, CustomTabBroadcastReceiver.class);
            toLaunch.putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", actionSourceId);
            toLaunch.putExtra("com.weldatra.advodroid.customtabs.FEED_ID", feedId);
            toLaunch.putExtra("position", position);
            toLaunch.putExtra("location", referringLocation);
            toLaunch.putExtra("profile_id", profile_id);
            toLaunch.putExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId);
            // getMutableFlag may return null, in which case only FLAG_UPDATE_CURRENT is used;
            // otherwise the two flags are OR-ed. A mutable intent lets the tab add the
            // clicked-view id that onReceive reads.
            Number mutableFlag = PendingIntentFlagUtil.INSTANCE.getMutableFlag();
            final int intentFlags = mutableFlag != null ? PendingIntent.FLAG_UPDATE_CURRENT | mutableFlag.intValue() : PendingIntent.FLAG_UPDATE_CURRENT;
            // actionSourceId doubles as the request code, and FLAG_UPDATE_CURRENT replaces the
            // extras of an existing intent with that code. Because sendFeedUpdate always passes 1,
            // each refresh overwrites the previous feed id, channel and position.
            return PendingIntent.getBroadcast(context, actionSourceId, toLaunch, intentFlags);

        }

        public final void sendFeedUpdate(String feedId, String channelId, String position,
                                         String referringLocation, String profileId) {
            // Each early return leaves the tab's current views in place: no id, no cached feed or
            // no session.
            if (feedId == null) {
                return;
            }
            Feed feed = FeedCache.Companion.getInstance().getFeedMap().get(feedId);
            if (feed == null) {
                return;
            }
            CustomTabsManager customTabsManager = CustomTabsManager.Companion.getInstance();
            CustomTabsSession customTabsSession = customTabsManager != null ? customTabsManager.getSession() : null;
            if (customTabsSession == null) {
                return;
            }
            // Rebuilds the views from the cached feed and registers all clickable ids with one
            // PendingIntent marked action source 1, so any tap returns to onReceive's button
            // branch; the application instance serves as Context.
            customTabsSession.updateRemoteViews(buildRemoteViews(
                    WeldaTraApplication.getInstance(), feed),
                    getClickableIds(),
                    createPendingIntent(
                            WeldaTraApplication.getInstance(),
                            1,
                            feed.getId(), channelId, position, referringLocation, profileId
                    ));
        }
    }

}
