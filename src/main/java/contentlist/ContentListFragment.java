/*
 * Holds a content list's feed, content, user, tab, list-type and filter selection in public
 * fields. On first creation they are filled from the fragment arguments, and after recreation from
 * the saved bundle. onSaveInstanceState writes them back under the same keys.
 */
package contentlist;

import android.os.Bundle;

import com.weldatra.advodroid.AppConstants;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public abstract class ContentListFragment extends HiltBaseFragment {
    public String contentId;
    public String feedId;
    public AppConstants.ReadFilter filterType;
    public int currentTab;
    public AppConstants.ContentAction contentListType;
    public String userId;

    public ContentListFragment() {
        currentTab = 0;
    }

    /**
     * Expects a non-null bundle. Absent strings and serializables come back null, and an absent
     * current_tab reads as 0.
     */
    public void restoreState(Bundle arguments) {
        feedId = arguments.getString("feed_id");
        contentId = arguments.getString("content_id");
        currentTab = arguments.getInt("current_tab");
        contentListType = (AppConstants.ContentAction) arguments.getSerializable("content_list_type");
        filterType = (AppConstants.ReadFilter) arguments.getSerializable("filter_type");
        userId = arguments.getString("user_id");
        // user_id takes precedence and profile_id is only a fallback; onSaveInstanceState writes
        // userId under both keys, so either key restores the same value.
        if (userId == null) {
            userId = arguments.getString("profile_id");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved bundle is preferred, so values changed after creation survive recreation
        // instead of being reset from the creation arguments.
        restoreState(savedInstanceState == null ? getArguments() : savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("feed_id", feedId);
        outState.putString("content_id", contentId);
        outState.putInt("current_tab", currentTab);
        outState.putSerializable("content_list_type", contentListType);
        outState.putSerializable("filter_type", filterType);
        outState.putString("user_id", userId);
        outState.putString("profile_id", userId);
        super.onSaveInstanceState(outState);
    }
}
