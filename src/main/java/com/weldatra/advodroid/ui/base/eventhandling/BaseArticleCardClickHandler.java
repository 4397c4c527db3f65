/*
 * Handles taps on feed cards. These taps follow or unfollow channels and open channel feeds, the
 * discover screen, feed items, drafts and assistant actions, and they record analytics events and,
 * for follows and views, background jobs. The constructors capture the screen context (activity,
 * source, section, user id), have the application component fill the injected fields, and then
 * register the handler as a lifecycle observer. Card taps enter through onContentClick,
 * onCardClick or onFeedClick, which filter archived and draft posts, check the network and
 * debounce before reaching openFeedItem. openFeedItem picks the section, opens the item, and
 * records the tap and a view job. On destroy the activity reference is cleared and the
 * CompositeDisposable is disposed, and that disposable is shared with any handler copied from this
 * one.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import app.compose.util.EventThrottler;
import app.compose.util.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants.ContentListType;
import com.weldatra.advodroid.AppConstants.NavTab;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import analytics.tracking.Analytics;
import analytics.tracking.AssistantAnalytics;
import analytics.tracking.FeedCardTracker;
import analytics.tracking.TrackingEvent;

import app.analytics.EventTracker;
import app.channel.SubmissionRepository;
import app.web.JsonUtil;

import discoverbinding.FollowerCardBinder;

import jobs.ApiJobManagerHandler;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import deeplink.DeeplinkUrls;

import org.greenrobot.eventbus.EventBus;

public class BaseArticleCardClickHandler implements DefaultLifecycleObserver {

    /**
     * Set to null in onDestroy; onCardClick and onFeedClick return early once it is null.
     */
    public Activity activity;
    /**
     * Debounces onCardClick and onFeedClick, while the other handlers use the shared
     * EventThrottler.getInstance() instead.
     */
    @Inject
    EventThrottler permissionManager;
    @Inject
    CacheManager cacheManager;
    @Inject
    ApiJobManagerHandler jobManager;
    /**
     * Written on an IO thread by applyFollowState and applyUnfollowState.
     */
    @Inject
    SubmissionRepository followService;
    /**
     * Holds the follow writes and background-image saves; disposed in onDestroy and shared with
     * handlers made by the copy constructor.
     */
    public final CompositeDisposable disposables;
    public final String sourceName;
    /**
     * Sent with tracking and jobs; openFeedItem may swap it for a recent or bookmark section when
     * feedMode is not DEFAULT.
     */
    public final String feedSection;
    public final String userId;
    /**
     * Starts as DEFAULT; only the copy constructor sets another mode.
     */
    public ContentListType feedMode;

    public BaseArticleCardClickHandler(
            Activity activity,
            String sourceName,
            String feedSection,
            String userId,
            CompositeDisposable disposables,
            WeakReference<LifecycleOwner> lifecycleOwner) {
        this.activity = activity;
        this.sourceName = sourceName;
        this.feedSection = feedSection;
        this.feedMode = ContentListType.DEFAULT;
        this.userId = userId;
        this.disposables = disposables;

        // The application component fills the @Inject fields here; the click methods that use
        // jobManager, cacheManager, followService or permissionManager depend on it.
        WeldaTraApplication.getAppComponent().injectArticleCardClickHandler(this);

        // A live owner from the weak reference is preferred, with a LifecycleOwner activity as
        // fallback. If neither is available, no lifecycle calls onDestroy for this handler, so it
        // does not dispose the disposables itself.
        if (lifecycleOwner != null && lifecycleOwner.get() != null) {
            lifecycleOwner.get().getLifecycle().addObserver(this);
        } else if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    /**
     * Takes the user id from the current profile in StateManager.
     */
    public BaseArticleCardClickHandler(Activity activity,
                                        String sourceName,
                                        String feedSection,
                                        CompositeDisposable disposables, WeakReference<LifecycleOwner> lifecycleOwner) {
        this(activity,
                sourceName,
                feedSection,
                StateManager.getProfileId(),
                disposables,
                lifecycleOwner);
    }

    /**
     * Copies another handler's context for a different feed mode. The null owner makes it observe
     * the activity if that is a LifecycleOwner, and it shares the source handler's disposables.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler object, ContentListType feedMode) {
        this(object.getActivity(),
                object.getSourceName(),
                object.getFeedSection(),
                object.getUserId(),
                object.disposables, null);
        // Set after this(...) because the main constructor resets the mode to DEFAULT.
        this.feedMode = feedMode;
    }

    public void onToggleFollow(ChannelCard channelCard) {
        // Holds the state before the tap, so true means this tap unfollows.
        final boolean newIsFollowing = channelCard.isFollowing();

        // The card flips at once, before the repository write and the job below run.
        channelCard.setFollowing(!newIsFollowing);

        final TrackingEvent trackingEvent = new TrackingEvent(channelCard.getSubtitle(), channelCard.getHeadline());
        trackingEvent.setTitle(channelCard.getCaption());
        trackingEvent.setCategory(channelCard.getCardId());

        if (newIsFollowing) {
            // E.g. a followed card showing 12 followers shows 11 after the tap, and an unfollowed
            // one showing 12 shows 13.
            channelCard.setFollowerCount2(channelCard.getFollowerCount() - 1);

            trackingEvent.setEventName("ADV:ChannelCard:unfollow");
        } else {
            channelCard.setFollowerCount2(channelCard.getFollowerCount() + 1);

            trackingEvent.setEventName("ADV:ChannelCard:follow");
        }

        // The repository write runs on an IO thread. Its success callback is empty and errors are
        // only logged, so the card keeps its flipped state even if the write fails.
        disposables.add(Completable.fromAction(() -> applyUnfollowState(channelCard, newIsFollowing))
                .subscribeOn(Schedulers.io())
                .subscribe(BaseArticleCardClickHandler::onUnfollowDone,
                        Logger::logError));

        // The job receives the new state (!newIsFollowing), the session and program ids and the
        // tracking event built above.
        jobManager.getJobManager().addJob(new FollowChannelJob(channelCard.getFeedItem().getAttributes().getSubjectId(),
                StateManager.getSessionId(), StateManager.getAppStateProgramId(), !newIsFollowing, false, trackingEvent));

    }

    /**
     * Same flow as onToggleFollow, plus the follow-icon animation for carousel cards.
     */
    public void onFollowClick(View view, ChannelCard channelCard) {
        final boolean newIsFollowing = channelCard.isFollowing();

        channelCard.setFollowing(!newIsFollowing);

        final TrackingEvent trackingEvent = new TrackingEvent(channelCard.getSubtitle(), channelCard.getHeadline());
        trackingEvent.setTitle(channelCard.getCaption());
        trackingEvent.setCategory(channelCard.getCardId());

        if (newIsFollowing) {
            channelCard.setFollowerCount2(channelCard.getFollowerCount() - 1);

            trackingEvent.setEventName("ADV:ChannelCard:unfollow");
        } else {
            channelCard.setFollowerCount2(channelCard.getFollowerCount() + 1);

            trackingEvent.setEventName("ADV:ChannelCard:follow");
        }

        // Runs after setFollowing, so the animation sees the new state; for these cards the tapped
        // view must be an ImageView.
        if (channelCard instanceof FollowerCardBinder) {
            ((FollowerCardBinder) channelCard).animateFollowIcon((ImageView) view, channelCard.isFollowing());
        }

        disposables.add(Completable.fromAction(() -> applyFollowState(channelCard, newIsFollowing))
                .subscribeOn(Schedulers.io())
                .subscribe(BaseArticleCardClickHandler::onFollowDone,
                        Logger::logError));

        jobManager.getJobManager().addJob(new FollowChannelJob(channelCard.getFeedItem().getAttributes().getSubjectId(), StateManager.getSessionId(),
                StateManager.getAppStateProgramId(), !newIsFollowing, false, trackingEvent));
    }

    /**
     * Empty success callbacks for the completables in onToggleFollow and onFollowClick.
     */
    public static void onFollowDone() {
    }

    public static void onUnfollowDone() {
    }

    public final void applyFollowState(ChannelCard channelCard, boolean isFollowing) {
        // Receives the pre-tap state, so !isFollowing is the new state written to the repository.
        followService.setFollowing(channelCard.getFeedItem().getAttributes().getSubjectId(),
                !isFollowing);
    }

    public final void applyUnfollowState(ChannelCard channelCard, boolean isFollowing) {
        followService.setFollowing(channelCard.getFeedItem().getAttributes().getSubjectId(),
                !isFollowing);
    }

    public void openViewAllFeed(Context context, String text, String position) {
        // A tap within the short debounce window of an earlier throttled event returns without
        // tracking or navigating.
        if (!EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
            return;
        }

        EventTracker.Builder builder = EventTracker.createBuilder();

        // E.g. text "news" gives the location "home - news".
        String viewAllLocation = "home - " + text;

        builder.put("location", viewAllLocation);
        builder.put("position", position);
        builder.put("profile_id", userId);

        builder.build().track("ADV:ViewAllFeed:tap");

        context.startActivity(new Intent(context, DiscoverActivity.class));
    }

    public void openChannelFeed(Context context, ChannelCard channelCard) {
        if (!EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
            return;
        }

        final String subjectId = channelCard.getFeedItem().getAttributes().getSubjectId();
        // A card without a subject id posts SomethingWentWrongEvent instead of navigating.
        if (StringUtils.isNotEmpty(subjectId)) {
            final String url = DeeplinkUrls.getChannelDeeplink(subjectId);

            final TrackingEvent trackingEvent = new TrackingEvent(channelCard.getSubtitle(), channelCard.getHeadline());
            // The category here is the user id, while the follow handlers use the card id.
            trackingEvent.setCategory(userId);
            trackingEvent.setTitle(channelCard.getCaption());

            // Carousel cards and single channel cards get different tap event names.
            String eventName = channelCard instanceof FollowerCardBinder ? "ADV:ChannelCarousel:Channel:tap" : "ADV:ChannelCard:Channel:tap";
            trackingEvent.setEventName(eventName);
            Analytics.trackWithPrefix(trackingEvent, "home - ");

            // The channel opens through the deep-link handler, with the channel URL set as the
            // intent data.
            Intent intent = DeeplinkHandler.createUntrackedIntent(context);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } else {
            final EventBus eventBus = EventBus.getDefault();
            eventBus.post(new SomethingWentWrongEvent());
        }
    }

    public final void openFeedItem(final String location, final int fromPosition, final Feed feed) {
        String feedItemSection = feedSection;
        // The section is replaced only when the mode is not DEFAULT and the section equals the
        // user's profile type: RECENT gives recent_activity and BOOKMARK gives bookmarks, and
        // other modes keep it.
        if (feedMode != ContentListType.DEFAULT && StringUtils.isEqual(feedItemSection, EventTracker.getProfileType(userId))) {

            if (feedMode == ContentListType.RECENT) {
                feedItemSection = "recent_activity";
            } else if (feedMode == ContentListType.BOOKMARK) {
                feedItemSection = "bookmarks";
            }
        }

        // The tap tracking and the viewed job run only when openFeed returns true.
        if (com.weldatra.advodroid.activityfeed.FeedClickHandler.openFeed(activity, location, fromPosition, feed, sourceName,
                feed.getIsCurrentlyFeatured(), userId, feedItemSection, 0)) {

            // Maps a replaced item section back for tracking: recent_activity becomes the user's
            // recent activity type and bookmarks becomes personal_profile_bookmark; otherwise
            // feedSection is kept.
            String trackingSection = feedSection;

            if (!StringUtils.isEqual(feedItemSection, trackingSection)) {
                if (StringUtils.isEqual(feedItemSection, "recent_activity")) {
                    trackingSection = EventTracker.getRecentActivityType(userId);
                } else if (StringUtils.isEqual(feedItemSection, "bookmarks")) {
                    trackingSection = "personal_profile_bookmark";
                }
            }

            final TrackingEvent trackingEvent = new TrackingEvent(trackingSection,
                    "ADV:ContentCard:tap",
                    feed.getId(),
                    feed.getFeedItemId(),
                    sourceName,
                    null,
                    String.valueOf(fromPosition),
                    userId,
                    feed.isFeatured());

            Analytics.track(trackingEvent);
            // A view is recorded only for unviewed published items. The job carries the feed as
            // JSON and the unreplaced feedSection.
            if (feed.getAttributes().getIsViewed() == false && StringUtils.isSameValue(feed.getAttributes().getPublicationState(), "published")) {
                jobManager.getJobManager().addJob(new ContentViewedJob(StateManager.getAppStateProgramId(),
                        StateManager.getSessionId(),
                        feed.getId(),
                        feed.getFeedItemId(),
                        JsonUtil.toJson2(feed),
                        String.valueOf(fromPosition),
                        feedSection,
                        userId,
                        sourceName));
            }
        }
    }


    public final void setBackgroundImage(
            final Drawable drawable,
            final Feed feed) {

        // Called on an IO thread from onCardClick; the returned URI is written onto the feed's
        // attributes before the item opens.
        final String backgroundImageUri = UIUtil.createBackgroundImageUri(activity, drawable, feed.getFeedItemId());

        feed.getAttributes().setBackgroundImageUri(backgroundImageUri);
    }

    /**
     * Opens the item, then adds extra tracking for welcome videos and image content.
     */
    public final void onFeedItemClicked(final String location, final int fromPosition, final Feed feed) {
        openFeedItem(location, fromPosition, feed);
        if (StringUtils.isEqual(feed.getType(), "welcome_video")) {
            EventTracker.trackEvent("ADV:WelcomeVideo:Play:tap");
        } else if (StringUtils.isEqual(feed.getType(), "content_image")) {
            FeedCardTracker.trackImageDetailView(feed, fromPosition);
        }
    }

    public void onCardClick(final View view, final Feed feed, final int position) {
        // True once onDestroy has run.
        if (activity == null) {
            return;
        }

        UIUtil.hideKeyboard(activity);

        final String publicationState = feed.getAttributes().getPublicationState();

        // Archived posts only show a message and never open.
        if (StringUtils.isSameValue("archived", publicationState)) {
            final EventBus eventBus = EventBus.getDefault();
            eventBus.post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            return;
        }

        if (StringUtils.isSameValue("draft_in_progress", publicationState)) {
            // open the draft for editing
            final Intent intent = new Intent(activity, SubmitContentActivity.class);

            intent.putExtra("submit_content_type", feed.getAttributes().getContentType());
            intent.putExtra("submit_content_attributes", feed.getAttributes());

            activity.startActivity(intent);
        } else if (NetworkUtils.isConnected(activity, true, false)) {
            if (permissionManager.shouldFire(EventThrottler.mediumDebounce)) {
                // The item's id is stored as the session token before anything opens.
                cacheManager.setSessionToken(feed.getAttributes().getId());

                final String locationTab;

                // The location is the selected tab in MainActivity, a fixed name on the channel
                // and deep-link screens, or empty elsewhere.
                if (activity instanceof MainActivity) {
                    locationTab = ((MainActivity) activity).getSelectedTab();
                } else if (activity instanceof ChannelFeedActivity) {
                    locationTab = "channel";
                } else if (activity instanceof DeepLinkingActivity) {
                    locationTab = "DEEPLINK_VIEW";
                } else {
                    locationTab = "";

                }
                // Notes open at once without saving a background image or the type-specific
                // tracking.
                if (feed.getAttributes().getContentType() == SubmissionContentType.NOTE) {
                    openFeedItem(locationTab, position, feed);
                    return;
                }
                // A visible view is cast to ImageView. Its drawable is saved on an IO thread, and
                // the item opens on the main thread after the save finishes or fails.
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    // store the card's image as the item's background before opening it
                    final Drawable drawable = ((ImageView) view).getDrawable();
                    final String location = locationTab;
                    disposables.add(Completable.fromAction(() -> setBackgroundImage(drawable, feed))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> onFeedItemClicked(location, position, feed),
                                    error -> {
                                        // Without a saved background the item still opens.
                                        Logger.logError(error);
                                        onFeedItemClicked(location, position, feed);
                                    }));
                } else {
                    // A null or hidden view opens the item directly and skips the type-specific
                    // tracking of onFeedItemClicked.
                    openFeedItem(locationTab, position, feed);
                }
            }
        }
    }

    /**
     * Runs the same checks as onCardClick but never saves a background image and always calls
     * openFeedItem directly, so the welcome-video and image tracking is not sent.
     */
    public void onFeedClick(final Feed feed,
                            final int position) {
        if (activity == null) {
            return;
        }
        UIUtil.hideKeyboard(activity);

        final String publicationState = feed.getAttributes().getPublicationState();

        if (StringUtils.isSameValue("archived", publicationState)) {
            final EventBus eventBus = EventBus.getDefault();
            eventBus.post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            return;
        }

        if (StringUtils.isSameValue("draft_in_progress", publicationState)) {
            // open the draft for editing
            final Intent intent = new Intent(activity, SubmitContentActivity.class);

            intent.putExtra("submit_content_type", feed.getAttributes().getContentType());
            intent.putExtra("submit_content_attributes", feed.getAttributes());

            activity.startActivity(intent);
        } else if (NetworkUtils.isConnected(activity, true, false)) {
            if (permissionManager.shouldFire(EventThrottler.mediumDebounce)) {
                cacheManager.setSessionToken(feed.getAttributes().getId());

                final String locationTab;

                if (activity instanceof MainActivity) {
                    locationTab = ((MainActivity) activity).getSelectedTab();
                } else if (activity instanceof ChannelFeedActivity) {
                    locationTab = "channel";
                } else if (activity instanceof DeepLinkingActivity) {
                    locationTab = "DEEPLINK_VIEW";
                } else {
                    locationTab = "";
                }

                if (feed.getAttributes().getContentType() == SubmissionContentType.NOTE) {
                    openFeedItem(locationTab, position, feed);
                    return;
                }
                openFeedItem(locationTab, position, feed);
            }
        }
    }

    public void onContentClick(final View view, final Feed feed, final int position) {
        // Message posts that are neither archived nor drafts open in
        // DeepLinkingSingleFeedItemActivity without onCardClick's network check or debounce; other
        // types go through onCardClick.
        if (StringUtils.isSameValue("content_message", feed.getType())) {
            final String publicationState = feed.getAttributes().getPublicationState();
            if (StringUtils.isSameValue("archived", publicationState)) {
                final EventBus eventBus = EventBus.getDefault();
                eventBus.post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            } else if (StringUtils.isSameValue("draft_in_progress", publicationState)) {
                // open the draft for editing
                onCardClick(view, feed, position);
            } else {
                final Intent intent =
                        DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), feed, feedSection);
                getActivity().startActivity(intent);
            }
        } else {
            onCardClick(view, feed, position);
        }
    }

    public void onAssistantButtonClick(final Context context, final ApiButtonModel apiButtonModel, final int selectedIndex, final Map<String, String> trackingContext) {
        // Buttons without an action, and taps within the medium debounce window, do nothing and
        // are not tracked.
        if (apiButtonModel.getAction() == null || !EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce)) {
            return;
        }
        final Action action = apiButtonModel.getAction();
        // Only navigation actions pass a screen title; other actions pass null.
        final String screenTitle = apiButtonModel.getAction().isNavigationAction() ? apiButtonModel.getAction().navigation.title : null;

        AssistantActionHandler.handleAction(context, action, screenTitle);

        // Changes the caller's map in place, and the button's tracking context wins on shared
        // keys.
        trackingContext.putAll(apiButtonModel.getTrackingContext());

        AssistantAnalytics.track(selectedIndex, trackingContext, "ADV:AssistantExplore:Service:tap");
    }

    /** A link of a link collection card: its button runs, tracked with its place and the card's. */
    public void onShortcutClicked(final Context context, final ApiButtonModel apiButtonModel, final int position, final int cardPosition) {
        // A fresh map for each tap, since onAssistantButtonClick merges the button's context into
        // it.
        Map<String, String> trackingContext = new HashMap<>();
        trackingContext.put("card_position", String.valueOf(cardPosition));
        onAssistantButtonClick(context, apiButtonModel, position, trackingContext);
    }

    /** The View all link of a link collection card opens all the links of its feed item. */
    public void onViewAllClicked(final Context context, final Feed feed, final int cardPosition, final String source) {
        Map<String, String> trackContext = new HashMap<>();
        trackContext.put("card_position", String.valueOf(cardPosition));
        onViewAllCommands(context, feed, trackContext, source);
    }

    public void onViewAllCommands(final Context context, final Feed feed, final Map<String, String> trackContext, final String source) {
        // Returns without tracking when the feed, its attributes or its action is missing, or when
        // another throttled tap fired within the medium debounce window.
        if (feed == null || feed.getAttributes() == null || feed.getAttributes().getAction() == null || !EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce)) {
            return;
        }
        if (feed.getAttributes() != null && feed.getAttributes().getAction() != null) {
            final Action action = feed.getAttributes().getAction();
            // Passes an empty title, while onAssistantButtonClick uses the navigation title.
            final String screenTitle = "";

            AssistantActionHandler.handleAction(context, action, screenTitle);
        } else {
            context
                    .startActivity(DeeplinkHandler.createUntrackedUriIntent(context,
                            Uri.parse(DeeplinkUrls.forTab(String.valueOf(NavTab.EXPLORE.ordinal())))));
        }

        // Source "channel" selects the integrations event and any other source selects the
        // commands event; the card position from trackContext goes with it.
        final String eventName = "channel".contentEquals(source) ? "ADV:Assistant:ViewAllIntegrations:tap" : "ADV:Assistant:ViewAllCommands:tap";
        EventTracker.createBuilder().putAll(trackContext).track(eventName);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFeedSection() {
        return feedSection;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // release the activity reference once the owner is destroyed
        this.activity = null;
        // Cancels pending follow writes and background-image saves; CompositeDisposable also
        // disposes at once anything added after this point.
        disposables.dispose();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
