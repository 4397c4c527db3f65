/*
 * Registers every deep link the app accepts with the DeepLinkDispatch BaseRegistry. buildRoutes
 * fills a fixed array of DeepLinkEntry objects, each pairing a URI template with the activity
 * class it opens, and the constructor hands that array to the registry as a read-only list. Braces
 * in a template mark named placeholders. All templates but one use the sc scheme. The first eight
 * entries hold the longer templates: comment threads, the https link, channel services and
 * query-bearing routes. They are followed by bare single-word routes and then single-placeholder
 * routes, each of those two groups in alphabetical order.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.shortcuts.ShortcutActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;

public final class DeeplinkRoutes extends BaseRegistry {

    public DeeplinkRoutes() {
        // Arrays.asList views the array and unmodifiableList blocks changes, so the route set
        // cannot be edited after construction. The third argument is an empty set.
        super(Collections.unmodifiableList(Arrays.asList(buildRoutes())),
                com.airbnb.deeplinkdispatch.base.Utils.a(new String[]{emptyString()}),
                new HashSet<>(Arrays.asList(new String[0])));
    }

    private static DeepLinkEntry[] buildRoutes() {
        // The length must match the assignments below: all 40 slots, 0 through 39, are filled. A
        // new route therefore needs both a larger array and a new index. Otherwise the assignment
        // throws ArrayIndexOutOfBoundsException or a slot is left null.
        DeepLinkEntry[] deeplinkRouteArr = new DeepLinkEntry[40];
        deeplinkRouteArr[0] = new DeepLinkEntry(
                "sc://contents/{feed_item_id}/comments/{comment_id}/replies/{reply_id}",
                DeepLinkEntry.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[1] = new DeepLinkEntry(
                "sc://contents/{feed_item_id}/comments/{comment_id}/replies",
                DeepLinkEntry.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        // This is the only https route: domain, brand_id and program_id are placeholders. The
        // query holds the fixed text redirect=true, and feed_id is read from the fragment after
        // #feed/.
        deeplinkRouteArr[2] = new DeepLinkEntry(
                "https://{domain}/{brand_id}/{program_id}/sc4?redirect=true#feed/{feed_id}",
                DeepLinkEntry.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        deeplinkRouteArr[3] = new DeepLinkEntry(
                "sc://contents/{feed_item_id}/comments/{comment_id}",
                DeepLinkEntry.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[4] = new DeepLinkEntry(
                "sc://contents/{feed_item_id}/comments",
                DeepLinkEntry.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[5] = new DeepLinkEntry(
                "sc://services/channels/{id}",
                DeepLinkEntry.a_2.CLASS,
                AssistantExploreActivity.class,
                null
        );
        // Routes 6 and 7 take program_id from a query parameter instead of a path segment.
        deeplinkRouteArr[6] = new DeepLinkEntry(
                "sc://settings?program={program_id}",
                DeepLinkEntry.a_2.CLASS,
                SCPreferencesFragmentActivity.class,
                null
        );
        deeplinkRouteArr[7] = new DeepLinkEntry(
                "sc://update_password?program={program_id}",
                DeepLinkEntry.a_2.CLASS,
                AuthorizationActivity.class,
                null
        );
        // From here to route 24 no template has a placeholder. activities and bookmarks both open
        // ContentListActivity.
        deeplinkRouteArr[8] = new DeepLinkEntry(
                "sc://activities",
                DeepLinkEntry.a_2.CLASS,
                ContentListActivity.class,
                null
        );
        deeplinkRouteArr[9] = new DeepLinkEntry(
                "sc://answered_polls",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        // assistant, menu, post, services and submit all open MainActivity.
        deeplinkRouteArr[10] = new DeepLinkEntry(
                "sc://assistant",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[11] = new DeepLinkEntry(
                "sc://bookmarks",
                DeepLinkEntry.a_2.CLASS,
                ContentListActivity.class,
                null
        );
        // channels, discover and explore all open DiscoverActivity in their bare form.
        deeplinkRouteArr[12] = new DeepLinkEntry(
                "sc://channels",
                DeepLinkEntry.a_2.CLASS,
                DiscoverActivity.class,
                null
        );
        deeplinkRouteArr[13] = new DeepLinkEntry(
                "sc://discover",
                DeepLinkEntry.a_2.CLASS,
                DiscoverActivity.class,
                null
        );
        deeplinkRouteArr[14] = new DeepLinkEntry(
                "sc://explore",
                DeepLinkEntry.a_2.CLASS,
                DiscoverActivity.class,
                null
        );
        // login is the only route to AssetsLoadingActivity.
        deeplinkRouteArr[15] = new DeepLinkEntry(
                "sc://login",
                DeepLinkEntry.a_2.CLASS,
                AssetsLoadingActivity.class,
                null
        );
        deeplinkRouteArr[16] = new DeepLinkEntry(
                "sc://menu",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[17] = new DeepLinkEntry(
                "sc://notifications",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[18] = new DeepLinkEntry(
                "sc://post",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[19] = new DeepLinkEntry(
                "sc://profile",
                DeepLinkEntry.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[20] = new DeepLinkEntry(
                "sc://resources",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[21] = new DeepLinkEntry(
                "sc://search",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[22] = new DeepLinkEntry(
                "sc://services",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[23] = new DeepLinkEntry(
                "sc://submit",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[24] = new DeepLinkEntry(
                "sc://todos",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        // From here to the end each template has exactly one placeholder after a fixed first
        // segment.
        deeplinkRouteArr[25] = new DeepLinkEntry(
                "sc://account/{location}",
                DeepLinkEntry.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[26] = new DeepLinkEntry(
                "sc://approval/{content_id}",
                DeepLinkEntry.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        // With an id, channels and explore (route 29) open ChannelFeedActivity instead of the
        // DiscoverActivity used by their bare forms.
        deeplinkRouteArr[27] = new DeepLinkEntry(
                "sc://channels/{id}",
                DeepLinkEntry.a_2.CLASS,
                ChannelFeedActivity.class,
                null
        );
        // DeepLinkingActivity also receives approval ids (route 26), post ids (route 33) and the
        // https feed link. This template has a single segment after contents, while the comment
        // routes have three or more.
        deeplinkRouteArr[28] = new DeepLinkEntry(
                "sc://contents/{content_id}",
                DeepLinkEntry.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        deeplinkRouteArr[29] = new DeepLinkEntry(
                "sc://explore/{id}",
                DeepLinkEntry.a_2.CLASS,
                ChannelFeedActivity.class,
                null
        );
        deeplinkRouteArr[30] = new DeepLinkEntry(
                "sc://feedfilter/{filter}",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        // org_chart is the only route to OrgChartActivity, keyed by user_id.
        deeplinkRouteArr[31] = new DeepLinkEntry(
                "sc://org_chart/{user_id}",
                DeepLinkEntry.a_2.CLASS,
                OrgChartActivity.class,
                null
        );
        deeplinkRouteArr[32] = new DeepLinkEntry(
                "sc://polls/{item_id}",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[33] = new DeepLinkEntry(
                "sc://post/{feed_id}",
                DeepLinkEntry.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        // profile and profiles with a user id, the bare profile route and account/{location} all
        // open UserProfileActivity.
        deeplinkRouteArr[34] = new DeepLinkEntry(
                "sc://profile/{user_id}",
                DeepLinkEntry.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[35] = new DeepLinkEntry(
                "sc://profiles/{user_id}",
                DeepLinkEntry.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[36] = new DeepLinkEntry(
                "sc://service/{service_id}",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        // shortcut/{item_id} is the only route to ShortcutActivity.
        deeplinkRouteArr[37] = new DeepLinkEntry(
                "sc://shortcut/{item_id}",
                DeepLinkEntry.a_2.CLASS,
                ShortcutActivity.class,
                null
        );
        // submit/{filter} and feedfilter/{filter} both pass a filter value to MainActivity.
        deeplinkRouteArr[38] = new DeepLinkEntry(
                "sc://submit/{filter}",
                DeepLinkEntry.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[39] = new DeepLinkEntry(
                "sc://todos/{item_id}",
                DeepLinkEntry.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        // The array is built anew on every DeeplinkRoutes construction, because the constructor
        // calls this static method each time.
        return deeplinkRouteArr;
    }

    private static String emptyString() {
        return "";
    }
}
