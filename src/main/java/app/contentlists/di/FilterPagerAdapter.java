/*
 * Provides one filtered-feed page per title for a ViewPager. Each page's fragment gets an
 * arguments bundle built from its position: the title at that position selects the read filter,
 * and the stored content type and user id are passed through unchanged. Only bookmark content
 * lists produce pages.
 */
package app.contentlists.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter with one filtered feed page per filter title.
 */
public final class FilterPagerAdapter extends FragmentStatePagerAdapter {
    public final String userId;
    /**
     * Raw list whose elements are read back as String and CharSequence, so every element must be a
     * string. Its size is the page count.
     */
    public final List titles;
    public final AppConstants.ContentAction contentListType;

    /**
     * fm, the titles and the content type must be non-null, or the Intrinsics checks throw. userId
     * may be null and is passed on as it is.
     */
    public FilterPagerAdapter(FragmentManager fm, List mFilterTitles, ViewPager pager, AppConstants.ContentAction mContentListType, String userId) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(mFilterTitles, "mFilterTitles");
        Intrinsics.checkNotNullParameter(mContentListType, "mContentListType");
        titles = mFilterTitles;
        contentListType = mContentListType;
        this.userId = userId;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /**
     * Only a title that StringUtils.equals matches against the localized "unread" string maps to UNREAD; every
     * other title maps to ALL. Titles therefore have to come from the same string resource.
     */
    public final AppConstants.ReadFilter filterTypeFor(String title) {
        AppConstants.ReadFilter filter = AppConstants.ReadFilter.ALL;
        String string = WeldaTraApplication.getInstance().getString(R.string.unread);
        if (StringUtils.equals(title, string)) {
            filter = AppConstants.ReadFilter.UNREAD;
        }
        return filter;
    }

    /**
     * Example: with titles "All" and the localized unread string, position 1 gives filter_type
     * UNREAD and current_tab 1. feed_card is always "bookmarks" and feed_type is always
     * CONTENT_LIST.
     */
    public final Bundle buildArgs(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter_type", filterTypeFor((String) titles.get(position)));
        bundle.putSerializable("content_list_type", contentListType);
        bundle.putString("feed_card", "bookmarks");
        bundle.putSerializable("feed_type", AppConstants.LinkSource.CONTENT_LIST);
        bundle.putInt("current_tab", position);
        bundle.putString("user_id", userId);
        return bundle;
    }

    @Override
    public Fragment getItem(int position) {
        FilteredFeedsFragment filteredFeedsFragment = null;
        // Only BOOKMARK builds a fragment. For any other content type the fragment stays null, and
        // the checkNotNull below throws instead of returning.
        if (contentListType == AppConstants.ContentAction.BOOKMARK) {
            filteredFeedsFragment = FilteredFeedsFragment.Companion.newInstance(buildArgs(position));
        }

        Intrinsics.checkNotNull(filteredFeedsFragment);
        return filteredFeedsFragment;
    }
}
