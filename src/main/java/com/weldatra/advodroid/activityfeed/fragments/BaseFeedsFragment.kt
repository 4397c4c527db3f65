/*
 * Base fragment that shows a paged feed of cards in Compose and maps paging load states to an
 * explore view state held by its view model. onCreate gets the view model, restores fields from
 * saved state or arguments, and adopts the parent fragment as pull-to-refresh handler if it
 * implements the interface. onViewCreated builds the click handlers. baseFeedFragmentComposeView
 * picks a paging flow by feed type and passes the collected items to BaseContentList, which draws
 * each card by its type. The scroll state, coroutine scope and paging items are stored in fields
 * during composition, so scrollToPosition, onRefreshResumed and refreshPagingIfNeeded depend on a
 * composition having run first.
 */
package com.weldatra.advodroid.activityfeed.fragments

import activityfeed.ui.CarouselCardView
import activityfeed.ui.CtaCardKt
import activityfeed.ui.FeedItemKt
import activityfeed.ui.FeedsShimmer
import activityfeed.ui.OnboardingQuestionsCardView
import activityfeed.ui.QuestionDropdownInputCardView
import activityfeed.ui.QuestionTextInputCardView
import activityfeed.ui.TlcCardView
import analytics.tracking.FeedCardTracker as CardImpressionTracker
import app.compose.util.FeedCache
import app.explore.ui.DiscoverComposableStates
import app.explore.ui.MultiStateViewKt
import app.userprofile.SessionStateChecks.isGuest as isGuestUser
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.w
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.page.society.android.R
import com.weldatra.advodroid.activityfeed.FeedCardFactory as ActivityFeedHelper
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCard
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChoiceQuestionCard
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard
import com.weldatra.advodroid.activityfeed.cards.datamodels.TextInputCard
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard
import com.weldatra.advodroid.activityfeed.filters.FeedStateCallback as PullToRefreshStateHandler
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler
import com.weldatra.advodroid.api.model.FeedFilter
import com.weldatra.advodroid.AppConstants.ContentAction as ContentListType
import com.weldatra.advodroid.AppConstants.LinkSource as FeedType
import com.weldatra.advodroid.AppConstants.ReadFilter as FilterType
import com.weldatra.advodroid.events.FeedScrollEvent
import com.weldatra.advodroid.events.SubmitAnswerEvent
import com.weldatra.advodroid.explore.ExploreContract as ExploreStateView
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewState
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.ui.common.LinkCarouselCard
import impressions.VisibilityThreshold
import impressions.rememberImpressionState
import impressions.trackImpression
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import org.greenrobot.eventbus.EventBus
import ui.SnackbarUtils
import timber.log.Timber
import app.analytics.EventTracker
import app.compose.util.getDimen as dimenResourceToDp

/**
 * Subclasses supply feedKey, which is passed to every loader, click handler and card factory this
 * class creates.
 */
abstract class BaseFeedsFragment : Fragment() {

    /**
     * Set in onCreate only when the parent fragment implements the handler interface. When it is
     * set, list scrolling is reported to the parent and the local pullRefresh modifier is
     * disabled.
     */
    private var pullToRefreshHandler: PullToRefreshStateHandler? = null
    /**
     * Obtained in onCreate from ViewModelProvider(this), so it is scoped to this fragment.
     * onCreate returns before assigning it when both arguments and saved state are null.
     */
    lateinit var mViewModel: BaseFeedsViewModel
    private var profileId: String? = null
    private var channelId: String? = null
    /**
     * Restored from the Parcelable stored under FeedFilter's simple class name. Its type string
     * becomes the list's test tag, or "COMMON" when the filter is null.
     */
    var feedFilter: FeedFilter? = null
        private set
    private var contentListType: ContentListType? = null
    private var feedId: String? = null
    private var apiUrl: String? = null
    /**
     * Held as any enum. Only its name, lowercased with Locale.ROOT, reaches the content-list
     * loader, so an entry named VIDEOS is sent as "videos".
     */
    private var shortsListType: Enum<*>? = null
    private var filterType: FilterType? = null
    @JvmField
    protected var feedType: FeedType? = null
    private lateinit var mActionBarClickHandler: ActionBottomBarClickHandler
    private lateinit var mClickHandler: BaseArticleCardClickHandler

    /**
     * Reset to true on every onViewCreated.
     */
    var isFirstLoad = true
    /**
     * Any SubmitAnswerEvent emitted here reaches every onboarding, choice and text-input card on
     * screen, because each of them receives the read-only refreshState view of this flow.
     */
    val refreshFlow = MutableStateFlow<SubmitAnswerEvent?>(null)
    private val refreshState: StateFlow<SubmitAnswerEvent?> = refreshFlow.asStateFlow()

    @JvmField
    var feedCard: String? = null
    private var feedItem: String? = null
    private lateinit var mScope: CoroutineScope
    private lateinit var mListScrollState: LazyListState
    /**
     * Reassigned on each composition of baseFeedFragmentComposeView. refreshPagingIfNeeded reads
     * it without checking whether it is initialized.
     */
    @get:JvmName("getLazyPagingItems")
    lateinit var mLazyPagingItems: LazyPagingItems<BaseFeedCard>
    /**
     * Shared by the pull-refresh state and the indicator. A swipe sets it to true. When there is
     * no parent handler, list composition recomputes it from the refresh load state.
     */
    private val loadingState = mutableStateOf(false)
    /**
     * Compared by identity, so the same Throwable, seen again on each recomposition while the load
     * state stays Error, raises only one snackbar.
     */
    private var lastHandledError: Throwable? = null

    abstract val feedKey: String

    /**
     * Builds a new flow on each call. For example, CONTENT_LIST calls loadContentList with the
     * filter and shorts names, DEEP_LINK calls loadDeepLink with feedItem, and any other type,
     * including COMMON, calls loadFeed with a new card factory for the current activity.
     */
    fun createFeedFlow(type: FeedType): Flow<PagingData<BaseFeedCard>> {
        return when (type) {
            FeedType.CONTENT_LIST -> mViewModel.loadContentList(
                contentListType,
                feedKey,
                profileId,
                filterType?.name,
                apiUrl,
                shortsListType?.name?.lowercase(Locale.ROOT)
            )
            FeedType.DEEP_LINK -> mViewModel.loadDeepLink(profileId, feedKey, feedItem)
            else -> mViewModel.loadFeed(
                feedFilter,
                channelId,
                feedKey,
                profileId,
                ActivityFeedHelper(activity, channelId, feedKey, profileId)
            )
        }
    }

    /**
     * Every error is logged under the tag, but only NetworkError and TimeoutError show a snackbar,
     * and only while the fragment has an activity. The timeout retry action calls
     * refreshPagingIfNeeded(true), which retries failed loads instead of reloading from the start.
     */
    private fun handleError(e: Throwable) {
        Timber.tag("send_to_datadog").d(e)
        if (e is NetworkError) {
            activity?.let {
                SnackbarUtils.showNetworkError(it, false)
            }
        } else if (e is TimeoutError) {
            activity?.let {
                SnackbarUtils.showTimeoutRetry(it) { refreshPagingIfNeeded(true) }
            }
        }
    }

    /**
     * Reads viewLifecycleOwner, so it must run after the view exists. It is called from
     * onViewCreated only when feedType is set.
     */
    fun initClickHandlers() {
        mClickHandler = BaseArticleCardClickHandler(
            activity,
            channelId,
            feedKey,
            profileId,
            mViewModel.disposables,
            WeakReference(viewLifecycleOwner))
        // Shares the view model's disposables with the card click handler, and holds the view
        // lifecycle owner through a WeakReference.
        mActionBarClickHandler = ActionBottomBarClickHandler(
            activity,
            profileId,
            channelId,
            feedKey,
            mViewModel.disposables,
            WeakReference(viewLifecycleOwner),
        )
    }

    /**
     * Any BaseCardModel qualifies. The list tests this only after the specific card types, so
     * those types are drawn by their own views first.
     */
    private fun isActionBarCard(card: BaseFeedCard): Boolean {
        return card is BaseCardModel
    }

    /**
     * Draws the explore state view and the card list in one Box. Inside the LazyColumn content
     * lambda, the paging load states are mapped to view model states. collectAsState reads those
     * states back, so a change recomposes this function and decides whether cards are listed.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BaseContentList(
        modifier: Modifier,
        scrollState: LazyListState,
        lazyPagingItems: LazyPagingItems<BaseFeedCard>
    ) {
        var listModifier = Modifier
            .fillMaxSize()
            .padding(top = 8.dp)
            .testTag(feedFilter?.type ?: "COMMON")
        // remember hands back the fragment's own loadingState object, so the pull state and the
        // indicator read the same value across recompositions.
        val refreshing = remember { loadingState }
        // onRefresh sets loading to true right away, so the indicator shows before paging reports
        // Loading for the refresh.
        val pullRefreshState = rememberPullRefreshState(
            refreshing.value,
            onRefresh = {
                loadingState.value = true
                lazyPagingItems.refresh()
            }
        )
        // The connection is remembered without keys, so it keeps the first handler and scroll
        // state for the life of this composition.
        pullToRefreshHandler?.let {
            val scrollConnection = remember { FeedScrollConnection(it, scrollState) }
            listModifier = listModifier.nestedScroll(scrollConnection)
        }
        // Guests get extra room at the top of the list
        val topBuffer = if (isGuestUser(requireActivity())) 70.dp else 0.dp
        // The pullRefresh modifier is enabled only without a parent handler. A swipe therefore
        // either refreshes locally or is reported to the parent, never both.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = topBuffer)
                .pullRefresh(pullRefreshState, pullToRefreshHandler == null)
                .testTag("content_view")
                .background(colorResource(R.color.grey_1))
        ) {
            // The same dimension serves as the list's outer padding and as the gap between cards.
            val decoration = dimenResourceToDp(R.dimen.explore_channels_first_decoration)
            val uiState = mViewModel.uiState.collectAsState()
            // contentList and errorContent draw nothing. In the CONTENT state the cards come from
            // the LazyColumn below. In the ERROR state any user feedback comes from handleError.
            ExploreStateView(
                uiState,
                contentList = {},
                loadingContent = { CircularProgressIndicator() },
                errorContent = {},
                emptyContent = {
                    var titleRes = R.string.empty_contentview_primary
                    var subtitleRes = R.string.empty_contentview_secondary
                    // Raw drawable ids of the empty-state illustrations
                    val iconRes: Int
                    if (feedType != FeedType.COMMON && feedType != FeedType.DEEP_LINK) {
                        // Reached for feed types other than COMMON and DEEP_LINK. For example,
                        // with feedKey "bookmarks" and a filterType other than ALL, the full-list
                        // bookmark texts are used. With ALL, the generic empty texts stay, but the
                        // bookmark illustration still applies.
                        if (feedKey == "bookmarks") {
                            if (filterType != FilterType.ALL) {
                                titleRes = R.string.no_bookmarks_full_list
                                subtitleRes = R.string.no_bookmarks_secondary_full_list
                            }
                            iconRes = 2131230941
                        } else {
                            titleRes = R.string.no_recent_activity
                            subtitleRes = R.string.no_recent_activity_secondary
                            iconRes = 2131230944
                        }
                    } else {
                        iconRes = 2131230939
                    }
                    MultiStateViewKt.showInfoWithAction(
                        iconRes,
                        stringResource(titleRes),
                        stringResource(subtitleRes),
                        null, null, Modifier.testTag("empty_view").w(), q1.l_2.wrap(currentComposer), 0, 24
                    )
                },
                guestContent = {
                    DiscoverComposableStates.DiscoverGuestState(
                        2131230903,
                        stringResource(R.string.explore_tab_guest_title),
                        stringResource(R.string.explore_tab_guest_description_topic),
                        if (isGuestUser(LocalContext.current)) {
                            stringResource(R.string.join_now)
                        } else {
                            stringResource(R.string.complete_registration)
                        },
                        {
                            startActivity(LoginActivity.createIntent(context))
                            EventTracker.trackEvent("ADV:JoinNow:tap")
                        },
                        q1.l_2.wrap(currentComposer), 0, 0
                    )
                },
                animate = false
            ).Content()
            // Adds a condition that a card must be at least 90 percent visible before its
            // impression callback fires.
            val impressionState = rememberImpressionState(scrollState) {
                addCondition(VisibilityThreshold(0.9f))
            }
            LazyColumn(
                modifier = listModifier,
                state = scrollState,
                contentPadding = PaddingValues(decoration),
                verticalArrangement = Arrangement.spacedBy(decoration)
            ) {
                // Applies only without a parent handler. The pull indicator follows the refresh
                // Loading state, except when the state view is already in LOADING and showing its
                // central spinner.
                if (pullToRefreshHandler == null) {
                    // Reads uiState from the previous update, so the state set just below takes
                    // effect on the next recomposition.
                    loadingState.value = lazyPagingItems.loadState.refresh is LoadState.Loading &&
                            uiState.value.exploreState != ExploreViewState.VIEW_STATE_LOADING
                }
                // With no error, a refresh that is Loading gives LOADING when there are no items,
                // or CONTENT when items are already loaded. A finished refresh with the end of the
                // append reached and zero items gives EMPTY. A finished refresh with items gives
                // CONTENT. In any other case the state is left as it was.
                if (lazyPagingItems.loadState.refresh !is LoadState.Error &&
                    lazyPagingItems.loadState.append !is LoadState.Error) {
                    if (lazyPagingItems.loadState.refresh is LoadState.Loading) {
                        if (lazyPagingItems.itemCount < 1) {
                            mViewModel.onExploreState(ExploreViewState.VIEW_STATE_LOADING)
                        } else {
                            mViewModel.onExploreState(ExploreViewState.VIEW_STATE_CONTENT)
                        }
                    } else if (lazyPagingItems.loadState.refresh is LoadState.NotLoading &&
                        lazyPagingItems.loadState.append.endOfPaginationReached &&
                        lazyPagingItems.itemCount < 1) {
                        mViewModel.onExploreState(ExploreViewState.VIEW_STATE_EMPTY)
                    } else if (lazyPagingItems.loadState.refresh is LoadState.NotLoading) {
                        if (lazyPagingItems.itemCount > 0) {
                            mViewModel.onExploreState(ExploreViewState.VIEW_STATE_CONTENT)
                        } else if (lazyPagingItems.loadState.refresh.endOfPaginationReached) {
                            mViewModel.onExploreState(ExploreViewState.VIEW_STATE_EMPTY)
                        }
                    }
                } else {
                    // When refresh is not an Error, the cast throws a ClassCastException, which is
                    // caught, and the append error is taken instead. For example, refresh
                    // NotLoading with append Error(TimeoutError) yields the timeout.
                    val error = try {
                        (lazyPagingItems.loadState.refresh as LoadState.Error).error
                    } catch (e: Exception) {
                        (lazyPagingItems.loadState.append as LoadState.Error).error
                    }
                    // An error with items already loaded keeps the list showing. Only an empty
                    // list switches to the ERROR state.
                    if (lazyPagingItems.itemCount > 0) {
                        mViewModel.onExploreState(ExploreViewState.VIEW_STATE_CONTENT)
                    } else {
                        mViewModel.onExploreState(ExploreViewState.VIEW_STATE_ERROR)
                    }
                    if (error !== lastHandledError) {
                        lastHandledError = error
                        handleError(error)
                    }
                }
                // Cards are listed only in the CONTENT state, so LOADING, EMPTY and ERROR show
                // only the state view.
                if (uiState.value.exploreState == ExploreViewState.VIEW_STATE_CONTENT) {
                    // Item keys are the positions themselves, so saved item state follows the
                    // index rather than the card.
                    items(lazyPagingItems.itemCount, key = { it }) { index ->
                        val card = lazyPagingItems[index]
                        // Null entries are paging placeholders that are not loaded yet, and they
                        // draw nothing.
                        if (card != null) {
                            // The tracker is created inside each impression callback and gets the
                            // card, feedCard, channelId and the card's index.
                            Box(
                                modifier = Modifier.trackImpression(index, impressionState) {
                                    CardImpressionTracker().trackCardView(card, feedCard, channelId, index)
                                }
                            ) {
                                Column {
                                    // ChannelCard is also an action bar card, but an earlier
                                    // branch takes it, so it never reaches the feed item card.
                                    // Reordering these checks changes which card is drawn.
                                    if (card is LinkCarouselCard) {
                                        TlcCardView.TlcCard(card, mClickHandler, q1.l_2.wrap(currentComposer), 0)
                                    } else if (card is ChannelCard) {
                                        CtaCardKt.CtaCard(card, mClickHandler, currentComposer, 0)
                                    } else if (card is CarouselCard) {
                                        CarouselCardView.CarouselCard(card, mClickHandler, q1.l_2.wrap(currentComposer), 0)
                                    } else if (card is OnboardingCard) {
                                        OnboardingQuestionsCardView(card, index, refreshState)
                                    } else if (card is ChoiceQuestionCard) {
                                        QuestionDropdownInputCardView(card, index, refreshState)
                                    } else if (card is TextInputCard) {
                                        QuestionTextInputCardView(card, index, refreshState)
                                    } else if (isActionBarCard(card)) {
                                        FeedItemKt.feedItem(card as BaseCardModel, mActionBarClickHandler, index, q1.l_2.wrap(currentComposer), 0)
                                    } else {
                                        val composer = q1.l_2.wrap(currentComposer)
                                        FeedsShimmer.ShimmerGridItem(FeedsShimmer.brushForShimmer(0, null, composer, 0, 3), composer, 0)
                                    }
                                    // Every drawn card is followed by this divider spacer, which
                                    // adds to the arrangement gap between items.
                                    Spacer(Modifier.height(dimensionResource(R.dimen.feed_divider_height)))
                                }
                            }
                        }
                    }
                    // The footer spinner appears only while the next page is loading and the state
                    // is CONTENT.
                    if (lazyPagingItems.loadState.append == LoadState.Loading) {
                        item { CircularProgressIndicator() }
                    }
                }
            }
            // Placed last in the Box, so it draws above the list at the top center.
            PullRefreshIndicator(
                loadingState.value,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = colorResource(R.color.actionbar_tab_text)
            )
        }
    }

    /**
     * Stores the coroutine scope and scroll state in fields for scrollToPosition and
     * onRefreshResumed. Nothing is composed while feedType is null.
     */
    @Composable
    fun baseFeedFragmentComposeView() {
        mScope = rememberCoroutineScope()
        mListScrollState = rememberLazyListState()
        // The local copy lets Kotlin smart-cast the mutable field to non-null before it is passed
        // on.
        val type = feedType
        if (type != null) {
            val flow = createFeedFlow(type)
            mLazyPagingItems = flow.collectAsLazyPagingItems()
            BaseContentList(
                Modifier,
                mListScrollState,
                mLazyPagingItems
            )
        }
    }

    /**
     * Forwards vertical scroll to the pull-to-refresh handler and the event bus. It consumes
     * nothing itself.
     */
    class FeedScrollConnection(private val pullToRefresh: PullToRefreshStateHandler,
                               private val scrollState: LazyListState) : NestedScrollConnection {

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val mDelta = available.y
            // Zero deltas are ignored. Whether the delta is positive is sent as the event's first
            // flag.
            if (mDelta != 0f) {
                EventBus.getDefault().post(FeedScrollEvent(mDelta > 0, true))
                // Reports true only at the very top of the list. For example, index 0 with offset
                // 0 gives true, and index 0 with offset 12 gives false.
                pullToRefresh.onStateChanged(
                    scrollState.firstVisibleItemIndex < 1 &&
                            scrollState.firstVisibleItemScrollOffset == 0
                )
            }
            // Returning zero leaves the whole scroll to the list.
            return Offset.Zero
        }
    }

    /**
     * Also called with the fragment arguments, so arguments use the same keys as
     * onSaveInstanceState.
     */
    private fun restoreArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            feedFilter = savedInstanceState.getParcelable(FeedFilter::class.java.simpleName)
            profileId = savedInstanceState.getString("profile_id")
            channelId = savedInstanceState.getString("channel_id")
            feedId = savedInstanceState.getString("feed_id")
            contentListType =
                savedInstanceState.getSerializable("content_list_type") as ContentListType?
            filterType = savedInstanceState.getSerializable("filter_type") as FilterType?
            profileId = savedInstanceState.getString("user_id")
            // The value read from "user_id" replaces the earlier "profile_id" read. For example,
            // with only "profile_id" = "p1" present, the null from "user_id" falls back to "p1".
            if (profileId == null) {
                profileId = savedInstanceState.getString("profile_id")
            }
            apiUrl = savedInstanceState.getString("api_url")
            shortsListType =
                savedInstanceState.getSerializable("shorts_list_type") as Enum<*>?
            feedType = savedInstanceState.getSerializable("feed_type") as FeedType?
            feedCard = savedInstanceState.getString("feed_card")
            feedItem = savedInstanceState.getString("feed_item")
        }
    }

    /**
     * When not resumed, tells the parent that refresh is allowed. When resumed, refresh is allowed
     * only with the list at the top, unless the state is EMPTY or ERROR. mListScrollState must
     * already be set by composition.
     */
    fun onRefreshResumed() {
        if (!isResumed) {
            pullToRefreshHandler?.onStateChanged(true)
            return
        }
        if (mViewModel.uiState.value.exploreState != ExploreViewState.VIEW_STATE_EMPTY &&
            mViewModel.uiState.value.exploreState != ExploreViewState.VIEW_STATE_ERROR) {
            pullToRefreshHandler?.onStateChanged(
                mListScrollState.firstVisibleItemIndex < 1 &&
                        mListScrollState.firstVisibleItemScrollOffset == 0
            )
        } else {
            // With no list to scroll in the EMPTY or ERROR state, posts the same event a downward
            // scroll would, and enables refresh.
            EventBus.getDefault().post(FeedScrollEvent(true, true))
            pullToRefreshHandler?.onStateChanged(true)
        }
    }

    fun refreshPagingIfNeeded(force: Boolean) {
        // A call does nothing while refresh or append is Loading, so repeated taps
        // during a load do not stack requests. mLazyPagingItems must already be set by
        // composition, or the lateinit access throws.
        val isRefreshIdle = mLazyPagingItems.loadState.refresh !is LoadState.Loading
        val isAppendIdle = mLazyPagingItems.loadState.append !is LoadState.Loading
        if (isRefreshIdle && isAppendIdle) {
            // force calls retry, which repeats only failed loads. Otherwise refresh reloads the
            // data from the first page.
            if (force) {
                mLazyPagingItems.retry()
            } else {
                mLazyPagingItems.refresh()
            }
        }
    }

    /**
     * Does nothing before the first composition, because mScope is assigned there. scrollToItem
     * jumps without animation, on the composition's scope.
     */
    fun scrollToPosition(position: Int) {
        if (this::mScope.isInitialized) {
            mScope.launch {
                mListScrollState.scrollToItem(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With neither saved state nor arguments, setup stops here and the view model and all
        // restored fields stay unset.
        if (arguments == null && savedInstanceState == null) return
        mViewModel = ViewModelProvider(this).get(BaseFeedsViewModel::class.java)
        // Saved state is used in preference to the arguments, and both are read with the same
        // keys.
        restoreArguments(savedInstanceState ?: arguments)
        // Only the direct parent fragment is checked for the handler interface.
        if (parentFragment is PullToRefreshStateHandler) {
            pullToRefreshHandler = parentFragment as PullToRefreshStateHandler
        }
    }

    override fun onResume() {
        super.onResume()
        // Evicts every cached entry on each resume, so a return to the foreground starts with an
        // empty cache.
        FeedCache.getInstance().cache.evictAll()
    }

    /**
     * profileId is written under both "user_id" and "profile_id", so restoreArguments finds it
     * whichever key it reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("feed_id", feedId)
        outState.putString("feed_item", feedItem)
        outState.putSerializable("content_list_type", contentListType)
        outState.putSerializable("filter_type", filterType)
        outState.putString("user_id", profileId)
        outState.putString("profile_id", profileId)
        outState.putString("api_url", apiUrl)
        outState.putSerializable("shorts_list_type", shortsListType)
        outState.putParcelable(FeedFilter::class.java.simpleName, feedFilter)
        outState.putString("profile_id", profileId)
        outState.putString("channel_id", channelId)
        outState.putString("feed_card", feedCard)
        outState.putSerializable("feed_type", feedType)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = true
        // Without a feed type nothing is composed, so the error state is set directly and the
        // click handlers are never built.
        if (feedType != null) {
            initClickHandlers()
        } else {
            mViewModel.onExploreState(ExploreViewState.VIEW_STATE_ERROR)
        }
    }

    /**
     * Handles a call made before onViewCreated by checking the handler. It notifies only when the
     * current text is not blank, so clearing text that is already empty sends nothing.
     */
    fun clearActionBarText() {
        if (this::mActionBarClickHandler.isInitialized) {
            val text = mActionBarClickHandler.stateStore.value
            if (!text.isNullOrBlank()) {
                mActionBarClickHandler.notifyStateChanged("")
            }
        }
    }

    /**
     * The companion object is empty and only gives subclasses and Java callers a place to attach
     * static members.
     */
    companion object
}
