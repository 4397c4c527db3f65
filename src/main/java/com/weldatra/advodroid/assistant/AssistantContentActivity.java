/*
 * Hosts one assistant screen chosen by a list type taken from the launching intent. handleIntent
 * resolves the list type, then either finishes or builds the matching fragment and adds it to
 * root_container on the back stack. Each back stack change runs popOrFinish, which takes the
 * toolbar from the shown fragment or finishes at zero entries. New intents that arrive while the
 * application is not in the foreground are held through intentPending and handled in onStart. The
 * list type is saved as its ordinal and resolved again on restore.
 */
package com.weldatra.advodroid.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.apache.commons.lang3.StringUtils;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import ui.fragment.ToolbarProvider;

import app.ui.ToolbarHost;

import javax.inject.Inject;

import app.analytics.EventTracker;

import analytics.tracking.AssistantAnalytics;

import app.navigation.ActivityNavigator;

@DeepLink
@AndroidEntryPoint
public class AssistantContentActivity extends AssistantContentActivityBase
        implements AssistantSearchView.VisibilityListener, ToolbarHost {

    /**
     * Section being shown; when none was resolved it stays null and handleIntent finishes the
     * activity.
     */
    public AppConstants.SearchSection listType;
    public View backgroundView;
    /**
     * Set by onNewIntent while the application is in the background and cleared in onStart, which
     * then handles the stored intent.
     */
    public boolean intentPending;

    @Inject
    CacheManager cacheManager;

    @Override
    public boolean shouldFinishOnBack() {
        // Back finishes only when the back stack holds fewer than 2 entries, or when the fragment
        // list holds exactly two fragments and one is tagged "com.bumptech.glide.manager". That
        // tagged fragment does not count as a screen. Otherwise back is left to the fragments.
        if (i0().getBackStackEntryCount() < 2
                || (i0().getFragments().size() == 2 && i0().findFragmentByTag("com.bumptech.glide.manager")
                != null)) {
            // When this activity is the root of its task, ActivityNavigator is launched before the
            // base back handling runs.
            if (isTaskRoot()) {
                ActivityNavigator.launch(this);
            }
            return super.shouldFinishOnBack();
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.assistant_content_activity;
    }

    /**
     * Reads assistant_list_type from the current intent's extras, giving null when the intent or
     * its extras are missing.
     */
    public final String getListTypeExtra(Bundle bundle) {
        return getIntent() != null && getIntent().getExtras() != null
                ? getIntent().getExtras().getString("assistant_list_type") : null;
    }

    public final AppConstants.SearchSection resolveListType(Bundle bundle) {
        String listTypeExtra = getListTypeExtra(bundle);
        // The extra is used only when the bundle also carries is_deep_link_flag as true; otherwise
        // listType keeps whatever value it already had.
        if (StringUtils.isNotEmpty(listTypeExtra) && bundle.getBoolean("is_deep_link_flag")) {
            for (AppConstants.SearchSection searchSection : AppConstants.SearchSection
                    .values()) {
                // The extra holds an enum ordinal as text, so "2" selects the third SearchSection.
                // A non-numeric value makes parseInt throw, and a number with no matching ordinal
                // leaves listType unchanged.
                if (searchSection.ordinal() == Integer.parseInt(listTypeExtra)) {
                    this.listType = searchSection;
                    break;
                }
            }
        }
        return this.listType;
    }

    public final Fragment createFragment(Bundle bundle) {
        String title = bundle.getString("title");
        // listType must be non-null here, which handleIntent checks before showFragment calls in.
        // Where a title is used, an empty or missing title value falls back to a string resource.
        switch (this.listType) {
            case NOTIFICATIONS:

                return AssistantDetailsFragment.newInstance(this.listType,
                        getString(R.string.notification_title), bundle.getString("ids", ""));
            case RESOURCES:
                EventTracker.trackEvent("ADV: Resources:load");
                return AssistantDetailsFragment.newInstance(this.listType, null, null);
            case ANSWERED_POLLS:
                return AssistantDetailsFragment.newInstance(this.listType,
                        !StringUtils.isNotEmpty(title) ? getString(R.string.answered_polls)
                                : title, null);
            case SEARCH:

                // The search type is recorded for analytics before the fragment is built.
                // service_command and hide_search_bar arrive as strings and go through
                // Boolean.parseBoolean.
                String searchType = bundle.getString("category", "");
                AssistantAnalytics.setSearchType(searchType);
                return AssistantSearchFragment.newInstance(title, searchType,
                        bundle.getString("endpoint"), bundle.getString("api_verb", ""),
                        bundle.getString("payload", ""), Boolean.parseBoolean(bundle.getString("service_command", "")),
                        Boolean.parseBoolean(bundle.getString("hide_search_bar", "")));
            case POLL:
                return AssistantDetailsFragment.newInstance(this.listType,
                        getString(R.string.answered_polls), bundle.getString("item_id", ""));
            case TODO:
                return AssistantDetailsFragment.newInstance(this.listType,
                        !StringUtils.isNotEmpty(title) ? getString(R.string.todo)
                                : title, bundle.getString("item_id", ""));
            case SERVICE:
                String serviceId = bundle.getString("service_id", "");
                EventTracker.createBuilder().put("service_id", serviceId).track("ADV:AssistantServiceLanding:load");
                return AssistantDetailsFragment.newInstance(this.listType,
                        !StringUtils.isNotEmpty(title) ? getString(R.string.services)
                                : title,
                        serviceId);
            default:
                throw new IllegalArgumentException("Unknown list type: " + this.listType);
        }
    }

    /**
     * Called with the intent extras on first creation, on a new intent while in the foreground,
     * and from onStart for a deferred intent.
     */
    public final void handleIntent(Bundle bundle) {
        resolveListType(bundle);
        if (this.listType == null) {
            finish();
        } else {
            showFragment(bundle);
        }
    }

    public final void onBackgroundClick(View view) {
        UIUtil.hideKeyboard(this);
    }

    public final void onBackStackChanged() {
        popOrFinish();
    }

    public final void showFragment(Bundle bundle) {
        // The fragment is tagged with the section name, so a fragment for the same section is
        // removed and replaced in the same transaction. Each call adds one back stack entry, which
        // is what shouldFinishOnBack counts.
        Fragment existing = i0().findFragmentByTag(this.listType.name());
        FragmentTransaction transaction = i0().beginTransaction();
        if (existing != null) {
            transaction.remove(existing);
        }
        transaction.add(R.id.root_container, createFragment(bundle), this.listType.name()).addToBackStack(null).commit();
    }

    /**
     * Runs on every back stack change and after state restore. While the back stack is not
     * empty, the toolbar is taken from the fragment in root_container if it provides one. At zero
     * the activity finishes.
     */
    public final void popOrFinish() {
        if (i0().getBackStackEntryCount() > 0) {
            Fragment fragment = i0().findFragmentById(R.id.root_container);
            if (fragment instanceof ToolbarProvider) {

                setupToolbar(((ToolbarProvider) fragment).getToolbar(), null, true);
                return;
            }
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.backgroundView = findViewById(R.id.background_view);
        this.backgroundView.setOnClickListener(view -> {
                    onBackgroundClick(view);
                }
        );
        // Registered before handleIntent runs, so the first back stack entry also triggers
        // popOrFinish and its toolbar setup.
        i0().addOnBackStackChangedListener(() -> {
            onBackStackChanged();
        });
        // With saved state the fragments come back from the fragment manager and
        // onRestoreInstanceState resolves listType, so the intent is handled only on a fresh
        // start.
        if (bundle == null) {
            handleIntent(getIntent().getExtras());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the deferred one in onStart and the one
        // in onSaveInstanceState, see this intent.
        setIntent(intent);
        if (WeldaTraApplication.getInstance().inForeground) {
            handleIntent(intent.getExtras());
        } else {
            this.intentPending = true;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        resolveListType(bundle);
        popOrFinish();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // resolveListType takes is_deep_link_flag from the restored bundle, so the flag is copied
        // here from the intent; the section is saved as ordinal text, the format parseInt reads
        // back.
        if (this.listType != null) {
            bundle.putBoolean("is_deep_link_flag", getIntent().getExtras() != null && getIntent().getExtras().getBoolean("is_deep_link_flag"));
            bundle.putString("assistant_list_type", String.valueOf(this.listType.ordinal()));
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.intentPending) {
            this.intentPending = false;
            handleIntent(getIntent().getExtras());
        }
    }

    @Override
    public void setBackgroundVisible(boolean visible) {
        // Called by AssistantSearchView to show the background behind its example popup and to
        // hide it when the popup is dismissed.
        this.backgroundView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, String title, boolean showHome) {
        // Both the title display and the up arrow follow showHome; popOrFinish passes a null title
        // with showHome true.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayShowTitleEnabled(showHome);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showHome);
        }
    }
}
