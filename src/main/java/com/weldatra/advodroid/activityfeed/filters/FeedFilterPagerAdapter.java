package com.weldatra.advodroid.activityfeed.filters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldatra.advodroid.api.model.FeedFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple pager adapter to encapsulate the logic needed to manage the various fragments generated for feeds where each feed
 * is managed by a unique fragment instance.
*/
public class FeedFilterPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * fragments and filters are parallel lists: index i in one belongs to index i in the other.
     */
    public List<FilteredFeedsFragment> fragments;
    public List<FeedFilter> filters;
    /**
     * Stays -1 until q is first called. Until then, resumeFragments refreshes no page as selected.
     */
    public int selectedPosition = -1;

    public FeedFilterPagerAdapter(FragmentManager fm,
                                  List<FeedFilter> filters,
                                  String profileId,
                                  String channelId) {
        super(fm);
        this.filters = filters;
        fragments = new ArrayList<>();
        // One fragment is created per filter up front, so every page exists before the pager asks
        // for it.
        for (FeedFilter filter : filters) {
            fragments.add(FilteredFeedsFragment.newFilteredInstance(filter, profileId, channelId));
        }
    }

    public void clearFilterCallbacks() {
        for (FeedFilter filter : filters) {
            filter.clearOnPropertyChangedCallbacks();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return filters.get(position).getLabel();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the last position passed to setPrimaryItem. resumeFragments and
        // FeedFragment.onSelectionChanged both read it.
        super.setPrimaryItem(container, position, object);
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<FeedFilter> getFilters() {
        return filters;
    }

    @Override
    public FilteredFeedsFragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Used to notify the fragment that it has been selected.
     */
    public void resumeFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            FilteredFeedsFragment filteredFeedsFragment = fragments.get(i);
            // Only resumed fragments refresh, and each is told whether it is the selected page.
            if (filteredFeedsFragment.isResumed()) {
                filteredFeedsFragment.refreshFeed(i == selectedPosition);
            }
        }
    }
}
