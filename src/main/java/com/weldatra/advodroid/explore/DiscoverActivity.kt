/*
 * Shows a Compose screen of channels backed by DiscoverViewModel, which loads the list, refreshes
 * it and emits error codes. onCreate gets the view model, starts the first load, renders its UI
 * state, and collects error codes while the activity is at least started. Follow taps change the
 * item on screen before the view model sends the request. Channel taps open a channel feed and
 * send tracking events. EventBus connectivity and feed-update events trigger a refresh; the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package com.weldatra.advodroid.explore

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.explore.ui.DiscoverActivityBase
import exploreui.DiscoverContentList
import com.weldatra.advodroid.explore.ExploreUiState as DiscoverUiState
import exploreui.DiscoverGuestState
import app.explore.ui.MotionLayoutWrapper
import exploreui.discoveryMotionLayout
import app.navigation.ActivityNavigator
import app.network.ConnectionState
import app.analytics.EventTracker
import app.userprofile.SessionStateChecks
import analytics.tracking.Analytics
import analytics.tracking.AssistantAnalytics
import app.channelui.ChannelUiModel
import com.airbnb.deeplinkdispatch.DeepLink
import com.page.society.android.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.events.ConnectivityChangeEvent
import com.weldatra.advodroid.events.UpdateFeedEvent
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.login.authentication.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.SnackbarUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import deeplink.FeedTarget.FeedTargetType
import deeplink.DeeplinkUrls.buildUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
@DeepLink
class DiscoverActivity : DiscoverActivityBase() {

    @Inject
    lateinit var mCacheManager: CacheManager

    /**
     * When this activity is the root of its task, ActivityNavigator.launch is called before
     * finishing so another screen is started; in every case the method returns true.
     */
    override fun shouldFinishOnBack(): Boolean {
        if (isTaskRoot) {
            ActivityNavigator.launch(this)
        }
        return true
    }

    @Composable
    fun DiscoverContentLayout(uiState: State<DiscoverUiState>) {

        MotionLayoutWrapper {
            val layoutState = rememberLazyListState()
            val ctx = LocalContext.current

            // The same rememberLazyListState is passed to discoveryMotionLayout and to
            // DiscoverContentList, so both read one scroll position.
            val motionState = discoveryMotionLayout(layoutState,
                uiState,
                {
                    // The loading, error and empty slots are empty lambdas, so those states draw
                    // nothing here. The guest slot takes its description from a feature flag and
                    // its button text from whether the session is a guest.
                    ExploreContract(
                        uiState, contentList = {
                            DiscoverContentList(
                                Modifier,
                                layoutState,
                                uiState,
                                onFollow = { item, position ->
                                    toggleChannelFollow(item, position)
                                },
                                onContentChannelClick = { item, position ->
                                    ctx.startActivity(
                                        ChannelFeedActivity.createIntent(
                                            ctx, item.channel.id, StateManager.getProfileId()
                                        )
                                    )
                                    trackChannelTap(item)
                                },
                            )
                        },
                        loadingContent = { },
                        errorContent = { },
                        emptyContent = { },
                        guestContent = {

                            val guestTitle = stringResource(R.string.explore_tab_guest_title)
                            val guestDescription =
                                if (mCacheManager.featureFlagCache.isChannelsToTopicsEnabled) stringResource(R.string.explore_tab_guest_description_topic) else stringResource(R.string.explore_tab_guest_description)
                            val guestButtonText =
                                if (SessionStateChecks.isGuest(this@DiscoverActivity)) stringResource(R.string.join_now) else stringResource(R.string.complete_registration)
                            val guestDrawableRes = R.drawable.explore_tab_guest_image
                            DiscoverGuestState(guestDrawableRes,
                                guestTitle,
                                guestDescription,
                                guestButtonText,
                                {

                                    // The same guest check that picked the button text picks the
                                    // action: a guest is tracked and sent to login, and any other
                                    // user gets MainActivity opened with "feed".
                                    if (SessionStateChecks.isGuest(this@DiscoverActivity)) {
                                        EventTracker.trackEvent("ADV:JoinNow:tap")
                                        startActivity(LoginActivity.createIntent(ctx))
                                    } else {
                                        ctx.startActivity(
                                            MainActivity.createIntent(
                                                ctx, "feed"
                                            )
                                        )
                                    }
                                })
                        },
                        false
                    ).Content()
                },
                onBackClick = { onBackPressed() },
                onSearchBarClick = { openSearch() },
                retry = { mViewModel.refreshChannels() })
            motionState
        }
    }

    /**
     * Builds a relative search URL from FeedTargetType.SEARCH and category=search, puts it as data
     * on an untracked deeplink intent, starts it, and then logs the search tap.
     */
    private fun openSearch() {
        val intent = DeeplinkHandler.createUntrackedIntent(this)
        val args = HashMap<String, String>()
        args.put(
            "category", "search"
        )
        val relativeUrl = buildUrl(FeedTargetType.SEARCH, args)
        intent.setData(Uri.parse(relativeUrl))

        startActivity(intent)
        AssistantAnalytics.trackEvent("discover", "ADV:Search:tap")
    }

    private fun trackChannelTap(item: ChannelUiModel) {
        // Nothing is tracked when the channel is null. Otherwise the same builder is built twice,
        // so the ExploreChannel tap and ChannelTab load events carry identical properties.
        item.channel?.let {
            val builder = EventTracker.createBuilder()
            builder.put("content_channel_id", it.id)
            builder.put("content_channel_name", it.name)
            builder.put("location", item.location)
            builder.put("position", item.position)
            builder.put("profile_id", StateManager.getProfileId())
            builder.build().track("ADV:ExploreChannel:tap")
            builder.build().track("ADV:ChannelTab:load")
        }
    }

    /**
     * Must be assigned before any use. onCreate sets it before setContent and before EventBus
     * registration, so composable callbacks, snackbar retries and subscribers all see it set.
     */
    private lateinit var mViewModel: DiscoverViewModel

    /**
     * Optimistic update: the model is flipped and its count adjusted before the view model sends
     * the change. The tracking event is built from the state before the flip; the request and
     * tracking both get the new state, !oldFollowingState.
     */
    fun toggleChannelFollow(exploreModel: ChannelUiModel, i: Int) {
        val oldFollowingState = exploreModel.channel.isFollowingChannel
        val track = mViewModel.buildFollowTrackEvent(exploreModel, i.toString())
        exploreModel.channel.isFollowingChannel = !oldFollowingState

        // The new count is written to the item's followerCount and derived from
        // channel.followerCount, which is left unchanged. For example, with 10 followers,
        // unfollowing gives 9 and following gives 11.
        exploreModel.followerCount = when (oldFollowingState) {
            true -> exploreModel.channel.followerCount-1
            false -> exploreModel.channel.followerCount+1
        }

        val channelId = exploreModel.channel.id
        mViewModel.updateChannelFollowing(channelId, !oldFollowingState)
        mViewModel.trackChannelEvent(track, channelId, !oldFollowingState)
    }

    // Error codes emitted by the view model's error event
    private fun handleErrorCode(code: Int) {
        // Code 1000 shows an error snackbar. Codes 1001 and 1002 show a retry snackbar whose
        // action refreshes the channels. Any other code is ignored.
        when (code) {
            1000 -> {
                SnackbarUtils.showErrorSnackbar(this, true)
            }

            1001, 1002 -> SnackbarUtils.showRetrySnackbar(
                this
            ) { mViewModel.refreshChannels() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) returns the same instance across configuration changes.
        // loadInitialChannels still runs on every onCreate, including after recreation.
        mViewModel = ViewModelProvider(this)[DiscoverViewModel::class.java]

        mViewModel.loadInitialChannels()

        setContent {
            DiscoverContentLayout(mViewModel.uiState.collectAsState())
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns. Null codes are skipped, and collectLatest cancels handling of an older code
            // when a new one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.errorEvent.collectLatest { errorCode ->
                    errorCode?.let { handleErrorCode(it) }
                }
            }
        }
        // Registered only after mViewModel is set, because both subscribers call refreshChannels
        // on it.
        EventBus.getDefault().register(this)

        Analytics.trackView("ADV:ExploreTab:load")

    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: ConnectivityChangeEvent) {
        // Only events whose new state is CONNECTED reload the list; other connectivity changes are
        // ignored.
        if (event.newState == ConnectionState.CONNECTED) {
            mViewModel.refreshChannels()
        }
    }

    @Subscribe
    fun onEvent(event: UpdateFeedEvent) {
        // Feed updates refresh the channels only when they ask for a forced refresh.
        if (event.getForceRefresh()) {
            mViewModel.refreshChannels()
        }
    }

    companion object
}
