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

import n7.b_2;
import n7.c_2;

public final class DeeplinkRoutes extends b_2 {

    public DeeplinkRoutes() {
        super(Collections.unmodifiableList(Arrays.asList(buildRoutes())),
                o7.c_2.a(new String[]{emptyString()}),
                new HashSet<>(Arrays.asList(new String[0])));
    }

    private static c_2[] buildRoutes() {
        c_2[] deeplinkRouteArr = new c_2[40];
        deeplinkRouteArr[0] = new c_2(
                "sc://contents/{feed_item_id}/comments/{comment_id}/replies/{reply_id}",
                c_2.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[1] = new c_2(
                "sc://contents/{feed_item_id}/comments/{comment_id}/replies",
                c_2.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[2] = new c_2(
                "https://{domain}/{brand_id}/{program_id}/sc4?redirect=true#feed/{feed_id}",
                c_2.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        deeplinkRouteArr[3] = new c_2(
                "sc://contents/{feed_item_id}/comments/{comment_id}",
                c_2.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[4] = new c_2(
                "sc://contents/{feed_item_id}/comments",
                c_2.a_2.CLASS,
                CommentsWebViewActivity.class,
                null
        );
        deeplinkRouteArr[5] = new c_2(
                "sc://services/channels/{id}",
                c_2.a_2.CLASS,
                AssistantExploreActivity.class,
                null
        );
        deeplinkRouteArr[6] = new c_2(
                "sc://settings?program={program_id}",
                c_2.a_2.CLASS,
                SCPreferencesFragmentActivity.class,
                null
        );
        deeplinkRouteArr[7] = new c_2(
                "sc://update_password?program={program_id}",
                c_2.a_2.CLASS,
                AuthorizationActivity.class,
                null
        );
        deeplinkRouteArr[8] = new c_2(
                "sc://activities",
                c_2.a_2.CLASS,
                ContentListActivity.class,
                null
        );
        deeplinkRouteArr[9] = new c_2(
                "sc://answered_polls",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[10] = new c_2(
                "sc://assistant",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[11] = new c_2(
                "sc://bookmarks",
                c_2.a_2.CLASS,
                ContentListActivity.class,
                null
        );
        deeplinkRouteArr[12] = new c_2(
                "sc://channels",
                c_2.a_2.CLASS,
                DiscoverActivity.class,
                null
        );
        deeplinkRouteArr[13] = new c_2(
                "sc://discover",
                c_2.a_2.CLASS,
                DiscoverActivity.class,
                null
        );
        deeplinkRouteArr[14] = new c_2(
                "sc://explore",
                c_2.a_2.CLASS,
                DiscoverActivity.class,
                null
        );
        deeplinkRouteArr[15] = new c_2(
                "sc://login",
                c_2.a_2.CLASS,
                AssetsLoadingActivity.class,
                null
        );
        deeplinkRouteArr[16] = new c_2(
                "sc://menu",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[17] = new c_2(
                "sc://notifications",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[18] = new c_2(
                "sc://post",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[19] = new c_2(
                "sc://profile",
                c_2.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[20] = new c_2(
                "sc://resources",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[21] = new c_2(
                "sc://search",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[22] = new c_2(
                "sc://services",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[23] = new c_2(
                "sc://submit",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[24] = new c_2(
                "sc://todos",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[25] = new c_2(
                "sc://account/{location}",
                c_2.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[26] = new c_2(
                "sc://approval/{content_id}",
                c_2.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        deeplinkRouteArr[27] = new c_2(
                "sc://channels/{id}",
                c_2.a_2.CLASS,
                ChannelFeedActivity.class,
                null
        );
        deeplinkRouteArr[28] = new c_2(
                "sc://contents/{content_id}",
                c_2.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        deeplinkRouteArr[29] = new c_2(
                "sc://explore/{id}",
                c_2.a_2.CLASS,
                ChannelFeedActivity.class,
                null
        );
        deeplinkRouteArr[30] = new c_2(
                "sc://feedfilter/{filter}",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[31] = new c_2(
                "sc://org_chart/{user_id}",
                c_2.a_2.CLASS,
                OrgChartActivity.class,
                null
        );
        deeplinkRouteArr[32] = new c_2(
                "sc://polls/{item_id}",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[33] = new c_2(
                "sc://post/{feed_id}",
                c_2.a_2.CLASS,
                DeepLinkingActivity.class,
                null
        );
        deeplinkRouteArr[34] = new c_2(
                "sc://profile/{user_id}",
                c_2.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[35] = new c_2(
                "sc://profiles/{user_id}",
                c_2.a_2.CLASS,
                UserProfileActivity.class,
                null
        );
        deeplinkRouteArr[36] = new c_2(
                "sc://service/{service_id}",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        deeplinkRouteArr[37] = new c_2(
                "sc://shortcut/{item_id}",
                c_2.a_2.CLASS,
                ShortcutActivity.class,
                null
        );
        deeplinkRouteArr[38] = new c_2(
                "sc://submit/{filter}",
                c_2.a_2.CLASS,
                MainActivity.class,
                null
        );
        deeplinkRouteArr[39] = new c_2(
                "sc://todos/{item_id}",
                c_2.a_2.CLASS,
                AssistantContentActivity.class,
                null
        );
        return deeplinkRouteArr;
    }

    private static String emptyString() {
        return "";
    }
}
