/*
 * Shows a searchable, paginated list of users who liked a piece of content, drawn with Compose
 * inside a ComposeView. onCreate restores contentId and feedId, creates the view model,
 * initializes it with the page size, and listens for error events while the fragment is started.
 * onCreateView reads the view model's page state and hands it to LikesListLayout inside a
 * pull-to-refresh box. Pulling down and the retry snackbar both call refresh on the view model.
 * Tapping a profile opens the profile screen and sends a tracking event.
 */
package app.likes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import activityfeed.ui.ContentLoadingViewKt.ContentLoadingView
import analytics.tracking.Analytics
import analytics.tracking.TrackingEvent
import api.client.ApiErrorResponse
import api.network.program.ProgramContentRequests
import app.compose.util.EventThrottler
import com.page.society.android.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.contentlists.LikesListLayout
import com.weldatra.advodroid.contentlists.LikesListViewModel
import com.weldatra.advodroid.explore.ExploreContract
import com.weldatra.advodroid.userprofile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.SnackbarUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LikesListFragment : HiltFragmentBase() {

    /**
     * Assigned in onCreate, which Android calls before onCreateView. The error handler and the
     * Compose content both read it, so they depend on that order.
     */
    private lateinit var mViewModel: LikesListViewModel
    // Field injection.
    @Inject
    lateinit var injectedHelper: ProgramContentRequests

    override fun handleBackPress(): Boolean = false

    /**
     * Only status codes 1000 and 1001 show the retry snackbar, and retrying calls refresh. Any
     * other code is dropped without feedback.
     */
    private fun handleEvent(event: ApiErrorResponse) {
        when (event.statusCode) {
            1000,
            1001 -> SnackbarUtils.showRetrySnackbar(requireActivity()) {
                mViewModel.refresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, which are only used on first creation. This must
        // run before initialize, which reads contentId and feedId.
        restoreState(savedInstanceState ?: arguments)

        mViewModel = ViewModelProvider(this)
            .get(LikesListViewModel::class.java)

        // The page size comes from an integer resource, so it can differ by device configuration.
        val pageSize = resources.getInteger(R.integer.feed_per_page_size)

        mViewModel.initialize(pageSize, contentId, feedId)

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and resumes when it returns,
            // so snackbars appear only while the screen is visible. collectLatest cancels
            // unfinished handling of an older event, and null events are skipped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.getErrorEvents().collectLatest { event -> if (event != null) handleEvent(event) }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The interop connection lets scrolling inside Compose work with a parent scroll
                // container built from Android views.
                Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                    val pageStateFlow = mViewModel.getPageState().collectAsState()

                    ExploreContract(
                        pageStateFlow, {
                            // Holds the refreshing flag that the indicator shows. It starts as
                            // false and only the effect below changes it.
                            var isInitialModeSelected by remember { mutableStateOf(false) }
                            val onClickedCompact = { mViewModel.refresh() }
                            // A pull gesture calls refresh on the view model. The indicator spins
                            // only once the view model reports that it is refreshing.
                            val pullRefreshState = rememberPullRefreshState(isInitialModeSelected, onClickedCompact)
                            // Reading the flag here makes it the effect's key. For example, when
                            // the flag goes from false to true, the effect runs again and the
                            // indicator appears, and when it goes back to false the indicator
                            // hides.
                            val isLiked = pageStateFlow.value.isRefreshing

                            // Keep the pull-to-refresh indicator in sync with the view model's refresh state.
                            LaunchedEffect(isLiked) {
                                isInitialModeSelected = pageStateFlow.value.isRefreshing
                            }

                            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                                LikesListLayout(
                                    state = pageStateFlow,
                                    onOpenProfile = { userModel ->
                                        if (EventThrottler.getInstance()
                                                .shouldFire(EventThrottler.shortDebounce)){
                                            val intent = UserProfileActivity.newIntent(WeldaTraApplication.getInstance(), userModel.getUserId())
                                            // The activity is started from the application context
                                            // rather than an activity, and Android requires
                                            // NEW_TASK in that case.
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            // The event carries the user id, feed item id, this
                                            // fragment's contentId and the list position. It is
                                            // sent after the profile activity is started.
                                            val trackingEvent = TrackingEvent(null,null,userModel.getUserId())
                                            trackingEvent.setFeedItemId(userModel.getFeedItemId())
                                            trackingEvent.setContentId(contentId)
                                            trackingEvent.setPosition(userModel.getPosition())
                                            WeldaTraApplication.getInstance().startActivity(intent)
                                            Analytics.track(trackingEvent)
                                        }
                                    },
                                    onQueryChanged = { query -> mViewModel.search(query) }
                                )

                                // The loading view appears below the list only while the view
                                // model is fetching another page, not during a full refresh.
                                if(pageStateFlow.value.loadState == LikesListViewModel.PageState.PAGINATING){
                                    ContentLoadingView(null, null, currentComposer, 0, 3)
                                }

                                // The indicator sits at the top centre and uses the same flag and
                                // pull state as the pullRefresh modifier, so it follows both the
                                // gesture and the view model's refresh.
                                PullRefreshIndicator(
                                    isInitialModeSelected,
                                    pullRefreshState,
                                    Modifier.align(Alignment.TopCenter),
                                    contentColor = colorResource(R.color.actionbar_tab_text)
                                )
                            }
                        },
                        {},
                        {},
                        {}
                    ).Content()
                }
            }
        }
    }

}
