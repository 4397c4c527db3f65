/*
 * Builds the bottom tab bar and a ViewPager from one ordered set of tabs and keeps the two in
 * step. The constructor injects dependencies and builds a TabPagerAdapter whose insertion order
 * fixes each tab's pager position. setupTabs then mirrors that order into bar items and installs
 * the tap listener, which moves the pager, tracks analytics and tells each tab's controller about
 * selection changes. Program data events or rebuildTabs replace the adapter when the submit tab's
 * presence no longer matches the program setting. EventBus registration lasts from resume to
 * pause, so badge, program data and feed events arrive only while the activity is resumed.
 */
package com.weldatra.advodroid.bottomnav;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import org.apache.commons.lang3.StringUtils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FeedFragment;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.assistant.di.AssistantLandingFragment;

import g.ActivityFeedHost;

import app.bottomnav.inject.BottomNavigationTab;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import app.assistant.FeatureFlagRepository;
import app.assistant.ProgramState;

import ui.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

import app.analytics.EventTracker;

import app.preferences.MainMenuFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.userprofile.SessionStateChecks;

import kotlin.text.StringsKt;

/**
 * Manages the bottom navigation tabs and the pager showing their fragments.
 */
public final class BottomNavigationManager implements LifecycleObserver {

    // Tab types
    private static final String TAB_ASSISTANT = "assistant";
    /**
     * These keys double as map keys in the adapter, as the saved-state value and as the tags
     * accepted by selectTab and updateBadge.
     */
    private static final String TAB_FEED = "feed";
    private static final String TAB_CREATE_ARTICLE = "create_article";
    private static final String TAB_MENU = "menu";
    
    // Analytics
    private static final String ANALYTICS_TAB_HOME = "HOME";
    /**
     * Returned by getAnalyticsTabName; the assistant tab has no analytics name and yields an empty
     * string there.
     */
    private static final String ANALYTICS_TAB_SUBMIT = "SUBMIT";
    private static final String ANALYTICS_TAB_MENU = "MENU";
    
    // State
    private final ActivityFeedHost activity;
    private final ViewPager viewPager;
    private final AHBottomNavigation bottomNavigation;
    /**
     * Elevation read from the bar at construction, put back whenever a non-assistant tab is
     * selected after the assistant tab set it to zero.
     */
    private final float bottomNavigationElevation;
    private final FragmentManager fragmentManager;
    /**
     * Replaced by a new adapter when the submit tab is added or removed, so code must read this
     * field each time rather than hold an earlier instance.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * Tab last accepted by the tap listener; null until the first accepted tap, so the first
     * selection sends no deselection notice.
     */
    private TabInfo currentTab;
    
    /**
     * Field-injected in the constructor before the adapter is built, because buildTabs reads it to
     * decide whether the submit tab exists.
     */
    @Inject
    public ProgramState programDataCacheManager;

    /**
     * Read by buildTabs to choose the assistant icon, so it too must be injected before the
     * adapter is created.
     */
    @Inject
    public FeatureFlagRepository featureFlagCacheManager;
    

    public BottomNavigationManager(
            ActivityFeedHost activity,
            FragmentManager fragmentManager,
            ViewPager viewPager,
            AHBottomNavigation bottomNavigation) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.bottomNavigation = bottomNavigation;

        // Must run before the adapter is created: buildTabs reads both injected fields and would
        // throw a NullPointerException on null.
        WeldaTraApplication.getAppComponent().injectBottomNavigation(this);

        this.pagerAdapter = new TabPagerAdapter(fragmentManager);
        this.bottomNavigationElevation = bottomNavigation.getElevation();
        this.fragmentManager = fragmentManager;

        // Lets the lifecycle call onActivityResume, onActivityPause and onActivityDestroy, which
        // register with EventBus and later remove this observer.
        activity.getLifecycle().addObserver(this);

        // With at most four tabs, a limit of four keeps every tab's page alive in the pager
        // instead of destroying pages as the user moves away.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);

        // Runs after the adapter is set so the bar items come from the same tab map the pager
        // uses.
        setupTabs();
    }
    
    /**
     * Tab configuration and state
     */
    private final class TabInfo {
        private final String type;
        private final int position;
        private final int iconRes;
        private final int titleRes;
        /**
         * Created once per TabInfo, so a tab's controller lives as long as this TabInfo; unknown
         * types get null, which createFragment and notifySelectionChanged tolerate.
         */
        private final BottomNavigationTab tabController;
        
        TabInfo(String type, int position, int iconRes, int titleRes) {
            this.type = type;
            this.position = position;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.tabController = createController();
        }
        
        /**
         * The default branch returns null, and getItem then throws for that position.
         */
        private BottomNavigationTab createController() {
            switch (type) {
                case TAB_FEED:
                    return new FeedFragment();
                case TAB_CREATE_ARTICLE:
                    return SubmissionStatsFragment.Companion.newInstance(); // Static factory method
                case TAB_MENU:
                    return MainMenuFragment.Companion.newInstance();
                case TAB_ASSISTANT:
                    return AssistantLandingFragment.Companion.newInstance(); // Static factory method
                default:
                    return null;
            }
        }
        
        /**
         * Asks the controller each time the pager needs this tab's fragment.
         */
        Fragment createFragment() {
            return tabController != null ? tabController.getFragment() : null;
        }

        
        int getPosition() {
            return position;
        }
        
        public int getIconRes() {
            return iconRes;
        }
        
        public int getTitleRes() {
            return titleRes;
        }

        /**
         * Notify the tab controller of selection state changes
         */
        void notifySelectionChanged(int tabState) {
            // tabState is 0 for a newly selected tab, 1 for a reselected tab and 2 for the tab
            // being left, as sent by the tap listener.
            if (tabController != null) {
                tabController.onSelectionChanged(tabState);
            }
        }

    }
    
    /**
     * Adapter for the ViewPager tabs
     */
    private final class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Insertion order is the tab order; getEntryAt and indexOfTab count along it, while
         * findEntryByPosition matches the stored position, and both agree because buildTabs
         * numbers tabs in the order it inserts them.
         */
        private LinkedHashMap<String, TabInfo> tabs = new LinkedHashMap<>();
        /**
         * Number of pages, set by buildTabs to the last position plus one.
         */
        private int count;
        
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
            // Runs while the field map is still empty, so every TabInfo and controller is new in
            // each adapter.
            buildTabs();
        }
        
        private void buildTabs() {
            LinkedHashMap<String, TabInfo> newTabs = new LinkedHashMap<>();
            
            // Example: with submission allowed, feed is 0, assistant 1, create_article 2, menu 3
            // and count 4; without it, menu takes 2 and count is 3.
            int position = 0;

            // Add feed and assistant tabs
            putTab(newTabs, TAB_FEED, R.drawable.nav_tab_feed_indicator_selector, R.string.tab_home, position++);
            
            // The flag is read only here, so a changed flag shows a new icon only after the
            // adapter is rebuilt.
            putTab(newTabs, TAB_ASSISTANT,
                    featureFlagCacheManager.isAssistantIconToCompassEnabled() ? 
                            R.drawable.nav_tab_assistant_indicator_selector_compas
                            :R.drawable.nav_tab_assistant_indicator_selector, R.string.tab_assistant, position++);

            // Add create article tab if enabled
            if (programDataCacheManager.allowsMobileContentSubmission()) {
                putTab(newTabs, TAB_CREATE_ARTICLE, R.drawable.nav_tab_post_indicator_selector, R.string.tab_submit,  position++);
            }
            
            // Add menu tab (always present)
            putTab(newTabs, TAB_MENU, R.drawable.nav_tab_menu_indicator_selector, R.string.tab_menu, position++);
            
            // The new map is filled apart and swapped in whole, so putTab can look up the old map
            // while filling the new one.
            this.tabs = newTabs;
            // position was incremented after each tab, so it now equals the tab count.
            this.count = position;
        }
        
        private void putTab(LinkedHashMap<String, TabInfo> tabMap, String tabName, int icon,
                            int title,  int order) {
            // Keeps an existing TabInfo, with its position and controller, when the old map
            // already has this name; otherwise creates one with order as its position.
            if (tabs.containsKey(tabName)) {
                tabMap.put(tabName, tabs.get(tabName));
            } else {
                tabMap.put(tabName, new TabInfo(tabName, order, icon, title));
            }
        }
        
        @Override
        public int getCount() {
            return count;
        }
        
        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when it needs a fragment for the position; the lookup is
            // by stored position, not map order.
            Map.Entry<String, TabInfo> entry = findEntryByPosition(position);
            if (entry != null && entry.getValue() != null) {
                Fragment fragment = entry.getValue().createFragment();
                if (fragment != null) return fragment;
            }
            
            // Thrown when no tab has this position, or its controller is missing or supplies no
            // fragment; the message lists the current map.
            throw new IllegalStateException(
                    "Wrong fragment position. Current fragments: " + tabs);
        }
        
        /**
         * Zero-based insertion index, or -1 when absent; the bar uses this index, so menu is 2 or
         * 3 depending on the submit tab.
         */
        int indexOfTab(String type) {
            int index = 0;
            for (Map.Entry<String, TabInfo> entry : tabs.entrySet()) {
                if (StringUtils.equals(entry.getKey(), type)) {
                    return index;
                }
                index++;
            }
            return -1;
        }
        
        /**
         * Walks the map to the given index because bar item order matches map order; returns null
         * past the end.
         */
        Map.Entry<String, TabInfo> getEntryAt(int position) {
            int index = 0;
            for (Map.Entry<String, TabInfo> entry : tabs.entrySet()) {
                if (index == position) {
                    return entry;
                }
                index++;
            }
            return null;
        }
        
        /**
         * Linear scan by each TabInfo's stored position; null when none matches.
         */
        Map.Entry<String, TabInfo> findEntryByPosition(int position) {
            for (Map.Entry<String, TabInfo> entry : tabs.entrySet()) {
                if (entry.getValue() != null && 
                    entry.getValue().getPosition() == position) {
                    return entry;
                }
            }
            return null;
        }
        
        /**
         * Returns the live map rather than a copy; callers here only read it.
         */
        LinkedHashMap<String, TabInfo> getTabs() {
            return tabs;
        }
    }
    
    /**
     * Setup bottom navigation tabs and their behavior
     */
    public void setupTabs() {
        // Clearing first lets setupTabs run again after a rebuild without duplicating items.
        bottomNavigation.removeAllItems();
        // Titles are never drawn on the bar; each title is still used below for accessibility.
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
        
        // Create AHBottomBar Items
        final ArrayList<AHBottomNavigationItem> items = new ArrayList<>();
        // Items are added in map order, so bar index i and map index i refer to the same tab.
        for (Map.Entry<String, TabInfo> entry : pagerAdapter.getTabs().entrySet()) {
            if (entry.getValue() != null) {
                items.add(new AHBottomNavigationItem(
                        entry.getValue().getTitleRes(), entry.getValue().getIconRes(), 0));
            }
        }
        
        bottomNavigation.addItems(items);
        
        // Set content descriptions on the tab views for accessibility once the layout is complete
        bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to prevent it from being called again
                        bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Set content descriptions for each tab
                        int itemCount = items.size();
                        // Uses the captured items list, so it labels the items added by this
                        // setupTabs call.
                        for (int i = 0; i < itemCount; i++) {
                            View itemView = bottomNavigation.getViewAtPosition(i);
                            if (itemView != null) {
                                itemView.setFocusable(true);
                                itemView.setContentDescription(
                                        items.get(i).getTitle(activity));
                                // The tag holds the same title text as the content description.
                                itemView.setTag(
                                        items.get(i).getTitle(activity));
                                itemView.setImportantForAccessibility(
                                        View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            }
                        }
                    }
                });
        
        // Set tab selection listener
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            BottomNavigationManager manager = this;
            // The bar index is resolved by map order; an index outside the map gives null and
            // rejects the tap.
            Map.Entry<String, TabInfo> selectedTabEntry = pagerAdapter.getEntryAt(position);
            
            if (selectedTabEntry == null) {
                return false;
            }

            // Check if the tab should be blocked for guest/incomplete users
            if (manager.shouldBlockTab(selectedTabEntry.getKey())) {
                // Blocked tabs return before any state changes, so the pager, elevation and
                // currentTab stay as they were.
                return false;
            }
            
            // Handle special tab behaviors
            if (!wasSelected) {
                // Only a newly selected tab changes the scroll behavior; reselection leaves it.
                manager.updateBehaviorTranslation(selectedTabEntry.getKey());
            }
            
             // Have an elevation on bottom nav except on assistant
            if (StringUtils.equals(selectedTabEntry.getKey(), TAB_ASSISTANT)) {
                // The assistant tab shows the bar flat; the stored construction-time elevation is
                // restored for every other tab.
                ViewCompat.setElevation(manager.bottomNavigation, 0.0F);
            } else {
                ViewCompat.setElevation(manager.bottomNavigation, manager.bottomNavigationElevation);
            }

            // Fetch the current tab
            Map.Entry<String, TabInfo> currentTabEntry = pagerAdapter.getEntryAt(viewPager.getCurrentItem());

            // Update viewpager
            final TabInfo targetTab = selectedTabEntry.getValue();
            if (targetTab != null) {
                final int targetPosition = targetTab.getPosition();
                // The tab being left was read from the pager just above, before this call moves
                // it, and is passed to analytics as the origin; the move animates only when the
                // session is active.
                manager.viewPager.setCurrentItem(targetPosition, SessionStateChecks.isActive(manager.activity));
            }
            
            // Track analytics
             manager.trackTabTap(selectedTabEntry.getKey(), currentTabEntry != null ? currentTabEntry.getKey() : null);

            // Notify tab controllers about selection changes
            if (wasSelected) {
                // Reselecting the current tab sends state 1 to its controller.
                if (selectedTabEntry.getValue() != null) {
                    selectedTabEntry.getValue().notifySelectionChanged(1);
                }
            } else {
                if (selectedTabEntry.getValue() != null) {
                    // A new selection sends state 0 and then hides the keyboard.
                    selectedTabEntry.getValue().notifySelectionChanged(0);
                }
                
                UIUtil.hideKeyboard(manager.activity);
            }

            // Notify the current tab that it's been deselected
            if (manager.currentTab != null && 
                manager.currentTab != selectedTabEntry.getValue()) {
                    // The previous tab gets state 2 only when a different tab was selected;
                    // currentTab is updated after this, so the check still sees the old tab.
                    manager.currentTab.notifySelectionChanged(2);
            }

            // Update the current tab reference
            manager.currentTab = selectedTabEntry.getValue();
            
            // true lets the bar mark the tapped item as selected.
            return true;
        });
        
        // Theme colors are applied after items are added, on every setupTabs call.
        applyTheme();
    }

    // Normalize tab names for Analytics

    public String getAnalyticsTabName() {
        // An empty string is returned when no tab matches and for the assistant tab, which has no
        // case below.
        String tabName = "";
        // The bar's current index is used as a pager position; they match because positions follow
        // map order.
        Map.Entry<String, TabInfo> currentEntry = pagerAdapter.findEntryByPosition(bottomNavigation.getCurrentItem());
        if (currentEntry == null)
            return tabName;
        String tabTag = currentEntry.getKey();
        switch (tabTag) {
            case TAB_FEED:
                tabName =  ANALYTICS_TAB_HOME;
                break;
            case TAB_CREATE_ARTICLE:
                tabName =  ANALYTICS_TAB_SUBMIT;
                break;
            case TAB_MENU:
                tabName=  ANALYTICS_TAB_MENU;
                break;
        }
        return tabName;
    }


    /**
     * Determines if a given tab should be blocked based on current user status.
     *
     * @param tabTag the tag of the tab to check
     * @return false if the tab should not be blocked, true if it should be blocked
     */
    public boolean shouldBlockTab(String tabTag) {
        // Allow access to special tabs that guests/incomplete users can see
        if (SessionStateChecks.isActive(activity) || StringUtils.equals(tabTag, TAB_FEED)
                || StringUtils.equals(tabTag, TAB_MENU) || StringUtils.equals(tabTag, TAB_ASSISTANT)) {
            // Active sessions may open any tab, and feed, menu and assistant are open to everyone,
            // so only the submit tab or an unknown tag reaches the checks below.
            return false;
        }

        final boolean isGuest = SessionStateChecks.isGuest(activity);

        // Show toast message for submit tab
        if (StringUtils.equals(tabTag, TAB_CREATE_ARTICLE)) {
            // Guests and users still registering get different messages; other blocked tags get no
            // toast.
            int messageRes = isGuest ? R.string.guest_mode_submit_tab :
                    R.string.registering_mode_submit_tab;
            ToastUtils.show(activity, messageRes, Toast.LENGTH_LONG);
        }

        // Block the tab
        return true;
    }
    
    /**
     * Updates the tab bar's scroll translation behavior based on the selected tab.
     * Enables behavior translation for specific tabs while disabling it for others.
     *
     * @param tabTag the tag of the selected tab
     */
    public void updateBehaviorTranslation(String tabTag) {
        // Enable translation behavior only for feed tab, disable for all others
        final boolean enable = StringUtils.equals(tabTag, TAB_FEED);
        // Behavior translation lets the bar hide on scroll; only the feed tab turns it on.
        bottomNavigation.setBehaviorTranslationEnabled(enable);
    }

    /**
     * Track analytics event for the selected tab.
     */

    public void trackTabTap(String tabTag,String fromTabTag) {
        final EventTracker.Builder builder = EventTracker.createBuilder();

        final String fromTabName = fromTabTag;
        // The previous tab is recorded as location only when it is present and non-blank.
        if (fromTabName != null && !StringsKt.isBlank(fromTabName)) {
            builder.put("location", fromTabName);
        }
        
        // Each known tag sends one event name; any other tag sends nothing.
        switch (tabTag) {
            case TAB_FEED:
                builder.track("ADV:HomeTab:tap");
                break;
                
            case TAB_CREATE_ARTICLE:
                builder.track("ADV:Submit:tap");
                break;
                
            case TAB_MENU:
                builder.track("ADV:MenuTab:tap");
                break;

            case TAB_ASSISTANT:
                builder.track("ADV:AssistantTab:tap");
                break;
        }
    }
    
    /**
     * Handle feed update events - restores the bottom navigation.
     */
    public void onUpdateFeed() {
        // Show the bottom navigation again when the feed is updated
        bottomNavigation.restoreBottomNavigation();
    }
    
    /**
     * Save the current tab state to the provided bundle.
     *
     * @param outState The bundle to save state into
     */
    public void onSaveInstanceState(Bundle outState) {
        // Storing the tag keeps the choice meaningful even when positions shift because the submit
        // tab is added or removed.
        Map.Entry<String, TabInfo> currentTabEntry = pagerAdapter.findEntryByPosition(viewPager.getCurrentItem());
        if (currentTabEntry != null) {
            outState.putString("selected_tab", currentTabEntry.getKey());
        }
    }

    /**
     * Selects a specific tab by its tag
     *
     * @param selectedTab the tag of the tab to select
     */
    public void selectTab(String selectedTab) {
        // Null or empty tags do nothing.
        if (StringUtils.isEmpty(selectedTab)) {
            return;
        }

        // A tag absent from the map gives -1 from both lookups, and nothing changes.
        TabInfo tab = pagerAdapter.getTabs().get(selectedTab);
        int selectedTabPosition = tab != null ? tab.getPosition() : -1;
        int index = pagerAdapter.indexOfTab(selectedTab);
        if (index >= 0) {
            // Changes the bar only when it is not already on this tab's position.
            if (bottomNavigation.getCurrentItem() != selectedTabPosition) {
                bottomNavigation.setCurrentItem(index);
            }
        }
    }
    
    /**
     * Shows or hides the bottom navigation with animation
     */
    public void setBottomNavVisibility(boolean visible) {
        if (visible) {
            // true requests the animated show or hide.
            bottomNavigation.restoreBottomNavigation(true);
        } else {
            bottomNavigation.hideBottomNavigation(true);
        }
    }

    /**
     * Updates notification count for any tab
     */
    public void updateBadge(String tabType, int count) {
        final AHNotification.Builder builder = new AHNotification.Builder();

        // For zero or negative counts the builder gets no text, so the built notification carries
        // no badge text.
        if (count > 0) {
            // Example: 150 shows the bottombar_count_99 string, while 7 shows "7".
            String unreadCountString = count > 99
                    ? activity.getString(R.string.bottombar_count_99)
                    : String.valueOf(count);

            builder.setText(unreadCountString)
                    .setBackgroundColor(AssetFiles.getTertiaryColor(activity))
                    .setTextColor(ContextCompat.getColor(activity, R.color.white))
                    .build();
        }

        // The bar index comes from map order; a tag not in the map gives -1.
        bottomNavigation.setNotification(builder.build(), pagerAdapter.indexOfTab(tabType));
    }
    
    /**
     * Rebuilds the tabs based on current permissions (for article creation)
     */
    public void rebuildTabs() {
        // Clear the assistant badge
        updateBadge( TAB_ASSISTANT,  0);
        
        // Check if we need to update the tabs
        final boolean hasCreateArticleTab = pagerAdapter.getTabs().containsKey(TAB_CREATE_ARTICLE);
        // The adapter is replaced only when the submit setting and the current tabs disagree,
        // because adding or removing that tab moves the menu tab between positions 2 and 3;
        // setupTabs runs either way to rebuild the bar items.
        final boolean shouldHaveCreateArticleTab = programDataCacheManager.allowsMobileContentSubmission();
        
        // Rebuild tabs if permissions changed
        if (shouldHaveCreateArticleTab != hasCreateArticleTab) {
            // A new adapter builds fresh TabInfo objects and controllers, and setting it makes the
            // pager drop the old tab layout.
            pagerAdapter = new TabPagerAdapter(fragmentManager);
            viewPager.setAdapter(pagerAdapter);
        }
        
        // Re-setup all tabs
        setupTabs();
    }
    
    /**
     * Apply theme colors to the tab bar
     */
    public void applyTheme() {
        // The accent comes from the tertiary asset color, the same color used for badge
        // backgrounds.
        bottomNavigation.setAccentColor(AssetFiles.getTertiaryColor(activity));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(
                activity, R.color.bottom_nav_inactive_color));
        bottomNavigation.setDefaultBackgroundResource(R.color.default_bg_color);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // Registration lasts from resume to pause, so the subscribers below run only while the
        // activity is resumed.
        EventBus.getDefault().register(this);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        EventBus.getDefault().unregister(this);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        // Stops further lifecycle callbacks to this object once the activity is destroyed.
        activity.getLifecycle().removeObserver(this);
    }
    
    /**
     * Handle bottom nav counter updates
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BottomNavCounterUpdateEvent counterUpdateEvent) {
        // Main-thread delivery lets the badge update touch the bar directly.
        updateBadge(
                counterUpdateEvent.getSelectedTab(),
                counterUpdateEvent.getCount());
    }
    
    /**
     * Handle program data updates
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramDataUpdatedEvent event) {
        // Ignored unless the event reports an update; the check matches rebuildTabs but does not
        // clear the assistant badge.
        if (event.isUpdated()) {
            // Check if we need to add/remove article submission tab
            if (programDataCacheManager.allowsMobileContentSubmission()
                    != pagerAdapter.getTabs().containsKey(TAB_CREATE_ARTICLE)) {
                // Rebuild tabs
                pagerAdapter = new TabPagerAdapter(fragmentManager);
                // The adapter is swapped before ProgramMembershipDataChanged is posted, and
                // setupTabs then refreshes the bar items to match.
                viewPager.setAdapter(pagerAdapter);

                // Notify other components
                EventBus.getDefault().post(new ProgramMembershipDataChanged(false));

                // Re-setup tabs
                setupTabs();
            }
        }
    }
    
    @Subscribe
    public void onEvent(UpdateFeedEvent event) {
        // No thread mode is given, so EventBus runs this on the posting thread, unlike the other
        // subscribers.
        onUpdateFeed();
    }
}
