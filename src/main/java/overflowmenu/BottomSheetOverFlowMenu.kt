/*
 * Shows a bottom-sheet menu for one feed item, using the item id passed in the fragment arguments
 * to look the item up in the in-memory FeedCache. onCreateDialog reads the argument strings, sends
 * a menu-open tracking event and passes the cached Feed and session flags to PostDetailViewModel.
 * It then hosts a Compose view inside the dialog, or schedules a dismissal when the id or cache
 * entry is missing. Each menu callback is debounced through EventThrottler, starts an activity or
 * dialog, and sends tracking events built from the shared location, position and profileId fields.
 * Reporting goes through a confirmation alert and then flagPost with three outcome callbacks, and
 * onDetach announces the close and cancels view-model jobs.
 */
package overflowmenu

import app.analytics.EventTracker
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.advodroid.util.ui.UIUtil
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkUrls
import deeplink.FeedTarget
import events.UseCaseEvent
import app.feed.cache.FeedCacheHelper
import javax.inject.Inject
import jobs.ApiJobManagerHandler
import api.network.program.ProgramContentRequests
import org.greenrobot.eventbus.EventBus
import overflowmenu.ui.FeedInfoBottomSheetContent
import app.userprofile.SessionStateChecks as ActivityState
import ui.ToastUtils
import analytics.tracking.Analytics
import analytics.tracking.TrackingEvent
import app.compose.util.EventThrottler
import app.compose.util.FeedCache

@AndroidEntryPoint
class BottomSheetOverFlowMenu : Hilt_BottomSheetOverFlowMenu() {
    /**
     * Key into FeedCache.feedMap; when null the dialog dismisses itself instead of showing the
     * menu.
     */
    private var feedItemId: String? = null
    private var contentChannelId: String? = null
    /**
     * Compared against "channel", "bookmarks" and "recent_activity" to decide whether a channel id
     * goes into tracking titles; a null value never matches any of them.
     */
    private var location: String? = null
    private var profileId: String? = null
    private var position: String? = null
    /**
     * Assigned in onCreateDialog and read in onDetach, so it must be set before the fragment
     * detaches.
     */
    lateinit var mViewModel: PostDetailViewModel
    /**
     * Set only from the cache in onCreateDialog; the report flow does nothing while it is null.
     */
    private var feed: Feed? = null

    @Inject @JvmField var eventLogger: ProgramContentRequests? = null
    /**
     * Read only by shouldSendChannelId, for the default content channel id.
     */
    @Inject @JvmField var cacheManager: CacheManager? = null
    /**
     * Despite its name this is an EventThrottler; when it is null, channel explore and
     * submit-content taps do nothing.
     */
    @Inject @JvmField var featureFlags: EventThrottler? = null
    @Inject @JvmField var contentNavigator: ApiJobManagerHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the dialog.
        mViewModel = ViewModelProvider(this)[PostDetailViewModel::class.java]
        val args = arguments
        // Each argument is cast to String?, so a non-string value under these keys throws
        // ClassCastException.
        feedItemId = args?.get("feed_item_id") as String?
        location = args?.get("location") as String?
        contentChannelId = args?.get("content_channel_id") as String?
        profileId = args?.get("profile_id") as String?
        position = args?.get("position") as String?

        trackMenuOpen()

        // Copied to a local val so the null check smart-casts; the mutable property could not be
        // smart-cast.
        val currentFeedItemId = feedItemId
        if (currentFeedItemId != null) {
            val cachedFeed = FeedCache.getFeedCache().feedMap[currentFeedItemId]
            feed = cachedFeed

            if (cachedFeed != null) {
                // The view model gets the cached item together with the activity's active,
                // registering and guest states before any UI is built.
                mViewModel.updateFeedDetails(
                    cachedFeed,
                    ActivityState.isActive(activity),
                    ActivityState.isRegistering(activity),
                    ActivityState.isGuest(activity)
                )
                // The base class builds the dialog using getTheme; setupCustomDialog then replaces
                // its content.
                val dialog = super.onCreateDialog(savedInstanceState)

                return setupCustomDialog(dialog, currentFeedItemId, cachedFeed)
            } else {
                // Dismissal is handed to UIUtil.runOnLifecycle instead of being called directly,
                // and a plain dialog is still returned below because onCreateDialog must return
                // one.
                UIUtil.runOnLifecycle(lifecycle) { dismissAllowingStateLoss() }
            }
        } else {
            UIUtil.runOnLifecycle(lifecycle) { dismissAllowingStateLoss() }
        }

        // Reached only on the dismiss paths.
        return super.onCreateDialog(savedInstanceState)
    }

    private fun trackMenuOpen() {
        feedItemId?.let {
            // Here the third argument is profileId; the event is sent only if the item is cached.
            val advisorEvent = TrackingEvent(location, "ADV:ContentCard:Menu:tap", profileId)
            FeedCache.getFeedCache().feedMap[it]?.let { cachedFeed ->
                advisorEvent.apply {
                    feedItemId = cachedFeed.feedItemId
                    contentId = cachedFeed.id
                    // The qualified this is needed because TrackingEvent has its own position and
                    // location members inside apply.
                    position = this@BottomSheetOverFlowMenu.position
                    // Example: location "channel" with contentChannelId "c7" gives title "c7"; any
                    // other location gives null.
                    title =
                        if (this@BottomSheetOverFlowMenu.location.equals("channel")) contentChannelId else null
                }
                Analytics.track(advisorEvent)
            }
        }
    }

    private fun setupCustomDialog(
        dialog: Dialog,
        feedId: String,
        feed: Feed,
    ): Dialog {
        // The content recomposes whenever the view model's UI state flow emits, since it is
        // collected as Compose state.
        val composeView =
            ComposeView(requireContext()).apply {
                setContent {
                    val profileSection =
                        mViewModel.getUiStateFlow().collectAsState().value

                    FeedInfoBottomSheetContent(
                        profileSection,
                        openSubmitContent = { openSubmitContent(feed) },
                        openChannelExplore = { openChannelExplore(requireContext(), it) },
                        openReactionProfile = { openReactionProfile(it, feed) },
                        openLikesList = { openLikesList(feed) },
                        onReportClicked = { onReportClicked() },
                    )
                }
            }

        return dialog.apply {
            setContentView(composeView)

            setOnShowListener {
                // The cast holds because BottomSheetDialogFragment's base dialog is a
                // BottomSheetDialog.
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(
                        R.id.design_bottom_sheet,
                    ) as FrameLayout
                // Peek height is set to the sheet's laid-out height, so a 600px sheet opens at
                // 600px instead of a partial peek.
                bottomSheetDialog.behavior.peekHeight = bottomSheet.height
                // Lay the bottom sheet's container out again
                bottomSheet.parent.parent.requestLayout()

                // Runs on every show of the dialog, after the layout fix above.
                mViewModel.likePost(feedId, feed)
                // Reactions are loaded only when the current user is the author
                if (feed.attributes != null && feed.attributes.authorId.equals(
                        StateManager.getProfileId(),
                    )
                ) {
                    mViewModel.loadReactions(feedId)
                }
            }
        }
    }

    /**
     * True only when location is neither "bookmarks" nor "recent_activity" and the channel differs
     * from the default. Example: "c3" against default "c1" gives true; "c1" gives false; both null
     * also gives false.
     */
    private fun shouldSendChannelId(): Boolean =
        !location.equals("bookmarks") &&
            !location.equals("recent_activity") &&
            !contentChannelId.equals(cacheManager?.programCache?.defaultContentChannelId)

    private fun openChannelExplore(
        context: Context,
        contentChannel: ContentChannelInfo,
    ) {
        featureFlags?.let {
            // mediumDebounce drops repeated taps that arrive inside its window.
            if (it.shouldFire(EventThrottler.mediumDebounce)) {
                val channelIntent = DeeplinkHandler.createUntrackedIntent(context)
                // Explore deeplink URL with the channel id appended after a slash.
                channelIntent.data =
                    Uri.parse(
                        DeeplinkUrls.buildUrl(FeedTarget.FeedTargetType.EXPLORE, null) +
                            "/" +
                            contentChannel.id,
                    )
                context.startActivity(channelIntent)

                feedItemId?.let { id ->
                    val entry = FeedCache.getFeedCache().feedMap[id]
                    // Unlike the other events, the third argument here is position, and profileId
                    // goes into category instead.
                    val trackingEvent =
                        TrackingEvent(
                            location,
                            "ADV:ContentCard:Menu:Channel:tap",
                            position,
                        )

                    trackingEvent.apply {
                        sourceType = this@BottomSheetOverFlowMenu.location
                        this.title = contentChannel.id
                        label = contentChannel.name
                        // Cleared first, then filled only when the item is still cached.
                        contentId = null
                        position = this@BottomSheetOverFlowMenu.position
                        category = this@BottomSheetOverFlowMenu.profileId

                        entry?.let { cachedFeed ->
                            feedItemId = cachedFeed.feedItemId
                            featured = cachedFeed.isFeatured
                            contentId = cachedFeed.id
                        }
                    }
                    Analytics.track(trackingEvent)
                }
            }
        }
    }

    /**
     * Starts editing only when the item has attributes.id and the throttler allows it; the inner
     * it refers to the throttler, not the feed.
     */
    private fun openSubmitContent(feedEntity: Feed?) {
        feedEntity?.let {
            if (it.attributes.id != null) {
                featureFlags?.let {
                    if (it.shouldFire(EventThrottler.mediumDebounce)) {
                        SubmitContentActivity.startEditFeed(
                            requireContext(),
                            feedEntity,
                        )
                    }
                }
            }
        }
    }

    private fun openReactionProfile(
        reaction: ReactionsResponse.Reaction?,
        feed: Feed,
    ) {
        // Uses the shared minimal-debounce throttler with shortDebounce rather than the injected
        // one, so it still works when featureFlags is null.
        if (EventThrottler.getMinimalDebounce()
                .shouldFire(EventThrottler.shortDebounce)
        ) {
            // A null reaction shows the 404 error toast instead of opening a profile.
            if (reaction != null) {
                startActivity(UserProfileActivity.createIntent(activity, reaction.userId))
                // Tracks the user who reacted to the post
                val event =
                    TrackingEvent(
                        location,
                        "ADV:ContentCard:Likes:Profile:tap",
                        reaction.userId,
                    )
                event.apply {
                    feedItemId = feed.feedItemId
                    contentId = feed.id
                    position = this@BottomSheetOverFlowMenu.position
                    title =
                        if (shouldSendChannelId()) {
                            contentChannelId
                        } else {
                            null
                        }
                }
                Analytics.track(event)
            } else {
                ToastUtils.show(
                    activity,
                    getString(R.string.api_404_error),
                    Toast.LENGTH_SHORT,
                )
            }
        }
    }

    /**
     * Opens the likes list with the current like count turned into a string and the signed-in
     * profile id, then sends a see-all event.
     */
    fun openLikesList(feed: Feed) {
        if (EventThrottler.getMinimalDebounce()
                .shouldFire(EventThrottler.shortDebounce)
        ) {
            startActivity(
                ContentListActivity.createIntent(
                    activity,
                    feed.feedItemId,
                    feed.id,
                    AppConstants.ContentAction.LIKE,
                    FeedCacheHelper.getLikesCount(feed).toString(),
                    StateManager.getProfileId(),
                ),
            )
            val event =
                TrackingEvent(
                    location,
                    "ADV:ContentCard:Likes:seeall",
                    profileId,
                )
            event.apply {
                feedItemId = feed.feedItemId
                contentId = feed.id
                position = this@BottomSheetOverFlowMenu.position
                title =
                    if (shouldSendChannelId()) {
                        contentChannelId
                    } else {
                        null
                    }
            }
            Analytics.track(event)
        }
    }

    /**
     * Does nothing without a cached feed; the tap is tracked before the confirmation dialog
     * appears.
     */
    private fun onReportClicked() {
        feed?.let { feed ->
            EventTracker.createBuilder()
                .put("content_id", feed.id)
                .put("location", location)
                .track("ADV:ContentCard:Menu:Report:tap")
            // activity is null once the fragment is detached, and then no dialog is shown.
            activity?.let {
                showReportDialog(it)
            }
        }
    }

    private fun showReportDialog(activity: FragmentActivity) {
        val alertBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        // Not cancelable, so the user must choose Cancel or Flag.
        alertBuilder.setCancelable(false)
        alertBuilder.setTitle(activity.getString(R.string.feed_card_drawer_post_title))
        alertBuilder.setMessage(activity.getString(R.string.feed_card_drawer_post_message))

        alertBuilder.setNegativeButton(
            R.string.feed_card_drawer_post_cancel_button,
        ) { dialog, _ ->
            dialog.dismiss()
        }

        alertBuilder.setPositiveButton(
            R.string.feed_card_drawer_post_flag_button,
        ) { _, _ ->
            feed?.let { feed ->
                EventTracker.createBuilder()
                    .put("content_id", feed.id)
                    .put("location", location)
                    .track("ADV:ContentCard:Menu:Report:Confirm:tap")
                // flagPost takes a success callback and two failure callbacks. Both failure
                // callbacks log the same error event, but the second shows the already-flagged
                // message and the third a generic error.
                mViewModel.flagPost(feed.id, {
                    EventTracker.createBuilder()
                        .put("content_id", feed.id)
                        .put("location", location)
                        .track("ADV:ContentCard:Menu:Report:Confirm:success")
                    ToastUtils.show(
                        activity,
                        getString(R.string.feed_card_drawer_post_success),
                        Toast.LENGTH_SHORT,
                    )
                }, {
                    EventTracker.createBuilder()
                        .put("content_id", feed.id)
                        .put("location", location)
                        .track("ADV:ContentCard:Menu:Report:Confirm:error")
                    ToastUtils.show(
                        activity,
                        getString(R.string.feed_card_drawer_post_error_already_flagged),
                        Toast.LENGTH_SHORT,
                    )
                }, {
                    EventTracker.createBuilder()
                        .put("content_id", feed.id)
                        .put("location", location)
                        .track("ADV:ContentCard:Menu:Report:Confirm:error")
                    ToastUtils.show(
                        activity,
                        getString(R.string.feed_card_drawer_post_error),
                        Toast.LENGTH_SHORT,
                    )
                })
            }
        }

        alertBuilder.create().show()
    }

    override fun getTheme(): Int {
        // Read by super.onCreateDialog when it builds the bottom-sheet dialog.
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Only delegates; state is kept by the fragment and view model.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Posts a CLOSE event on the default EventBus and cancels view-model jobs before the base
     * detach runs.
     */
    override fun onDetach() {
        // Let subscribers know that the menu closes
        EventBus.getDefault().post(UseCaseEvent(AppConstants.PanelAction.CLOSE))
        mViewModel.cancelJobs()

        super.onDetach()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Adds the fragment with commit(); an IllegalStateException is only printed, and the menu is
     * then not shown.
     */
    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetOverFlowMenu {
            return BottomSheetOverFlowMenu()
        }
    }
}
