/*
 * Hosts the assistant landing screen, with a collapsing header, a search bar and a tab strip over
 * a pager of up to three child fragments. The view model's card list drives the flow: `showTabs`
 * builds the pager pages and icon tabs from which section keys the cards carry, then shows or
 * hides the search bar. Unregistered users get a state message instead, and no fetch starts.
 * Badge, page-selection and load-tracking calls come back from the children through
 * `FragmentNavigator`. EventBus events reload the state or switch pages, and registration is tied
 * to the view lifecycle.
 */
package app.assistant.di

import app.analytics.EventTracker
import app.bottomnav.inject.BottomNavigationTab
import app.compose.util.DeviceUtils
import app.compose.util.ProfileHelper.showStateMessage
import app.databinding.AssistantLandingFragmentBinding
import deeplink.DeeplinkUrls
import deeplink.FeedTarget
import logging.Logger
import app.ui.ColorStateHelper
import app.userprofile.SessionStateChecks
import yf.AssistantExploreFragment
import assistant.inbox.ui.AssistantInboxFragment
import assistant.notifications.ui.AssistantNotificationsFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.AssetFiles
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel
import com.weldatra.advodroid.assistantredux.AssistantActionType
import com.weldatra.advodroid.assistantredux.AssistantSectionType
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel
import com.weldatra.advodroid.assistantredux.models.CardModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.util.ui.UIUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AssistantLandingFragment :
    ComponentFragment(), BottomNavigationTab, FragmentNavigator {

    /**
     * Holds a value only between `onCreateView` and the end of the view's life, so every use goes
     * through a null-safe call.
     */
    private var binding: AssistantLandingFragmentBinding? = null
    private var viewModel: AssistantLandingViewModel? = null
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * True only while `onSelectionChanged` last received position 0; it gates load tracking in
     * `addFragment` and `onSelectionChanged`.
     */
    private var isTabSelected = false
    /**
     * Kept so `setupTabs` can detach the previous listener before adding a new one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    @Inject
    lateinit var mCacheManager: CacheManager
    /**
     * Last position reported by a child through `addFragment`; -1 until the first report.
     */
    private var currentTabIndex: Int = -1

    private fun setupAppBarListener() {
        binding?.let {
            it.appBarLayout?.addOnOffsetChangedListener(::onAppBarOffsetChanged)
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fades the header as the app bar collapses: the offset runs from 0 to minus the scroll
        // range. With a range of 200 and an offset of -50, alpha is 1 - 50/200 = 0.75.
        binding?.headerContent?.alpha = (1 - abs(verticalOffset.toFloat()/ appBarLayout.totalScrollRange))
    }

    /**
     * Returns the key of the first card whose type matches, or null if none does; every element
     * must be a `CardModel`, or the cast throws.
     */
    private fun findServiceValue(type: AssistantSectionType, cards: List<AssistantBaseModel>): String? {
        for (card in cards) {
            val cardModel = card as CardModel
            if (cardModel.type == type) return cardModel.key
        }
        return null
    }

    private fun observeViewModel() {
        viewModel?.run {
            cards.observe(viewLifecycleOwner) { cards ->
                showTabs(cards)
            }
            errorState.observe(viewLifecycleOwner) {
                // Error handling switches the state layout and only logs the error.
                binding?.multiState?.viewState = 1
                Logger.d(it)
            }
        }
        binding?.run {
            ViewCompat.setElevation(searchBar.root, resources.getDimensionPixelSize(R.dimen.half_padding).toFloat())
            searchBar.root.setOnClickListener { openSearch() }
        }
    }

    /**
     * Unregistered users get the guest message and no fetch; the default `forceRefresh` refetches
     * whenever a registered user's state is reapplied.
     */
    fun updateLandingState(forceRefresh: Boolean = true) {
        binding?.run {
            setIsFullyRegistered(DeviceUtils.isFullyRegistered())
            if (!DeviceUtils.isFullyRegistered()) {
                // Guests are offered joining and a route to login, while other unregistered users
                // are offered completing registration and a route to the feed.
                showStateMessage(
                    multiState,
                    R.string.assistant_guest_langing,
                    R.string.assistant_guest_langing_secondary,
                    R.drawable.irver_monkey,
                    if (SessionStateChecks.isGuest(requireContext())
                    )
                        getString(R.string.join_now)
                    else
                        getString(R.string.complete_registration),
                    if (SessionStateChecks.isGuest(requireContext()))
                        AppConstants.HomeTab.LOGIN
                    else
                        AppConstants.HomeTab.MY_FEED
                )
                val params = contentLayout.layoutParams as CoordinatorLayout.LayoutParams
                // Removing the behavior stops the content from scrolling under the app bar while
                // the message is shown; the else branch restores it.
                params.behavior = null
                contentLayout.requestLayout()
                // Returning here skips `fetchBootstrap`, so no cards load for unregistered users.
                return
            } else {
                // Reset to default behavior when not a guest
                val params = contentLayout.layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = AppBarLayout.ScrollingViewBehavior()
                contentLayout.requestLayout()
            }
        }
        if (forceRefresh) viewModel?.fetchBootstrap()
    }

    private fun openSearch() {
        val url = mCacheManager.assistantCache.getActionEndpoint(
            AssistantActionType.SEARCH.value
        )
        // The deep link opens only when the cache has a search endpoint, but the tap is tracked
        // either way.
        if (!url.isNullOrBlank()) {
            val intent = DeeplinkHandler.createUntrackedIntent(requireActivity())
            val trackingParams: MutableMap<String, String> = HashMap()
            trackingParams["category"] = "assistant"
            val searchUrl = DeeplinkUrls.buildUrl(
                FeedTarget.FeedTargetType.SEARCH,
                trackingParams
            )
            val uri = Uri.parse(searchUrl)
            intent.data = uri
            startActivity(intent)
        }
        EventTracker.trackEvent("ADV:AssistantSearch:tap")
    }

    private fun setupTabs(tabTypes: List<Int>) {
        binding?.run {
            // Connect the dots: TabLayout, ViewPager
            tabLayout.setupWithViewPager(viewPager)
            val tertiaryColor = AssetFiles.getAccentColor(context)
            val tabTextColorStates = ColorStateHelper.createColorStateList(tertiaryColor, tertiaryColor, resources.getColor(R.color.grey))
            tabLayout.tabIconTint = tabTextColorStates
            tabLayout.setUnboundedRipple(true)
            tabLayout.tabRippleColor = tabTextColorStates
            val tabsCount = tabTypes.size
            for (index in 0 until tabsCount) {
                val tab = tabLayout.getTabAt(index)
                // `setIcon` returns the tab, so `view` is that tab's view, which gets the spoken
                // label and horizontal margins.
                tab?.setIcon(tabTypes[index])?.view?.let {
                    // Titles run parallel to the icons, not to the shown tabs
                    it.contentDescription = getString(TAB_TITLES[TAB_ICONS.indexOf(tabTypes[index])])
                    it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    val param = it.layoutParams as ViewGroup.MarginLayoutParams
                    param.rightMargin = 20
                    param.leftMargin = 20
                }
            }
            // `populateTabs` runs on each card update, and without this removal listeners would
            // stack and notify the children several times per tab change.
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            val listener = object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    super.onTabSelected(tab)
                    // The superclass moves the pager; the adapter then tells the child it was
                    // selected or unselected, and throws if that child lacks
                    // `OnFragmentSelectionInterface`.
                    pagerAdapter?.notifyFragmentSelected(tab.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    super.onTabUnselected(tab)
                    pagerAdapter?.notifyFragmentSelected(tab.position, false)
                }
            }
            tabSelectedListener = listener
            tabLayout.addOnTabSelectedListener(listener)
        }
    }

    override fun addFragment(position: Int, fragment: Fragment) {
        binding?.run {
            pagerAdapter?.run {
                // A report for position 2 expands the app bar when the reporting fragment is the
                // selected tab.
                if (position == 2 && getItemPosition(fragment) == tabLayout.selectedTabPosition)
                    appBarLayout.setExpanded(true)
                currentTabIndex = position
                // Load is tracked only while this screen is selected, for reporting positions 0 or
                // 2, and only for the page currently shown.
                if (isTabSelected
                    && (currentTabIndex == 0 || currentTabIndex == 2)
                    && getItemPosition(fragment) == viewPager.currentItem
                ) trackFragmentLoad(fragment)
            }
        }
    }

    /** Set up fragments for the pager */
    private fun populateTabs(cards: List<AssistantBaseModel>) {
        val tabTypes = mutableListOf<Int>()
        // The adapter is reused across card updates, so its old fragments are dropped before the
        // new set is added.
        if (pagerAdapter == null) pagerAdapter = TabPagerAdapter(childFragmentManager) else pagerAdapter?.clearFragments()
        // Pages follow the `TAB_ICONS` order, and inbox is always added. Explore needs a non-blank
        // SERVICES key, and notifications need a non-blank NOTIFICATION key. Cards with only a
        // SERVICES key give two pages: inbox and explore.
        for (index in TAB_ICONS.indices) {
            when (TAB_ICONS[index]) {
                R.drawable.assistant_tab_explore_icon_with_badge -> {
                    val nlpUrl = findServiceValue(AssistantSectionType.SERVICES, cards)
                    if (!nlpUrl.isNullOrBlank()) {
                        val quickPickUrl = findServiceValue(AssistantSectionType.QUICK_ACTIONS, cards)
                        tabTypes.add(TAB_ICONS[index])
                        pagerAdapter?.addFragment(AssistantExploreFragment.newInstance(nlpUrl, quickPickUrl))
                    }
                }
                R.drawable.assistant_tab_inbox_icon_with_badge -> {
                    tabTypes.add(TAB_ICONS[index])
                    pagerAdapter?.addFragment(AssistantInboxFragment())
                }
                R.drawable.assistant_tab_notification_icon_with_badge -> {
                    val notificationUrl = findServiceValue(AssistantSectionType.NOTIFICATION, cards)
                    if (!notificationUrl.isNullOrBlank()) {
                        tabTypes.add(TAB_ICONS[index])
                        pagerAdapter?.addFragment(AssistantNotificationsFragment.newInstance(notificationUrl))
                    }
                }
            }
        }
        pagerAdapter?.notifyDataSetChanged()
        binding?.run {
            viewPager.adapter = pagerAdapter
            viewPager.refresh()
            // A limit of 3 covers every possible page, so none is torn down when swiping.
            viewPager.setOffscreenPageLimit(3)
            // Tabs are set up after the adapter is attached, because `setupWithViewPager` creates
            // one tab per page and `tabTypes` must match those pages in order.
            setupTabs(tabTypes)
        }
    }

    private fun trackFragmentLoad(fragment: Fragment) {
        // Maps the fragment type to its load event name; any other fragment tracks nothing.
        when (fragment) {
            is AssistantExploreFragment -> "ADV:AssistantExplore:load"
            is AssistantInboxFragment -> "ADV:AssistantInbox:load"
            is AssistantNotificationsFragment -> "ADV:NotificationsHistory:load"
            else -> null
        }?.let {
            EventTracker.trackEvent(it)
        }
    }

    override fun getFragment(): Fragment = this

    private fun updateTabBadge(index: Int, update: Boolean) {
        // An unknown fragment gives position -1, and `getTabAt` then returns null, so nothing
        // happens.
        val tab = binding?.tabLayout?.getTabAt(index) ?: return
        if (update) {
            val badge = tab.orCreateBadge
            context?.let {
                val resources = it.resources
                resources?.let {
                    val offset = resources.getDimension(R.dimen.assistant_tab_vertical_offset)
                    // Offsets come from dimension resources, scaled through `UIUtil`, and the
                    // badge color is the accent color.
                    badge.verticalOffset = UIUtil.scaleDimension(offset, context!!)
                    val horizontalOffset = resources.getDimension(R.dimen.assistant_tab_horizontal_offset)
                    badge.horizontalOffset = UIUtil.scaleDimension(horizontalOffset, context!!)
                    badge.backgroundColor = AssetFiles.getAccentColor(context)
                }
            }
            badge.setVisible(true)
        } else {
            tab.removeBadge()
        }
    }

    override fun replaceFragment(count: Int, assistantFragment: Fragment) {
        pagerAdapter?.let {
            // A positive count shows the badge on the child's tab, and zero or less removes it.
            updateTabBadge(it.getItemPosition(assistantFragment), count > 0)
        }
    }

    private fun updateBottomBar(cards: List<AssistantBaseModel>) {
        val searchServiceUrl = findServiceValue(AssistantSectionType.SERVICES, cards)
        // Without a SERVICES key the search bar is hidden and the bottom padding that reserved
        // room for it is cleared.
        if (searchServiceUrl.isNullOrBlank()) {
            binding?.let {
                it.multiState.setPadding(0, 0, 0, 0)
                it.searchBar.root.visibility = View.GONE
            }
            return
        }
        binding?.let {
            it.setCommandPromptLabel(StateManager.getAssistantCommandPromptLabel())
            // The bottom padding equals the bar height, so the content is not covered by the
            // visible search bar.
            it.multiState.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bottom_bar_height))
            it.searchBar.root.visibility = View.VISIBLE
        }
    }

    private fun showTabs(cards: List<AssistantBaseModel>) {
        // An empty card list leaves the current pages and view state untouched.
        if (cards.isNotEmpty()) {
            binding?.multiState?.viewState = 0
            populateTabs(cards)
            updateBottomBar(cards)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.assistant_landing_fragment, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Pairs with registration in `onViewCreated`, so no event handler runs once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Default thread mode: the handler runs on the thread that posts the event. It resets the view
     * model and then reapplies the state, which refetches.
     */
    @Subscribe()
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        binding?.multiState?.viewState = 3
        viewModel?.reset()
        updateLandingState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val tabPosition = binding?.viewPager?.currentItem
        // Read back in `onViewCreated` to restore the shown page after recreation.
        if (tabPosition != null) outState.putInt("current_tab", tabPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onSelectionChanged(position: Int) {
        // Position 0 of the hosting navigation is treated as this screen being selected.
        isTabSelected = position == 0
        if (isTabSelected && activity != null) {
            binding?.let {
                it.setIsFullyRegistered(DeviceUtils.isFullyRegistered())
                // Reselecting this screen tracks the current page's load again, but only when the
                // last report came from position 0.
                if (currentTabIndex == 0) {
                    pagerAdapter?.let { adapter ->
                        trackFragmentLoad(adapter.getItem(it.viewPager.currentItem))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this@AssistantLandingFragment).get(
            AssistantLandingViewModel::class.java
        )
        setupAppBarListener()
        observeViewModel()
        // Recreation skips the fetch, since `forceRefresh` is false when a saved state exists.
        updateLandingState(savedInstanceState == null)
        savedInstanceState?.let {
            val tabPosition = it.getInt("current_tab")
            // Restoring the page here happens before new cards rebuild the pager.
            binding?.viewPager?.setCurrentItem(tabPosition)
        }
        EventBus.getDefault().register(this)
        EventTracker.trackMembershipEvent("ADV:AssistantTab:load")
    }

    override fun setTitle(title: String) {
        binding?.let {
            it.setTitle(title)
            it.setAvatarImageUrl(StateManager.getAssistantAvatarImageUrl())
        }
    }

    companion object {
        /**
         * Content descriptions for tabs, indexed like `TAB_ICONS`.
         */
        @JvmField
        val TAB_TITLES = intArrayOf(
            R.string.assistant_tab_inbox,
            R.string.assistant_tab_explore,
            R.string.assistant_tab_notification
        )


        /**
         * Defines both which tabs may appear and their order; `setupTabs` looks up each shown icon
         * here to find its title.
         */
        @JvmField
        val TAB_ICONS = intArrayOf(
            R.drawable.assistant_tab_inbox_icon_with_badge,
            R.drawable.assistant_tab_explore_icon_with_badge,
            R.drawable.assistant_tab_notification_icon_with_badge
        )

        fun newInstance(): AssistantLandingFragment {
            return AssistantLandingFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramMembershipDataChanged) {
        // Reapplies the state and refetches only when the membership data actually changed.
        if (event.isChanged) updateLandingState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistantEvent<*>) {
        if (event.eventType == AssistantEvent.Type.NAVIGATION) {
            // The sticky event is removed so it is not delivered again on the next registration.
            EventBus.getDefault().removeStickyEvent(event)
            if (!(event.data as CharSequence?).isNullOrBlank()) {
                // navigate the tabs
                pagerAdapter?.let {
                    // The data must be a numeric string, or `toInt` throws; an index at or past
                    // the page count is ignored.
                    val tabIndex = (event.data as String).toInt()
                    if (tabIndex < it.count) binding?.viewPager?.setCurrentItem(tabIndex)
                }
            }
        }
    }

}
