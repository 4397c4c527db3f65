package com.weldatra.advodroid.activityfeed.filters;

import app.compose.util.FeedCache;

import analytics.tracking.AssistantAnalytics;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.apache.commons.lang3.StringUtils;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.FeedFiltersSelectEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.useractions.ResetCounterJob;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.hilt.android.AndroidEntryPoint;

import deeplink.FeedTarget;
import deeplink.DeeplinkUrls;

import app.bottomnav.inject.BottomNavigationTab;

import app.assistant.ItemCache;

import jobs.ApiJobManagerHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.FeedsFragmentBindingBase;
import app.databinding.BaseFragmentToolbarLayoutBinding;

import app.feed.data.FeedRepository;

import app.analytics.EventTracker;

@AndroidEntryPoint
public class FeedFragment extends HiltFragmentWithComponentManager
        implements BottomNavigationTab, FeedStateCallback, PullToRefreshStateHandler {

    /**
     * Despite its name, this is the job queue used to post counter reset jobs.
     */
    @Inject
    ApiJobManagerHandler feedRepository;
    @Inject
    FeedRepository cardRepository;
    @Inject
    ItemCache cacheStore;
    @Inject
    ProgramDataHelper programDataHelper;

    public FeedsFragmentBindingBase binding2;
    public FeedFilterPagerAdapter pagerAdapter;
    public String profileId;
    public String channelId;
    /**
     * Reused by setupPager to reopen the same page. It falls back to 0 when it exceeds the new
     * page count.
     */
    public int selectedTabIndex = 0;
    /**
     * Forces the next loadFilters to rebuild the pager even when the filters match the ones shown.
     */
    public boolean needsRefresh = false;
    public boolean visible = true;
    public CompositeDisposable disposables = new CompositeDisposable();
    public ObservableBoolean loading;
    public FeedFilter selectedFilter;

    public FeedFragment() {
        // Starts as loading until onStateChanged reports otherwise.
        this.loading = new ObservableBoolean(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.feeds_fragment;
    }

    @Override
    public BaseFragmentToolbarLayoutBinding getBinding() {
        return binding2.toolbar;
    }

    @Override
    public android.view.View getHeaderView() {
        return binding2.headerView;
    }

    @Override
    public void configureAppBar() {
        super.configureAppBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getString("channel_id");
            profileId = getArguments().getString("profile_id");
        }
        // Falls back to the session profile when the arguments supply none.
        if (profileId == null) {
            profileId = StateManager.getProfileId();
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding2 =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.feeds_fragment,
                        container,
                        false);
        return binding2.getRoot();
    }

    /**
     * Used to compare the filters with what is already displayed.
     *
     * @param filters The filters to compare.
     * @return true if there is a match.
     */
    public final boolean sameFilters(List<FeedFilter> filters) {
        // Requires pagerAdapter. Type and label are compared by position, so a reordering counts
        // as different. Unviewed counts are ignored.
        List<FeedFilter> currentFilters = pagerAdapter.getFilters();
        if (currentFilters.size() != filters.size()) {
            return false;
        }
        for (int i = 0; i < currentFilters.size(); i++) {
            FeedFilter currentFilter = currentFilters.get(i);
            FeedFilter newFilter = filters.get(i);
            if (!StringUtils.equals(currentFilter.getType(), newFilter.getType())) {
                return false;
            }
            if (!StringUtils.equals(currentFilter.label, newFilter.label)) {
                return false;
            }
        }
        return true;
    }

    public final int tabIndexForType(String type) {
        // Returns 0, the first tab, when type is empty, the view is gone or no tab matches.
        if (StringUtils.isNotEmpty(type) && binding2 != null) {
            int tabCount = binding2.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                FeedFilter filter = (FeedFilter) binding2.tabLayout.getTabAt(i).getTag();
                if (filter != null && StringUtils.equalsIgnoreCase(filter.getType(), type)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Set up the tab styling for the given fragments.
     */
    public final void setupTabs() {
        TabLayout tabs = binding2.tabLayout;
        // The first child of the TabLayout is the strip that holds the tab views, indexed like the
        // tabs.
        ViewGroup slidingTabStrip = (LinearLayout) tabs.getChildAt(0);
        List<FeedFilter> tabFragments = pagerAdapter.getFilters();
        int primaryColor = com.weldatra.advodroid.AssetFiles.getPrimaryColor(getContext());
        int[] colors = {primaryColor,
                ContextCompat
                        .getColor(getContext(), R.color.feed_filters_tabs_secondary)};
        // The selected state comes first because ColorStateList uses the first matching entry, and
        // the empty set matches every state.
        int[][] states = {
                {android.R.attr.state_selected},
                {}
        };
        ColorStateList styling = new ColorStateList(states, colors);
        tabs.setTabTextColors(styling);
        tabs.setSelectedTabIndicatorColor(primaryColor);

        binding2.tabLayout.setVisibility(android.view.View.VISIBLE);
        binding2.tabDivider.setVisibility(android.view.View.VISIBLE);

        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                // The tag holds the filter, so tabIndexForType can find tabs by type.
                tab.setTag(tabFragments.get(i));
                // Returning true consumes long presses on tabs.
                slidingTabStrip.getChildAt(i).setOnLongClickListener(view -> true);
                bindUnviewedBadge(tabFragments.get(i), tab);
            }
        }
    }

    public final void showFilters(final List<FeedFilter> filters) {
        // An empty list leaves the current pager as it is.
        if (filters.isEmpty()) {
            return;
        }
        // now fill the pager adapter
        setupPager(filters);
        binding2.viewPager.setOnTouchListener(this::onPagerTouch);
        try {
            setupTabs();
        } catch (Exception exception) {
            // If styling fails, tabs are still shown, scrollable, except with fewer than two
            // filters, when the tabs and divider are hidden.
            binding2.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            if (filters.size() < 2) {
                binding2.tabLayout.setVisibility(android.view.View.GONE);
                binding2.tabDivider.setVisibility(android.view.View.GONE);
            } else {
                binding2.tabLayout.setVisibility(android.view.View.VISIBLE);
                binding2.tabDivider.setVisibility(android.view.View.VISIBLE);
            }
        }

        // if an old selection still there, select again
        if (selectedFilter != null) {
            selectTabFor(selectedFilter);
            selectedFilter = null;
        }
    }

    /**
     * Shows or removes the badge whenever the filter notifies id 153. Callbacks stay on the filter
     * until clearFilterCallbacks runs.
     */
    public final void bindUnviewedBadge(final FeedFilter tabFragment,
                                   final TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        tabFragment.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (propertyId == 153
                                && tabFragment != null
                                && tab != null) {
                            if (tabFragment.unviewedCount > 0) {
                                BadgeDrawable badge = tab.getOrCreateBadge();
                                badge.setBackgroundColor(com.weldatra.advodroid.AssetFiles.getPrimaryColor(FeedFragment.this.getContext()));
                                badge.setVisible(true);
                            } else {
                                tab.removeBadge();
                            }
                        }
                    }
                });
        // Fires once immediately so the badge matches the current count.
        tabFragment.notifyPropertyChanged(153);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public final void setupPager(List<FeedFilter> filters) {
        binding2.searchButton.setVisibility(android.view.View.VISIBLE);
        if (pagerAdapter != null) {
            if (!pagerAdapter.getFilters().isEmpty()) {
                // Drops callbacks from the old filters so they stop updating badges on the
                // replaced tabs.
                pagerAdapter.clearFilterCallbacks();
            }
        }
        pagerAdapter = new FeedFilterPagerAdapter(getChildFragmentManager(), filters, profileId, channelId);
        binding2.viewPager.setAdapter(pagerAdapter);
        // Keeps every filter page alive, so switching tabs does not recreate them.
        binding2.viewPager.setOffscreenPageLimit(filters.size());
        // Clears old listeners first. setupWithViewPager then adds its own, and the custom
        // listener is added after it.
        binding2.tabLayout.clearOnTabSelectedListeners();
        binding2.tabLayout.setupWithViewPager(binding2.viewPager);
        binding2.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FeedFilter filter = pagerAdapter.getFilters().get(tab.getPosition());
                // Opening a tab resets its unviewed counter.
                if (filter.unviewedCount > 0) {
                    resetFilterCounter(filter);
                }
                pagerAdapter.getItem(tab.getPosition()).onRefreshResumed();
                EventTracker.createBuilder()
                        .put("location", filter.getType())
                        .track("ADV:FeedFilter:tap");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pagerAdapter.getItem(tab.getPosition()).clearActionBarText();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // ignore
            }
        });

        // For example, with 3 pages and a saved index of 4, page 0 is shown.
        int viewLocation = selectedTabIndex < pagerAdapter.getCount() ? selectedTabIndex : 0;
        binding2.viewPager.setCurrentItem(viewLocation);
        binding2.viewAnimator.setViewState(0);

    }

    /**
     * Disables pull-to-refresh while the pager is being dragged and re-enables it on release or
     * cancel. Returning false lets the pager still handle the touch.
     */
    public final boolean onPagerTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                binding2.swipeRefreshLayout.setEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding2.swipeRefreshLayout.setEnabled(true);
                break;
        }

        return false;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding2.viewAnimator.setViewState(3);
        binding2.swipeRefreshLayout.setColorSchemeResources(R.color.actionbar_tab_text);

        binding2.swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // Saves the current page so a rebuilt pager reopens it, then reloads and
                    // clears the item cache.
                    selectedTabIndex = binding2.viewPager.getCurrentItem();
                    refreshFeedsIfStale();
                    cacheStore.getItems().clear();
                });

        binding2
                .swipeRefreshLayout
                .setOnChildScrollUpCallback(
                        (parent, child) -> {
                            return FeedFragment.this.canChildScrollUp(parent, child);
                        });

        binding2.searchButton.setOnClickListener(this::openSearch);

        loadFilters();
        // Registered after the first loadFilters and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The feed pages turn the pull-to-refresh gesture on only while their list sits at its top.
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        binding2.swipeRefreshLayout.setEnabled(enabled);
    }

    public final boolean canChildScrollUp(SwipeRefreshLayout parent, android.view.View child) {
        // pull-to-refresh only when the header is fully expanded and loading is active
        return verticalOffset < 0 || !loading.get();
    }

    public final void openSearch(android.view.View view) {
        // Start search activity here
        Intent intent = DeeplinkHandler.createUntrackedIntent(getActivity());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("category", "search");
        intent.setData(Uri.parse(DeeplinkUrls.buildUrl(FeedTarget.FeedTargetType.SEARCH, paramMap)));
        startActivity(intent);
        AssistantAnalytics.trackEvent("home", "ADV:Search:tap");
    }

    public final void stopRefreshing() {
        binding2.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Skipped while a load is running. Earlier subscriptions are cleared first; the loaded
     * filters then reload the pages (loadFilters), and stopRefreshing is chained to end the
     * spinner.
     */
    public final void refreshFeedsIfStale() {
        if (!programDataHelper.isLoading) {
            disposables.clear();
            disposables.add(
                    programDataHelper
                            .loadProgramData(false)
                            .doOnSuccess(data -> loadFilters())
                            .ignoreElement()
                            .doFinally(this::stopRefreshing)
                            .subscribe());
        }
    }

    public final void selectFilterWhenReady(FeedFilter filter) {
        // Stores the filter until tabs exist. showFilters applies it after building them.
        if (binding2 == null || binding2.tabLayout.getTabCount() <= 0) {
            // hold off on the selection for now
            this.selectedFilter = filter;
        } else {
            selectTabFor(filter);
        }
    }

    /**
     * Begin viewing the latest content for the active tab.
     */
    public final void notifyPagerSelection() {
        pagerAdapter.resumeFragments();
    }

    /**
     * Ask the Job queue to update the repository.
     *
     * @param filter The filter to update.
     */
    public final void resetFilterCounter(FeedFilter filter) {
        // Queues the server reset before clearing the local count. A count of zero sends nothing.
        if (filter.unviewedCount > 0) {
            feedRepository
                    .getJobManager()
                    .addJobInBackground(
                            new ResetCounterJob(
                                    StateManager.getSessionId(),
                                    filter.resetCountEndpoint,
                                    filter.getType()));
            filter.resetCounter();
        }
    }

    public final void selectTabFor(FeedFilter filter) {
        TabLayout.Tab tab = binding2.tabLayout.getTabAt(tabIndexForType(filter.getType()));
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Update the notifications counts for the tabs.
     *
     * @param filters The list of filters to filter over.
     */
    public final void updateUnviewedCounts(List<FeedFilter> filters) {
        // Assumes filters is at least as long as the current list. loadFilters checks this with
        // sameFilters first.
        List<FeedFilter> currentFilters = pagerAdapter.getFilters();
        for (int i = 0; i < currentFilters.size(); i++) {
            FeedFilter currentFilter = currentFilters.get(i);
            FeedFilter newFilter = filters.get(i);

            // do not stomp on the active tab - will reset when reselected
            if (selectedTabIndex != i) {
                if (currentFilter.unviewedCount != newFilter.unviewedCount) {
                    currentFilter.unviewedCount = newFilter.unviewedCount;
                    currentFilter.notifyPropertyChanged(153);
                }
            }
        }
    }

    /**
     * Load up the filters. If they are the same as what is already loaded, just update the counts.
     */
    public final void loadFilters() {
        // Rebuilds only when the filters changed or needsRefresh is set. Otherwise only the counts
        // are updated.
        final List<FeedFilter> filters = StateManager.getFeedFilters();
        if (pagerAdapter != null
                && sameFilters(filters)
                && (needsRefresh == false)) {
            updateUnviewedCounts(filters);
            if (binding2.swipeRefreshLayout.isRefreshing()) {
                notifyPagerSelection();
            }
            return;
        }
        if (needsRefresh) {
            needsRefresh = false;
        }
        // Ends any refresh spinner before an empty list returns early and leaves the old pager in
        // place.
        binding2.swipeRefreshLayout.setRefreshing(false);

        if (filters.isEmpty()) {
            return;
        }

        applyFilters(filters);
    }

    /**
     * Apply the necessary updates to the list.
     *
     * @param filters The list of filters to apply.
     */
    public final void applyFilters(List<FeedFilter> filters) {
        showFilters(filters);
    }

    @Override
    public void onStateChanged(boolean active) {
        loading.set(active);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        disposables.clear();
        clearCachedFeeds();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramMembershipDataChanged programMembershipDataChanged) {
        this.needsRefresh = programMembershipDataChanged.isRefreshNeeded();
        loadFilters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent switchProgramUIEvent) {
        if (!isAdded()) return;
        // Reapplies the filters unconditionally after a program switch, even if they match the
        // ones shown.
        applyFilters(StateManager.getFeedFilters());
        configureAppBar();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FeedFiltersSelectEvent feedFiltersSelectEvent) {
        // The sticky event is consumed once so later registrations do not reselect.
        EventBus.getDefault().removeStickyEvent(feedFiltersSelectEvent);
        List<FeedFilter> filters = StateManager.getFeedFilters();
        // An unknown type selects the first filter. The tab is selected now and also stored for
        // when the tabs are built.
        if (StringUtils.isNotEmpty(feedFiltersSelectEvent.getFilterType()) && filters.size() != 0) {
            FeedFilter selectedFilter = filters.get(0);
            for (FeedFilter filter : filters) {
                if (StringUtils.equalsIgnoreCase(filter.getType(), feedFiltersSelectEvent.getFilterType())) {
                    selectedFilter = filter;
                    break;
                }
            }
            selectTabFor(selectedFilter);
            selectFilterWhenReady(selectedFilter);
        }
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent connectivityChangeEvent) {
        if (!connectivityChangeEvent.isReconnected()) {
            return;
        }
        if (binding2.viewAnimator.getViewState() != 0
                || binding2.viewAnimator.getViewState() != 3) {
            refreshFeedsIfStale();
        }
    }

    @Subscribe
    public void onEvent(UpdateFeedEvent updateFeedEvent) {
        if (updateFeedEvent.getForceRefresh()) {
            // needsRefresh makes the next loadFilters rebuild the pager.
            needsRefresh = true;
            refreshFeedsIfStale();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (visible) {
            EventTracker.trackMembershipEvent("ADV:HomeTab:load");
        }
        // Clears the feed cache on every resume.
        FeedCache.getInstance().getCache().evictAll();
    }

    @Override
    public void onSelectionChanged(int position) {
        // Position 2 marks this tab hidden. Position 0 logs a load, 1 scrolls the current page to
        // the top and 2 clears its action bar text.
        visible = position != 2;

        if (position == 0) {
            EventTracker.trackMembershipEvent("ADV:HomeTab:load");
        }

        if (position == 1 || position == 2) {
            if (pagerAdapter != null) {
                BaseFeedsFragment fragment = pagerAdapter.getItem(pagerAdapter.getSelectedPosition());
                if (fragment != null) {
                    if (position == 1) {
                        // scroll to top
                        fragment.scrollToPosition(0);
                    } else if (position == 2) {
                        fragment.clearActionBarText();
                    }
                }
            }
        }
    }

    private void clearCachedFeeds() {
        // Runs on destroy. The result is not awaited.
        cardRepository.clearFeeds(null).subscribe();
    }
}
