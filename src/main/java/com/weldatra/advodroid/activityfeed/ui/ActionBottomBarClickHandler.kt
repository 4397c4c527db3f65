/*
 * Turns taps on a feed card's action bar and header into navigation, background jobs and
 * analytics. Most public handlers first check a gate, such as network availability,
 * mEventQueue.shouldFire with a debounce value, or ProfileHelper.handleGuestAction. They then
 * start an activity or queue work on mApiJobManagerHandler.jobManager, and log an event built from
 * the constructor's location, referrer and sourceId. Like, bookmark and translate also run an Rx
 * call from mFeedsActionRepository, kept in the shared disposables. The handler observes a
 * lifecycle; onDestroy drops the activity and clears the disposables, after which openFeed returns
 * at once.
 */
package com.weldatra.advodroid.activityfeed.ui

import analytics.tracking.Analytics
import analytics.tracking.FeedCardTracker
import analytics.tracking.TrackingEvent
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.PostNotPublishedEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.BookmarkJob
import com.weldatra.advodroid.job.useractions.ContentLikeJob
import com.weldatra.advodroid.job.useractions.ContentViewedJob
import com.weldatra.advodroid.submitcontent.SubmissionContentType
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.advodroid.activityfeed.FeedClickHandler
import deeplink.DeeplinkUrls
import deeplink.FeedTarget
import app.feed.cache.FeedCacheHelper
import app.compose.util.EventThrottler
import app.compose.util.FeedCache
import app.compose.util.NetworkUtils
import app.compose.util.ProfileHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jobs.ApiJobManagerHandler
import logging.Logger
import org.greenrobot.eventbus.EventBus
import app.feed.data.FeedActions
import app.web.JsonUtil
import org.apache.commons.lang3.StringUtils
import ui.ToastUtils
import app.analytics.EventTracker
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Holds per-screen context for card actions. activity is used for navigation and is nulled on
 * destroy. referrer, sourceId and location feed the tracking events, and cardSubLocation only
 * changes the tracking location inside openFeedDetail. weakReference is read once in init to pick
 * the lifecycle to observe and is not stored.
 */
class ActionBottomBarClickHandler(
    private var activity: Activity?,
    private var referrer: String?,
    private var sourceId: String?,
    private var location: String?,
    private var disposables: CompositeDisposable?,
    weakReference: WeakReference<LifecycleOwner>? = null,
    private var cardSubLocation: AppConstants.ContentListType = AppConstants.ContentListType.DEFAULT,
) :
    DefaultLifecycleObserver {

    @Inject
    lateinit var mCacheManager: CacheManager

    /**
     * Gate for repeated taps. Each debounced handler proceeds only when shouldFire returns true
     * for the value it passes: mediumDebounce for most actions, and shortDebounce for comments and
     * translation.
     */
    @Inject
    lateinit var mEventQueue: EventThrottler

    /**
     * Its jobManager receives the acknowledgement, content-viewed, bookmark and like jobs queued
     * by this class.
     */
    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    /**
     * Source of the Rx calls for bookmark, like and translate. Bookmark and like results are only
     * subscribed and kept in disposables, while loadFeed's result is posted on the EventBus.
     */
    @Inject
    lateinit var mFeedsActionRepository: FeedActions

    /**
     * Holds the latest non-null state passed to notifyStateChanged, for observers of this
     * LiveData.
     */
    var stateStore = MutableLiveData<String>()

    /**
     * Injection runs first so the lateinit fields are ready before any handler method is called.
     * The handler then registers as a lifecycle observer so that onDestroy can release the
     * activity and the disposables.
     */
    init {
        WeldaTraApplication.getAppComponent().injectActionBottomBar(this)
        // fall back to the activity when no lifecycle owner was handed in
        weakReference?.get()?.lifecycle?.run {
            // run returns the Unit from addObserver, which is non-null, so the fallback after ?:
            // runs only when the weak reference is null or its owner is gone. If neither source
            // yields a lifecycle, nothing is observed and onDestroy never runs.
            addObserver(this@ActionBottomBarClickHandler)
        } ?: (activity as? LifecycleOwner)?.lifecycle?.run {
            addObserver(this@ActionBottomBarClickHandler)
        }
    }

    /**
     * Builds the share intent from feedItem.id plus this handler's sourceId, location and
     * referrer. Before the activity starts, it stores the feed in FeedCache under attributes.id
     * and clears the CacheManager entry for that id. The intent carries feedItem.id, while both
     * caches are keyed by attributes.id.
     */
    fun launchShareDrawer(feedItem: Feed, type: AppConstants.ShareEntryPoint, context: Context, position: String) {
        val layoutIntent = ShareIntentBlankActivity.createShareIntent(
            context,
            feedItem.id,
            sourceId,
            type,
            location,
            position,
            referrer
        )

        FeedCache.getInstance().getCache().put(feedItem.attributes.id, feedItem) // cache it for later use
        mCacheManager.clearFeedCache(feedItem.attributes.id)
        context.startActivity(layoutIntent)
    }

    /**
     * Replaces the FeedCache entry for the feed's attributes.id. StringUtils.isEmpty is true for
     * both null and "", so a feed with no id is never cached.
     */
    private fun cacheFeed(feed: Feed) {
        if (!StringUtils.isEmpty(feed.attributes.id)) {
            FeedCache.getInstance().getCache().remove(feed.attributes.id) // drop the stale entry
            FeedCache.getInstance().getCache().put(feed.attributes.id, feed) // cache again
        }
    }

    /**
     * Refreshes both caches for one feed: FeedCache gets the current object, and the CacheManager
     * entry for the same id is cleared. shareFeed calls this before launchShareDrawer, which
     * writes and clears the same id again.
     */
    fun refreshFeedCache(feed: Feed) {
        cacheFeed(feed = feed)
        mCacheManager.clearFeedCache(feed.attributes.id)
    }

    /**
     * Null states are dropped, so stateStore keeps its previous value. Setting LiveData.value is
     * only allowed on the main thread, so this must be called from there.
     */
    fun notifyStateChanged(state: String?) {
        if (state != null) {
            stateStore.value = state
        }
    }

    /**
     * Does nothing when the author id is null or empty. That check comes before shouldFire, so a
     * tap on a card with no author does not reach the debounce gate.
     */
    fun openAuthorProfile(context: Context, feed: Feed, position: Int?) {
        if (StringUtils.isNotEmpty(feed.attributes.authorId) && mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
            // The intent is built with the application instance, not with the given context.
            val intent = UserProfileActivity.createIntent(
                WeldaTraApplication.getInstance(),
                feed.attributes.authorId
            )
            // Assigning flags replaces any flags createIntent set. NEW_TASK lets startActivity
            // succeed when context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // Tracked only after startActivity returns. position?.toString() is null when the
            // caller passes no position.
            EventTracker.createBuilder()
                .add("location", location)
                .add("content_id", feed.id)
                .add("feed_item_id", feed.feedItemId)
                .add("profile_id", feed.attributes.authorId)
                .add("position", position?.toString())
                .track("ADV:ContentCard:Avatar:tap")
        }
    }

    /**
     * A null feed fails the == true check, so nothing happens. Inside the gate, the job is queued
     * only when both the acknowledgement action and its request are non-null. The article tracking
     * below does not depend on that, so an article with no request is still tracked.
     */
    fun acknowledgeFeed(feed: Feed?) {
        if (feed?.enableAcknowledgeButton() == true && mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
            if (feed.attributes.acknowledgement.action != null) {
                feed.attributes.acknowledgement.action.request?.let {
                    val job = AcknowledgeNotificationJob(it, AssistantEvent.Type.TODO)
                    mApiJobManagerHandler.jobManager.addJob(job)
                }
            }
            // track acknowledgement in case of article
            if (feed.attributes.contentType == SubmissionContentType.ARTICLE) {
                Analytics.trackAcknowledge(
                    feed.id,
                    feed.feedItemId,
                    feed.attributes.contentType.value
                )
            }
        }
    }

    /**
     * Routes a card tap by publication state, compared without regard to case. archived posts an
     * event, draft_in_progress reopens the editor, and any other state, including null, opens the
     * detail screen if the network check and debounce pass. Returns at once once onDestroy has
     * released the activity.
     */
    fun openFeed(feed: Feed, position: Int, feedPosition: Int = 0) {
        val currentActivity = activity ?: return
        // The keyboard is hidden before any branch, so this runs even for archived posts.
        UIUtil.hideKeyboard(currentActivity)

        val state = feed.attributes.publicationState

        when {
            StringUtils.equalsIgnoreCase(
                "archived",
                state
            ) -> {
                // No navigation happens here; the string resource travels in PostNotPublishedEvent
                // to whatever subscribes to it.
                EventBus.getDefault().post(
                    PostNotPublishedEvent(R.string.post_has_been_archived)
                )
            }

            StringUtils.equalsIgnoreCase(
                "draft_in_progress",
                state
            ) -> {
                // Drafts skip the network and debounce checks. They reopen SubmitContentActivity
                // with the content type and the full attributes as extras.
                val intent = Intent(activity, SubmitContentActivity::class.java)
                intent.putExtra(
                    "submit_content_type",
                    feed.attributes.contentType
                )
                intent.putExtra(
                    "submit_content_attributes",
                    feed.attributes
                )
                activity?.startActivity(intent)
            }

            else -> {
                if (NetworkUtils.isNetworkAvailable(activity, true, false)) {
                    if (mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
                        // The CacheManager entry for this id is cleared before every detail open,
                        // whichever of the four branches below is taken.
                        mCacheManager.clearFeedCache(feed.attributes.id)
                        // selectedTab is handed on to FeedClickHandler.openFeed. MainActivity
                        // supplies its own tab, ChannelFeedActivity gives "channel" and
                        // DeepLinkingActivity gives "DEEPLINK_VIEW"; any other activity leaves it
                        // empty.
                        var selectedTab = ""
                        when {
                            activity is MainActivity -> selectedTab =
                                (activity as MainActivity).selectedTab
                            activity is ChannelFeedActivity -> selectedTab = "channel"
                            activity is DeepLinkingActivity -> selectedTab = "DEEPLINK_VIEW"
                        }
                        // All four branches call openFeedDetail with the same arguments and differ
                        // only in extra tracking. NOTE is tested first by content type, so a note
                        // whose type is welcome_video or content_image gets no extra event. For
                        // enum constants, === identity matches equality.
                        if (feed.attributes.contentType === SubmissionContentType.NOTE) {
                            openFeedDetail(selectedTab, position, feed, feedPosition)
                        } else if (StringUtils.equals(
                                feed.type,
                                "welcome_video"
                            )
                        ) {
                            EventTracker.trackEvent("ADV:WelcomeVideo:Play:tap")
                            openFeedDetail(selectedTab, position, feed, feedPosition)
                        } else if (StringUtils.equals(
                                feed.type,
                                "content_image"
                            )
                        ) {
                            FeedCardTracker.trackImageDetailView(feed, feedPosition)
                            openFeedDetail(selectedTab, position, feed, feedPosition)
                        } else {
                            openFeedDetail(selectedTab, position, feed, feedPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the explore deep link for the tapped channel. The URL is the EXPLORE target built with
     * a null argument, followed by "/" and the channel id. The tap is logged with channel id as
     * title, channel name as origin and position as a string. setContentId is called twice, last
     * with feed.id.
     */
    fun onTopicPillClick(context: Context, feed: Feed, channelInfo: ContentChannelInfo, position: Int) {
        if (mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
            val intent = DeeplinkHandler.createUntrackedIntent(context)
            intent.data = Uri.parse(
                DeeplinkUrls.buildUrl(
                    FeedTarget.FeedTargetType.EXPLORE,
                    null
                ) + "/" + channelInfo.id
            )
            context.startActivity(intent)
            Analytics.logEvent(
                TrackingEvent(location, "ADV:ContentCard:TopicPill:tap", position.toString()).apply {
                    setChannelId(location)
                    setTitle(channelInfo.id)
                    setOrigin(channelInfo.name)
                    setContentId(null)
                    setPosition(position.toString())
                    setCategory(referrer)
                    setFeedItemId(feed.feedItemId)
                    setFeatured(feed.isFeatured)
                    setContentId(feed.id)
                }
            )
        }
    }

    /**
     * Only logs the tap and does not navigate. The event is built like the topic pill event,
     * without the channel fields.
     */
    fun onMoreTopicsClick(feed: Feed, position: Int) {
        if (mEventQueue.shouldFire(EventThrottler.mediumDebounce)) {
            Analytics.logEvent(
                TrackingEvent(location, "ADV:ContentCard:MoreTopics:tap", position.toString()).apply {
                    setChannelId(location)
                    setContentId(null)
                    setPosition(position.toString())
                    setCategory(referrer)
                    setFeedItemId(feed.feedItemId)
                    setFeatured(feed.isFeatured)
                    setContentId(feed.id)
                }
            )
        }
    }

    /**
     * Picks a tracking location, opens the detail through FeedClickHandler.openFeed, and tracks
     * only when that call returns true. Example: with cardSubLocation RECENT and location equal to
     * EventTracker.getProfileType(referrer), "recent_activity" goes to openFeed and the tap event
     * uses getRecentActivityType(referrer). With BOOKMARK the pair is "bookmarks" and
     * "personal_profile_bookmark". In every other case both stay at location.
     */
    fun openFeedDetail(selectedTab: String, position: Int, feed: Feed, feedPosition: Int) {
        var trackingLocation = location

        if (cardSubLocation != AppConstants.ContentListType.DEFAULT &&
            StringUtils.equals(
                trackingLocation,
                EventTracker.getProfileType(referrer)
            )
        ) {
            // Sub-locations other than RECENT and BOOKMARK fall back to location, as does DEFAULT,
            // which the guard above already excludes.
            trackingLocation = when (cardSubLocation) {
                AppConstants.ContentListType.RECENT -> "recent_activity"
                AppConstants.ContentListType.BOOKMARK -> "bookmarks"
                else -> location
            }
        }
        if (FeedClickHandler.openFeed(
                activity,
                selectedTab,
                position,
                feed,
                sourceId,
                feed.isCurrentlyFeatured,
                referrer,
                trackingLocation,
                feedPosition
            )
        ) {
            // The event location is derived from trackingLocation. When the two differ, the string
            // that was passed to openFeed is mapped to the name the tap event uses.
            var trackingEventLocation = location
            if (!StringUtils.equals(
                    trackingLocation,
                    trackingEventLocation
                )
            ) {
                trackingEventLocation = when {
                    StringUtils.equals(
                        trackingLocation,
                        "recent_activity"
                    ) -> EventTracker.getRecentActivityType(referrer)
                    StringUtils.equals(trackingLocation, "bookmarks") ->
                        "personal_profile_bookmark"
                    else -> trackingEventLocation
                }
            }
            Analytics.track(
                TrackingEvent(
                    trackingEventLocation,
                    "ADV:ContentCard:tap",
                    feed.id,
                    feed.feedItemId,
                    sourceId,
                    null,
                    position.toString(),
                    referrer,
                    feed.isFeatured
                )
            )
            // track content view
            if (!feed.attributes.isViewed && StringUtils.equalsIgnoreCase(
                    feed.attributes.publicationState,
                    "published"
                )
            ) {
                // Skipped when attributes.isViewed is already true or the state is not "published"
                // in any case. The job carries the whole feed as JSON and the plain location, not
                // trackingLocation.
                val contentViewedJob = ContentViewedJob(
                    StateManager.getAppStateProgramId(),
                    StateManager.getSessionId(),
                    feed.id,
                    feed.feedItemId,
                    JsonUtil.toJson(feed),
                    position.toString(),
                    location,
                    referrer,
                    sourceId
                )
                mApiJobManagerHandler.jobManager.addJob(contentViewedJob)
            }
        }
    }

    /**
     * Unregisters first so no further callbacks arrive, then nulls activity so openFeed returns
     * early. Clearing disposes pending bookmark, like and translate subscriptions; a disposed
     * translation's doFinally then cancels its progress dialog. CompositeDisposable.clear leaves
     * the container usable for later adds.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        activity = null
        disposables?.clear()
        super.onDestroy(owner)
    }

    /**
     * Flips the stored bookmark flag, with no network or debounce check. Example: isBookmarked
     * false gives current true, so "ADV:Bookmark:tap" is tracked, the bookmark string is
     * announced, and both the repository call and BookmarkJob receive true. A bookmarked card
     * sends false with the unbookmark variants.
     */
    fun toggleBookmark(feedItem: Feed, position: Int) {
        StateManager.refreshInteractionsCount()
        val current = !feedItem.attributes.isBookmarked
        val event = TrackingEvent(
            location,
            if (current) "ADV:Bookmark:tap" else "ADV:Unbookmark:tap",
            feedItem.id,
            feedItem.feedItemId,
            sourceId,
            null,
            position.toString(),
            referrer,
            feedItem.isFeatured
        )
        Analytics.track(event)
        // The announcement is always built, but it is only sent when the accessibility service
        // exists and is enabled.
        val event2 = AccessibilityEvent.obtain()
        event2.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        val message =
            if (current) {
                WeldaTraApplication.getInstance().getString(R.string.bookmark)
            } else {
                WeldaTraApplication.getInstance().getString(R.string.unbookmark)
            }
        event2.text.add(message)
        val accessibilityManager: AccessibilityManager? =
            WeldaTraApplication.getInstance().getSystemService(
                Context.ACCESSIBILITY_SERVICE
            ) as AccessibilityManager?
        if (accessibilityManager != null && accessibilityManager.isEnabled) {
            accessibilityManager.sendAccessibilityEvent(event2)
        }
        // If disposables is null, the safe call skips the repository call entirely, because its
        // argument is never evaluated. The BookmarkJob below is still queued.
        disposables?.add(mFeedsActionRepository.bookmarkFeed(feedItem.attributes.feedItemId, current, feedItem).subscribe())
        val bookmarkJob = BookmarkJob(
            StateManager.getAppStateProgramId(),
            StateManager.getSessionId(),
            feedItem.attributes.feedItemId,
            feedItem.attributes.id,
            current,
            JsonUtil.toJson(feedItem),
            position.toString(),
            location,
            referrer,
            sourceId
        )
        mApiJobManagerHandler.jobManager.addJob(bookmarkJob)
    }

    /**
     * The conditions short-circuit left to right. The debounce runs only after the network check
     * passes, and the guest-action check only after the debounce. The interaction count and caches
     * are refreshed before the drawer opens, and the tap is tracked after startActivity.
     */
    fun shareFeed(feedItem: Feed, context: Context, position: Int) {
        // debouncing & limit
        if (NetworkUtils.isNetworkAvailable(context, true, false) &&
            mEventQueue.shouldFire(EventThrottler.mediumDebounce) &&
            ProfileHelper.handleGuestAction(
                AppConstants.ContentActionType.SHARE
            )
        ) {
            StateManager.refreshInteractionsCount()
            refreshFeedCache(feed = feedItem)
            // The entry point is fixed to SHARE_DRAWER on this path, and position travels as a
            // string.
            val shareLocation = AppConstants.ShareEntryPoint.SHARE_DRAWER
            launchShareDrawer(
                feedItem,
                shareLocation,
                context,
                position.toString()
            )
            Analytics.track(
                TrackingEvent(
                    location,
                    "ADV:ShareButton:tap",
                    feedItem.id,
                    feedItem.feedItemId,
                    sourceId,
                    null,
                    position.toString(),
                    referrer,
                    feedItem.isFeatured
                )
            )
        }
    }

    /**
     * Uses the short debounce, then the guest-action check. The feed goes into FeedCache under
     * attributes.id before the comments screen starts. Unlike sharing, the CacheManager entry is
     * not cleared.
     */
    fun openComments(context: Context, feed: Feed, position: Int) {
        // debouncing & limit
        if (mEventQueue.shouldFire(EventThrottler.shortDebounce)) {
            if (ProfileHelper.handleGuestAction(AppConstants.ContentActionType.COMMENTS)) {
                FeedCache.getInstance().getCache().put(feed.attributes.id, feed) // cache it for later use
                context.startActivity(
                    CommentsWebViewActivity.createIntent(
                        context,
                        feed.attributes.id,
                        feed.attributes.feedItemId,
                        "",
                        "",
                        "",
                        ""
                    )
                )

                // Tracked with sourceId as title and referrer as category, and without a featured
                // flag.
                Analytics.track(
                    TrackingEvent()
                        .setChannelId(location)
                        .setEventName("ADV:Comment:tap")
                        .setContentId(feed.id)
                        .setFeedItemId(feed.feedItemId)
                        .setTitle(sourceId)
                        .setPosition(position.toString())
                        .setCategory(referrer)
                )
            }
        }
    }

    /**
     * Unlike toggleBookmark, the new state comes from the caller's liked flag rather than from the
     * feed, and no gate is applied. The event's description is the likes count read from
     * FeedCacheHelper before the repository call runs.
     */
    fun toggleLike(liked: Boolean, feedItem: Feed, position: Int) {
        StateManager.refreshInteractionsCount()
        val event2 = AccessibilityEvent.obtain()
        event2.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        val message =
            if (liked) {
                WeldaTraApplication.getInstance().getString(R.string.liked)
            } else {
                WeldaTraApplication.getInstance().getString(R.string.unlike)
            }
        event2.text.add(message)
        val accessibilityManager: AccessibilityManager? =
            WeldaTraApplication.getInstance().getSystemService(
                Context.ACCESSIBILITY_SERVICE
            ) as AccessibilityManager?
        if (accessibilityManager != null && accessibilityManager.isEnabled) {
            accessibilityManager.sendAccessibilityEvent(event2)
        }
        Analytics.track(
            TrackingEvent()
                .setChannelId(location)
                .setEventName("ADV:Reaction:tap")
                .setContentId(feedItem.id)
                .setFeatured(feedItem.isFeatured)
                .setFeedItemId(feedItem.feedItemId)
                .setTitle(sourceId)
                .setPosition(position.toString())
                .setCategory(referrer)
                .setLabel(if (liked) "like" else "unlike")
                .setDescription(FeedCacheHelper.getLikesCount(feedItem).toString())
        )
        // The repository call needs both a non-null feedItemId and non-null disposables. The
        // ContentLikeJob below is queued either way, possibly with null ids, and takes position as
        // an Int rather than a string.
        feedItem.attributes?.feedItemId?.let {
            disposables?.add(mFeedsActionRepository.likeFeed(it, liked, feedItem).subscribe())
        }
        val job = ContentLikeJob(
            StateManager.getAppStateProgramId(),
            StateManager.getSessionId(),
            feedItem.attributes?.feedItemId,
            feedItem.attributes?.id,
            liked,
            JsonUtil.toJson(feedItem),
            position,
            location,
            referrer,
            sourceId
        )
        val mJobManager = mApiJobManagerHandler.jobManager
        mJobManager.addJob(job)
    }

    fun openLikesList(feedItem: Feed, context: Context) {
        if (NetworkUtils.isNetworkAvailable(context, true, false) &&
            mEventQueue.shouldFire(EventThrottler.mediumDebounce) &&
            ProfileHelper.handleGuestAction(
                AppConstants.ContentActionType.LIKES_LIST
            )
        ) {
            context.startActivity(
                ContentListActivity.createIntent(
                    context,
                    feedItem.feedItemId,
                    feedItem.id,
                    AppConstants.ContentAction.LIKE,
                    FeedCacheHelper.getLikesCount(feedItem).toString(),
                    StateManager.getProfileId()
                )
            )
        }
    }

    /**
     * Toggles translation, since translate is the negation of isTranslated. An untranslated card
     * calls loadFeed(id, true) and tracks "ADV:ContentCard:translate"; a translated one passes
     * false and tracks the untranslate event. Requires the network check and the short debounce.
     * The dialog is always created but shown only when showProgress is true.
     */
    fun translateFeed(feedItem: Feed, context: Context, showProgress: Boolean = true, onError: (() -> Unit)?) {
        if (NetworkUtils.isNetworkAvailable(context, true, false) && mEventQueue.shouldFire(EventThrottler.shortDebounce)) {
            val progressDialog = ProgressDialog(context)
            if (showProgress) {
                progressDialog.setMessage(context.getString(R.string.awaiting_awesomeness))
                progressDialog.show()
            }

            // translate feed
            val translate = !feedItem.attributes.isTranslated
            Analytics.track(
                TrackingEvent()
                    .setChannelId(location)
                    .setEventName(
                        if (translate) "ADV:ContentCard:translate"
                        else "ADV:ContentCard:untranslate"
                    )
                    .setContentId(feedItem.id)
                    .setFeedItemId(feedItem.feedItemId)
                    .setTitle(sourceId)
                    .setFeatured(feedItem.isFeatured)
                    .setCategory(referrer)
            )
            (disposables ?: CompositeDisposable()).add(
                mFeedsActionRepository
                    .loadFeed(feedItem.attributes.id, translate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        if (showProgress) {
                            progressDialog.cancel()
                        }
                    }
                    .subscribe(
                        {
                            // On success, the loaded feed is posted as JSON in a TRANSLATE
                            // UpdateFeedItemEvent; feedItem itself is not touched here.
                            Logger.log("feed translated")
                            EventBus.getDefault().post(
                                UpdateFeedItemEvent(
                                    AppConstants.ContentActionType.TRANSLATE,
                                    JsonUtil.toJson(it),
                                    true
                                )
                            )

                            if (showProgress) {
                                progressDialog.cancel()
                            }
                        },
                        {
                            // On failure, onError runs before the toast, and the toast shows the
                            // same message for any error.
                            if (showProgress) {
                                progressDialog.cancel()
                            }
                            onError?.invoke()
                            ToastUtils.show(R.string.api_404_error)
                        }
                    )
            )
        }
    }
}
