/*
 * Shows one list of content, chosen by a list-type value read from the launch intent, a deep link
 * or saved state. onCreate reads the extras into fields and inflates the layout.
 * configureForListType then fills the header through a fresh ContentViewModel. On a fresh start,
 * onCreate places a likes fragment or a filtered-feeds fragment in root_container; bookmarks
 * instead get a two-tab ViewPager. The Companion builders write the same extra keys that onCreate
 * and onSaveInstanceState use. EventBus events update the header or show snackbars only between
 * onResume and onPause.
 */
package com.weldatra.advodroid.contentlists;

import ui.SnackbarUtils;
import analytics.tracking.Analytics;
import app.contentlists.di.ContentListBaseActivity;
import app.contentlists.di.FilterPagerAdapter;
import app.databinding.ActivityContentListBinding;
import ui.fragment.BaseFragment;
import app.compose.util.FragmentReplacer;
import app.likes.LikesListFragment;
import app.navigation.ActivityNavigator;
import strings.TextChecks;
import text.StringUtils;
import app.feed.binding.ContentViewModel;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.ContentListUpdateEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DeepLink({"http://www.app.example/contentlist?content_list_type={content_list_type}&feed_id={feed_id}&content_id={content_id}"})
@AndroidEntryPoint
public final class ContentListActivity extends ContentListBaseActivity implements BaseFragment.FragmentBackHandler {
    public static final int $stable;

    static {
        $stable = 8;
    }

    // Goes through createFeedIntent, so the resulting intent carries neither a shorts_list_type
    // nor an api_url extra.
    public static Intent createIntent(Context context, String feedId, String contentId, AppConstants.ContentAction type, String headerText, String userId) {
        return new Companion().createFeedIntent(context, feedId, contentId, type, headerText, userId);
    }

    // The builders are layered: createUserIntent sets the user and type extras, createFeedIntent
    // adds feed, content and title, and the last two builders each add one more extra on top of
    // that.
    public static final class Companion {
        private Companion() {}

        /**
         * The same userId goes under both user_id and profile_id, but onCreate reads only user_id.
         * The type is stored as a Serializable enum, which resolveListType reads back on its
         * non-deep-link branch.
         */
        public final Intent createUserIntent(Context context, AppConstants.ContentAction type, String userId) {
            Intent intent = new Intent(context, ContentListActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("profile_id", userId);
            intent.putExtra("content_list_type", type);
            return intent;
        }

        /**
         * feed_id, content_id and secondary_title_text become the feedId, contentId and
         * secondaryTitle fields in onCreate.
         */
        public final Intent createFeedIntent(Context context, String feedId, String contentId, AppConstants.ContentAction type, String headerText, String userId) {
            Intent intent = createUserIntent(context, type, userId);
            intent.putExtra("feed_id", feedId);
            intent.putExtra("content_id", contentId);
            intent.putExtra("secondary_title_text", headerText);
            return intent;
        }

        /**
         * shortsListType ends up in the shortsListType field, which decides the header title in
         * getTitleForListType and is passed on to FilteredFeedsFragment.
         */
        public final Intent createIntent(Context context, String feedId, String contentId, AppConstants.ContentAction type, String headerText, String userId, AppConstants.ContentListType shortsListType) {
            Intent intent = createFeedIntent(context, feedId, contentId, type, headerText, userId);
            intent.putExtra("shorts_list_type", shortsListType);
            return intent;
        }

        /**
         * listType is rejected when null. The other arguments may be null and are stored as null
         * extras.
         */
        public final Intent createApiIntent(Context context, String feedId, String contentId, AppConstants.ContentAction listType, String secondaryText, String profileId, String apiEndpoint) {
            // api_url reaches the list only through buildFragmentArguments, that is, only for the
            // list types that show FilteredFeedsFragment.
            Intrinsics.checkNotNullParameter(listType, "listType");
            Intent intent = createFeedIntent(context, feedId, contentId, listType, secondaryText, profileId);
            intent.putExtra("api_url", apiEndpoint);
            return intent;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker x0) {
            this();
        }
    }

    @Nullable
    public FilteredFeedsFragment contentListFragment;
    @Nullable
    public ActivityContentListBinding binding;
    // The ViewPager page recorded by the tab listener; onTabReselected compares the current page
    // against it to decide whether to expand the header.
    public int currentTabPosition;
    @Nullable
    public LikesListFragment feedFragment;
    @Nullable
    public FilterPagerAdapter pagerAdapter;
    @Nullable
    public String feedId;
    @Nullable
    public String contentId;
    // Set only as a side effect of resolveListType. If it is still null after onCreate reads the
    // extras, the activity finishes without inflating its layout.
    @Nullable
    public AppConstants.ContentAction listType;
    @Nullable
    public String apiUrl;
    // Either the saved-state bundle or the intent extras, whichever onCreate picked;
    // resolveListType reads the list type from here.
    @Nullable
    public Bundle extras;
    @Nullable
    public String secondaryTitle;
    @Nullable
    public String userId;

    @Nullable
    public AppConstants.ContentListType shortsListType;
    @Nullable
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    // Created anew in configureForListType and bound to the layout in onCreate. The header methods
    // write title, description and visibility into it, and the ContentListUpdateEvent handler does
    // nothing while it is null.
    @Nullable
    public ContentViewModel toolbarHelper;

    // INSTANCE and companion hold the same single builder object.
    public static final Companion INSTANCE = new Companion(null);
    public static final Companion companion = INSTANCE;

    public static final /* synthetic */ AppConstants.ContentAction access$getListType$p(ContentListActivity $this) {
        return $this.listType;
    }

    public static final /* synthetic */ int access$getCurrentTabPosition$p(ContentListActivity $this) {
        return $this.currentTabPosition;
    }

    public static final /* synthetic */ ActivityContentListBinding access$getBinding$p(ContentListActivity $this) {
        return $this.binding;
    }

    public static final /* synthetic */ void access$setCurrentTabPosition$p(ContentListActivity $this, int value) {
        $this.currentTabPosition = value;
    }

    // Delegates to createApiIntent, which throws if contentAction is null.
    public static final Intent newIntent(@Nullable Context context, @Nullable String feedId, @Nullable String contentId, @NotNull AppConstants.ContentAction contentAction, @Nullable String secondaryTitleText, @Nullable String profileId, @Nullable String apiUrl) {
        return INSTANCE.createApiIntent(context, feedId, contentId, contentAction, secondaryTitleText, profileId, apiUrl);
    }

    // When no other activity lies beneath this one in its task, ActivityNavigator.launch is called
    // before the base class decides whether to finish; the return value comes from the base class
    // either way.
    @Override
    public boolean shouldFinishOnBack() {
        if (isTaskRoot()) ActivityNavigator.launch(this);
        return super.shouldFinishOnBack();
    }

    // Writes the listType field as well as returning it, and returns null when extras is null.
    // Deep links carry the type as a string, while intents and saved state carry the enum itself.
    // A saved-state bundle has no is_deep_link_flag, so after a restore the direct branch is taken
    // even if the first launch came from a deep link.
    public final AppConstants.ContentAction resolveListType() {
        AppConstants.ContentAction result = null;
        if (extras != null) {
            if (extras.getBoolean("is_deep_link_flag")) {
                // Deep links carry the list type as its ordinal in string form
                String contentListTypeString = extras.getString("content_list_type");

                for (AppConstants.ContentAction value : AppConstants.ContentAction.values()) {
                    // Example: "2" selects the constant whose ordinal is 2. A null string matches
                    // nothing and leaves listType unchanged. A non-numeric string makes
                    // Integer.parseInt throw NumberFormatException, and a number past the last
                    // ordinal also leaves listType unchanged.
                    if (contentListTypeString != null && value.ordinal() == Integer.parseInt(contentListTypeString)) {
                        listType = value;
                        break;
                    }
                }
            } else {
                // A missing extra yields null here.
                listType = (AppConstants.ContentAction) extras.get("content_list_type");
            }
            result = listType;
        }
        return result;
    }

    // Returns an empty string when shortsListType is null or is a value not covered by the switch.
    // configureRecentHeader replaces a blank result with its own default, while
    // configureSubmissionHeader uses it as-is.
    public final String getTitleForListType() {
        String headerText = "";
        if (shortsListType != null) {
            switch (shortsListType) {
                case PUBLISHED:
                    headerText = getString(R.string.your_posts);
                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                    break;
                case DRAFT:
                    headerText = getString(R.string.drafts);
                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                    break;
                case RECENT:
                    headerText = getString(R.string.recent_activity);
                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                    break;
                case PENDING:
                    headerText = getString(R.string.in_review);
                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                    break;
                case SCHEDULED:
                    headerText = getString(R.string.scheduled);
                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                    break;
                case ARCHIVED:
                    headerText = getString(R.string.archived);
                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                    break;
            }
        }
        return headerText;
    }

    // Builds the bookmark screen: the tabs are Latest then Unread, in that order, and
    // setupWithViewPager creates them from the adapter's titles. An offscreen limit of 1 with only
    // two pages keeps both pages alive. binding must already be set, so this can only run after
    // onCreate has inflated the layout.
    public final void setupBookmarkTabs() {
        if (toolbarHelper != null) {
            if (toolbarHelper != null) {
                toolbarHelper.setTitle(getString(R.string.bookmarks));
            }
            if (toolbarHelper != null) {
                toolbarHelper.setVisible(true);
            }
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.viewPager.setOffscreenPageLimit(1);
        List<String> tabTitles = new ArrayList<>();
        String latestString = getString(R.string.latest);
        Intrinsics.checkNotNullExpressionValue(latestString, "getString(...)");
        tabTitles.add(latestString);
        String unreadString = getString(R.string.unread);
        Intrinsics.checkNotNullExpressionValue(unreadString, "getString(...)");
        tabTitles.add(unreadString);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        // The adapter gets the pager itself, the BOOKMARK action and the user id; no fragment is
        // placed in root_container for bookmarks.
        pagerAdapter = new FilterPagerAdapter(fragmentManager, tabTitles, binding.viewPager, AppConstants.ContentAction.BOOKMARK, userId);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.viewPager.setAdapter(pagerAdapter);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        TabLayout tabLayout = binding.tabLayout;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        tabLayout.setupWithViewPager(binding.viewPager);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        // Unselected tabs use a colour resource, and the selected tab uses
        // AssetFiles.getTertiaryColor.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.actionbar_tab_text_unselected),
                AssetFiles.getTertiaryColor(this));

        // Added last, once the adapter and tab layout are connected.
        setupTabListener();
    }

    // Calls resolveListType again and creates the view model before dispatching, so every header
    // method finds toolbarHelper non-null. A list type outside these five cases gets a view model
    // with nothing set on it.
    public final void configureForListType() {
        AppConstants.ContentAction listType = resolveListType();
        toolbarHelper = new ContentViewModel();

        if (listType != null) {
            switch (listType) {
                case LIKE:
                    configureLikesHeader();
                    break;
                case SUBMISSION_SUMMARY:
                    configureSubmissionHeader();
                    break;
                case RECENT:
                    configureRecentHeader();
                    break;
                case BOOKMARK:
                    setupBookmarkTabs();
                    break;
                case SEARCH_VIEW_ALL:
                    configureDefaultHeader();
                    break;
            }
        }
    }

    // A feature flag from CacheManager chooses between two like icons. The description shown is
    // the secondary_title_text extra, not a string from the list type.
    public final void configureLikesHeader() {
        boolean isVoteLike = CacheManager.Companion.getInstance().getFeatureFlagCache().isNewFoundationThumbIconEnabled();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }

        if (isVoteLike) {
            binding.headerIcon.setImageResource(R.drawable.ic_thumb_up_filled);
        } else {
            binding.headerIcon.setImageResource(R.drawable.like_black);
        }

        binding.headerIcon.setVisibility(0);
        if (toolbarHelper != null) {
            toolbarHelper.setTitle(getString(R.string.likes));
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.subtitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        if (toolbarHelper != null) {
            toolbarHelper.setDescription(secondaryTitle);
        }
        if (toolbarHelper != null) {
            toolbarHelper.setVisible(false);
        }
    }

    // Example: shortsListType DRAFT gives the drafts string as title. A null shortsListType gives
    // "" from getTitleForListType, so the recent_activity string is used instead.
    public final void configureRecentHeader() {
        String recentHeading = getTitleForListType();
        if (toolbarHelper != null) {
            String displayTitle = StringUtils.isBlank(recentHeading) ?
                    getString(R.string.recent_activity) : recentHeading;
            toolbarHelper.setTitle(displayTitle);
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.headerIcon.setVisibility(4);

        if (toolbarHelper != null) {
            toolbarHelper.setVisible(false);
        }
    }

    // Uses the secondary_title_text extra as the title, which is null when the intent had none.
    public final void configureDefaultHeader() {
        if (toolbarHelper != null) {
            toolbarHelper.setTitle(secondaryTitle);
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.headerIcon.setVisibility(4);

        if (toolbarHelper != null) {
            toolbarHelper.setVisible(false);
        }
    }

    // Unlike configureRecentHeader, this method has no fallback, so a null or unlisted
    // shortsListType leaves the title as an empty string.
    public final void configureSubmissionHeader() {
        String headerTitle = getTitleForListType();

        if (toolbarHelper != null) {
            toolbarHelper.setTitle(headerTitle);
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.headerIcon.setVisibility(4);

        if (toolbarHelper != null) {
            toolbarHelper.setVisible(false);
        }
    }

    // The listener is kept in tabSelectedListener and attached to the tab layout at the end of the
    // method. It is only installed for the bookmark tabs.
    public final void setupTabListener() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        ViewPager viewPager = binding.viewPager;

        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The ViewPager-aware super call moves the pager to the tapped tab, so
                // getCurrentItem below already reflects the new page.
                super.onTabSelected(tab);
                UIUtil.hideKeyboard(ContentListActivity.this);

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                }
                binding.header.setExpanded(true);

                // Recorded for the reselect check below.
                currentTabPosition = binding.viewPager.getCurrentItem();

                // Track taps on the unread bookmarks tab
                if (listType == AppConstants.ContentAction.BOOKMARK &&
                        StringUtils.contentEquals(tab.getText(), getString(R.string.unread))) {
                    // The tab text and the Unread title both come from the same string resource,
                    // so this match works whatever the app's language is.
                    Analytics.trackEvent("ADV:Bookmarks:Unread:tap");
                }
            }

            @Override
            public void onTabReselected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                UIUtil.hideKeyboard(ContentListActivity.this);

                // If the pager is still on the page recorded at the last selection, a reselect
                // re-expands the collapsible header.
                if (currentTabPosition == binding.viewPager.getCurrentItem()) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                    }
                    binding.header.setExpanded(true);
                }

                currentTabPosition = binding.viewPager.getCurrentItem();
            }
        };

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    // Only reached for LIKE, which needs both feedId and contentId. If either is missing, a
    // snackbar event is posted through EventBus with a message from the application context, and
    // the activity finishes without adding a fragment.
    public final void showFeedFragment() {

        if (listType == AppConstants.ContentAction.LIKE && (feedId == null || contentId == null)) {
            EventBus bus = EventBus.getDefault();
            String paramsVerification = WeldaTraApplication.getInstance().getString(R.string.parameters_verification);
            Intrinsics.checkNotNullExpressionValue(paramsVerification, "getString(...)");
            bus.post(new SnackBarNotificationEvent(paramsVerification));
            finish();
        } else {
            feedFragment = new LikesListFragment();

            Bundle bundle = new Bundle();
            bundle.putString("feed_id", feedId);
            bundle.putString("content_id", contentId);
            bundle.putSerializable("content_list_type", listType);

            Fragment fragment = feedFragment;
            if (fragment != null) {
                fragment.setArguments(bundle);
            }
            // Puts the fragment into root_container with the feed id, content id and list type as
            // its arguments.
            FragmentReplacer.INSTANCE.replaceFragment(getSupportFragmentManager(), feedFragment, R.id.root_container, null);
        }
    }

    // feedCard is a label for the entry point, for example "ADV:Submit:seemore" for
    // SUBMISSION_SUMMARY; buildFragmentArguments passes it on as feed_card.
    public final void showContentListFragment(@Nullable String feedCard) {
        contentListFragment = FilteredFeedsFragment.Companion.newInstance(buildFragmentArguments(feedCard));
        FragmentReplacer.INSTANCE.replaceFragment(getSupportFragmentManager(), contentListFragment, R.id.root_container, null);
    }

    // Any of these values may be null and is then put into the bundle as null. feed_type is always
    // CONTENT_LIST.
    @NotNull
    public final Bundle buildFragmentArguments(@Nullable String feedCard) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("feed_card", feedCard);
        bundle.putSerializable("feed_type", AppConstants.LinkSource.CONTENT_LIST);
        bundle.putSerializable("content_list_type", listType);
        bundle.putString("api_url", apiUrl);
        bundle.putSerializable("shorts_list_type", shortsListType);
        return bundle;
    }

    @Override
    public void onFragmentStarted(@NotNull BaseFragment backHandledFragment) {
        // Only checks the argument; starting a fragment needs no work here.
        Intrinsics.checkNotNullParameter(backHandledFragment, "backHandledFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent because onSaveInstanceState writes the same keys that
        // the intent builders set.
        extras = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();

        if (extras != null) {
            feedId = extras != null ? extras.getString("feed_id") : null;
            contentId = extras != null ? extras.getString("content_id") : null;
            apiUrl = extras != null ? extras.getString("api_url") : null;
            // Called for its side effect on listType; its return value is not needed here.
            resolveListType();
            secondaryTitle = extras != null ? extras.getString("secondary_title_text") : null;
            userId = extras != null ? extras.getString("user_id") : null;
            shortsListType = (AppConstants.ContentListType) (extras != null ? extras.get("shorts_list_type") : null);
        }

        // Finishing here leaves binding unset, so no header or fragment code runs for a screen
        // without a list type.
        if (listType == null) {
            finish();
        } else {
            ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_content_list);
            Intrinsics.checkNotNullExpressionValue(binder, "setContentView(...)");
            binding = (ActivityContentListBinding) binder;

            ActivityContentListBinding contentBinding = binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
            }
            setSupportActionBar(contentBinding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(false);
            }

            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(true);
            }

            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // Must come after binding is assigned, because every header method reads binding; it
            // also creates the view model that the next step binds.
            configureForListType();

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
            }
            binding.setViewModel(toolbarHelper);

            // Fragments are added only on a fresh start; after recreation the FragmentManager
            // restores the fragment already in root_container. BOOKMARK adds none, because its
            // pages come from the pager adapter.
            if (savedInstanceState == null && listType != null) {
                switch (listType) {
                    case LIKE:
                        showFeedFragment();
                        break;
                    case RECENT:
                        showContentListFragment("ADV:RecentActivity:seeall");
                        break;
                    case SUBMISSION_SUMMARY:
                        showContentListFragment("ADV:Submit:seemore");
                        break;
                    case SEARCH_VIEW_ALL:
                        showContentListFragment("search_view_all");
                        break;
                    case BOOKMARK:
                        break;
                }
            }
        }
        // Registered even when the activity has just finished. The callback disables itself before
        // calling onBackPressed; otherwise the dispatcher would send the back press straight back
        // to this same callback. It then re-enables itself for the next back press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                ContentListActivity.this.onBackPressed();
                setEnabled(true);
            }
        });
    }

    // -1 marks an unset colour or icon in the event. Nothing happens until configureForListType
    // has created toolbarHelper, and blank secondary text leaves the subtitle as it was.
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(@NotNull ContentListUpdateEvent contentListUpdateEvent) {
        Intrinsics.checkNotNullParameter(contentListUpdateEvent, "contentListUpdateEvent");
        if (toolbarHelper != null) {
            if (!TextChecks.isBlank(contentListUpdateEvent.getSecondaryText())) {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                }
                binding.subtitle.setVisibility(0);
                if (toolbarHelper != null) {
                    toolbarHelper.setDescription(contentListUpdateEvent.getSecondaryText());
                }
                if (contentListUpdateEvent.getColor() != -1) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                    }
                    binding.subtitle.setTextColor(contentListUpdateEvent.getColor());
                }
            }
            if (contentListUpdateEvent.getIconRes() != -1) {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                }
                binding.headerIcon.setVisibility(0);
                // mutate gives this drawable its own state, so the tint does not change other
                // users of the same resource. The event's colour tints both the icon and the
                // subtitle text.
                Drawable drawable = ContextCompat.getDrawable(this, contentListUpdateEvent.getIconRes());
                if (drawable != null) {
                    UIUtil.tintDrawable(drawable.mutate(), contentListUpdateEvent.getColor());
                }

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                }
                binding.headerIcon.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A matching item goes through onBackPressed, so it gets the same back handling as the
        // system back key; returning true marks the item handled.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Paired with register in onResume, so the activity is registered with EventBus at most
        // once and only receives events while in the foreground.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        new IntentFilter().addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    // Writes the keys that onCreate reads back from savedInstanceState. listType is stored as the
    // enum itself, not as an ordinal string, which matches the non-deep-link branch of
    // resolveListType. profile_id mirrors user_id, as createUserIntent does.
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putSerializable("content_list_type", listType);
        outState.putString("feed_id", feedId);
        outState.putString("content_id", contentId);
        outState.putString("api_url", apiUrl);
        outState.putString("secondary_title_text", secondaryTitle);
        outState.putString("user_id", userId);
        outState.putString("profile_id", userId);
        outState.putSerializable("shorts_list_type", shortsListType);
        super.onSaveInstanceState(outState);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onEvent(@NotNull NoNetworkEvent event) {
        // Delivered on the main thread, so the no-network snackbar can be shown directly.
        SnackbarUtils.showNoNetwork(this, false);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public final void onEvent(@NotNull PostNotPublishedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The snackbar is anchored on the view with id body and shows the string resource carried
        // by the event; its own view and text view are restyled before show.
        Snackbar snackBar = Snackbar.make(findViewById(R.id.body), event.messageResId, 0);
        Intrinsics.checkNotNullExpressionValue(snackBar, "make(...)");

        View viewGroup = snackBar.getView();
        Intrinsics.checkNotNullExpressionValue(viewGroup, "getView(...)");

        viewGroup.setBackgroundColor(getResources().getColor(R.color.black));

        TextView textView = viewGroup.findViewById(R.id.snackbar_text);
        snackBar.setActionTextColor(getResources().getColor(R.color.feed_bg_color));

        textView.setGravity(1);
        snackBar.show();
    }
}
