/*
 * Supplies ViewPager pages for a channel from its landing-page tab list. The page count and titles
 * come straight from landingTabs, so their order decides the page order. getItem builds a fragment
 * chosen by each tab's type string and gives every fragment the same profile and channel ids in
 * its arguments. FragmentStatePagerAdapter calls getItem when a page has to be created. TAB_TYPES
 * lists the four type strings getItem accepts, and Companion exposes that list.
 */
package com.weldatra.advodroid.channeldetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.api.model.channels.LandingPageTab;

import java.util.List;

import app.channeldetails.ChannelAboutFragment;
import app.channeldetails.ChannelFeedFragment;
import app.channeldetails.ChannelShortcutsFragment;
import app.channeldetails.TopicMembersFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelTabsAdapter extends FragmentStatePagerAdapter {
    public final String channelId;
    public final String profileId;
    public final List<LandingPageTab> landingTabs;

    public static final int offscreenPageLimit = 8;

    public static final ChannelTabsAdapter.Companion Companion = new ChannelTabsAdapter.Companion(null);


    /**
     * Only fm and landingTabs are checked for null; a null channelId or profileId is passed on
     * into the fragment arguments as is.
     */
    public ChannelTabsAdapter(FragmentManager fm, List<LandingPageTab> landingTabs, ViewPager viewPager, String channelId, String profileId) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(landingTabs, "landingTabs");
        this.landingTabs = landingTabs;
        this.channelId = channelId;
        this.profileId = profileId;
    }

    @Override
    public int getCount() {
        return this.landingTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie in the range 0 to landingTabs.size() - 1, or the list's get
        // throws.
        return (CharSequence) this.landingTabs.get(position).getTabTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // The null check comes first because a Java switch on a null String throws
        // NullPointerException.
        String tabType = this.landingTabs.get(position).getTabType();
        if (tabType != null) {
            Fragment frgmt;
            // String cases match with equals, so they are case-sensitive: "Posts" falls to default
            // and throws.
            switch (tabType) {
                case "shortcuts": {
                    ChannelShortcutsFragment.Companion shortcutsFactory = ChannelShortcutsFragment.Companion;
                    // Each case builds its own Bundle with the same two keys, "profile_id" and
                    // "channel_id".
                    Bundle args = new Bundle();
                    args.putString("profile_id", this.profileId);
                    args.putString("channel_id", this.channelId);
                    frgmt = shortcutsFactory.newInstance(args);
                    return frgmt;
                }
                case "about": {
                    ChannelAboutFragment.Companion aboutFactory = ChannelAboutFragment.Companion;
                    Bundle args = new Bundle();
                    args.putString("profile_id", this.profileId);
                    args.putString("channel_id", this.channelId);
                    frgmt = aboutFactory.newInstance(args);
                    return frgmt;
                }
                case "posts": {
                    ChannelFeedFragment.Companion postsFactory = ChannelFeedFragment.Companion;
                    Bundle args = new Bundle();
                    args.putString("profile_id", this.profileId);
                    args.putString("channel_id", this.channelId);
                    frgmt = postsFactory.newInstance(args);
                    return frgmt;
                }
                case "members": {
                    TopicMembersFragment.Companion membersFactory = TopicMembersFragment.Companion;
                    Bundle args = new Bundle();
                    args.putString("profile_id", this.profileId);
                    args.putString("channel_id", this.channelId);
                    frgmt = membersFactory.newInstance(args);
                    return frgmt;
                }
                default:
                    break;
            }
        }

        // Reached for a null tab type or any type not handled by the switch.
        throw new IllegalArgumentException("Invalid tab type");
    }

    /**
     * Returns TAB_TYPES, whose entries are exactly the four strings handled in getItem.
     */
    public static final String[] getTabTypes() {
        return TAB_TYPES;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this is the constructor the static Companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String[] getTabTypes() {
            return ChannelTabsAdapter.getTabTypes();
        }

        private Companion() {
        }

    }

    public static final String[] TAB_TYPES = new String[]{ "about","posts", "members",  "shortcuts"};
}
