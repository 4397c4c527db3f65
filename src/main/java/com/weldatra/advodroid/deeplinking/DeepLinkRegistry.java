/*
 * Declares the app's fixed table of deep-link URL templates and the activity each one opens, and
 * hands it to the DeepLinkDispatch BaseRegistry. Templates use the sc scheme, plus one https
 * pattern, with names in braces marking path or query parameters. Several templates share one
 * target; for example, three bare paths open DiscoverActivity. CombinedDeepLinkRegistry merges
 * this table with DeeplinkRoutes.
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

import com.airbnb.deeplinkdispatch.DeepLinkEntry;

/**
 * This class holds the list of deeplinks in the application
 *
 */

public final class DeepLinkRegistry extends com.airbnb.deeplinkdispatch.BaseRegistry {
  /**
   * Wraps the entry array in an unmodifiable list, so the route table cannot change after
   * construction. The second argument is Utils.a applied to a one-element array holding
   * emptyPrefix(), and the third is an empty set.
   */
  public DeepLinkRegistry() {
    super(Collections.unmodifiableList(Arrays.asList(createRoutes())), com.airbnb.deeplinkdispatch.base.Utils.a(new String[]{emptyPrefix()}), new HashSet<>(Arrays.asList()));
  }

  /**
   * Always returns the empty string; the constructor uses it as the only element of the array
   * passed to Utils.a.
   */
  public static String emptyPrefix() {
    return "";
  }

  /**
   * Builds a fresh array on each call, and the constructor calls it once. Every entry has kind
   * a_2.CLASS and a null last argument, so entries differ only by template and target class.
   */
  private static DeepLinkEntry[] createRoutes() {
    return new DeepLinkEntry[]{
      new DeepLinkEntry("sc://contents/{feed_item_id}/comments/{comment_id}/replies/{reply_id}", DeepLinkEntry.a_2.CLASS, CommentsWebViewActivity.class, null),
      new DeepLinkEntry("sc://contents/{feed_item_id}/comments/{comment_id}/replies", DeepLinkEntry.a_2.CLASS, CommentsWebViewActivity.class, null),
      new DeepLinkEntry("https://{domain}/{brand_id}/{program_id}/sc4?redirect=true#feed/{feed_id}", DeepLinkEntry.a_2.CLASS, DeepLinkingActivity.class, null),
      new DeepLinkEntry("sc://contents/{feed_item_id}/comments/{comment_id}", DeepLinkEntry.a_2.CLASS, CommentsWebViewActivity.class, null),
      new DeepLinkEntry("sc://contents/{feed_item_id}/comments", DeepLinkEntry.a_2.CLASS, CommentsWebViewActivity.class, null),
      new DeepLinkEntry("sc://services/channels/{id}", DeepLinkEntry.a_2.CLASS, AssistantExploreActivity.class, null),
      new DeepLinkEntry("sc://settings?program={program_id}", DeepLinkEntry.a_2.CLASS, SCPreferencesFragmentActivity.class, null),
      new DeepLinkEntry("sc://update_password?program={program_id}", DeepLinkEntry.a_2.CLASS, AuthorizationActivity.class, null),
      new DeepLinkEntry("sc://activities", DeepLinkEntry.a_2.CLASS, ContentListActivity.class, null),
      new DeepLinkEntry("sc://answered_polls", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://assistant", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://bookmarks", DeepLinkEntry.a_2.CLASS, ContentListActivity.class, null),
      new DeepLinkEntry("sc://channels", DeepLinkEntry.a_2.CLASS, DiscoverActivity.class, null),
      new DeepLinkEntry("sc://discover", DeepLinkEntry.a_2.CLASS, DiscoverActivity.class, null),
      new DeepLinkEntry("sc://explore", DeepLinkEntry.a_2.CLASS, DiscoverActivity.class, null),
      new DeepLinkEntry("sc://login", DeepLinkEntry.a_2.CLASS, AssetsLoadingActivity.class, null),
      new DeepLinkEntry("sc://menu", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://notifications", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://post", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://profile", DeepLinkEntry.a_2.CLASS, UserProfileActivity.class, null),
      new DeepLinkEntry("sc://resources", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://search", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://services", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://submit", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://todos", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://account/{location}", DeepLinkEntry.a_2.CLASS, UserProfileActivity.class, null),
      new DeepLinkEntry("sc://approval/{content_id}", DeepLinkEntry.a_2.CLASS, DeepLinkingActivity.class, null),
      new DeepLinkEntry("sc://channels/{id}", DeepLinkEntry.a_2.CLASS, ChannelFeedActivity.class, null),
      new DeepLinkEntry("sc://contents/{content_id}", DeepLinkEntry.a_2.CLASS, DeepLinkingActivity.class, null),
      new DeepLinkEntry("sc://explore/{id}", DeepLinkEntry.a_2.CLASS, ChannelFeedActivity.class, null),
      new DeepLinkEntry("sc://feedfilter/{filter}", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://org_chart/{user_id}", DeepLinkEntry.a_2.CLASS, OrgChartActivity.class, null),
      new DeepLinkEntry("sc://polls/{item_id}", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://post/{feed_id}", DeepLinkEntry.a_2.CLASS, DeepLinkingActivity.class, null),
      new DeepLinkEntry("sc://profile/{user_id}", DeepLinkEntry.a_2.CLASS, UserProfileActivity.class, null),
      new DeepLinkEntry("sc://profiles/{user_id}", DeepLinkEntry.a_2.CLASS, UserProfileActivity.class, null),
      new DeepLinkEntry("sc://service/{service_id}", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null),
      new DeepLinkEntry("sc://shortcut/{item_id}", DeepLinkEntry.a_2.CLASS, ShortcutActivity.class, null),
      new DeepLinkEntry("sc://submit/{filter}", DeepLinkEntry.a_2.CLASS, MainActivity.class, null),
      new DeepLinkEntry("sc://todos/{item_id}", DeepLinkEntry.a_2.CLASS, AssistantContentActivity.class, null)
    };
  }
}
