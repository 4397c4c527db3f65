/*
 * Base activity that, on creation, sends unauthenticated users to login, inflates the subclass
 * layout and sets up the toolbar. It also listens for local unauthorized-request broadcasts, which
 * redirect to login as well. On every resume it identifies the member to the Segment Analytics
 * library using the membership id, the cached profile state and the selected program. Subclasses
 * supply the layout id and the toolbar title; the receiver and the disposables are released in
 * onDestroy.
 */
package com.weldatra.advodroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.compose.util.DeviceUtils;
import app.compose.util.NetworkUtils;

import api.network.program.ProgramApi;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import text.StringUtils;

import ui.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import logging.Logger;

import profile.model.ProfileState;

public abstract class ToolbarActivity extends HiltSwipeActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Toolbar toolbar;
    public BroadcastReceiver receiver;

    @Inject
    ProgramApi authService;

    @Inject
    CacheManager cacheManager;

    /**
     * These getters dereference the program cache's selected program without a check, so a program
     * must be cached before they run.
     */
    public final String getBrandId() {
        return cacheManager.getProgramCache().getSelectedProgram().getBrandId();
    }
    public String getBrandName() {
        return cacheManager.getProgramCache().getSelectedProgram().getBrandName();
    }

    public String getProgramId() {
        // The program id comes from StateManager, not from the cached selected program that the
        // other getters read.
        return StateManager.getAppStateProgramId();
    }

    public final String getProgramMembershipId() {
        return StateManager.getProgramMembershipId();
    }

    public String getProgramTitleOrFallback() {
        return cacheManager.getProgramCache().getSelectedProgram().getName();
    }

    public abstract int getLayoutResId();

    public String getSessionToken() {
        return StateManager.getSessionId();
    }

    public final void redirectIfUnauthenticated() {
        // WebViewActivity instances are exempt, and onCreate keeps running after the redirect
        // call.
        if (getSessionToken() == null && !(this instanceof WebViewActivity)) {
            DeviceUtils.redirectToLogin(this);
        }
    }

    public abstract String getToolbarTitle();

    public String getToolbarSubtitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redirectIfUnauthenticated();

        // A layout id equal to 1100 skips setContentView here.
        if (getLayoutResId() != 1100) {
            try {
                setContentView(getLayoutResId());
            } catch (Exception err) {
                Logger.tag("send_to_datadog").error(err);
                ToastUtils.show(this, getString(R.string.login_error_screen), Toast.LENGTH_LONG);
                finish();
            }
        }

        // toolbar stays null when the layout has no R.id.toolbar view, and then no action bar is
        // set.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            final String toolbarTitle = getToolbarTitle();
            final String toolbarSubtitle = getToolbarSubtitle();

            // An empty title or subtitle leaves the action bar's existing value unchanged.
            if (!StringUtils.isEmpty(toolbarTitle)) {
                getSupportActionBar().setTitle(toolbarTitle);
            }
            if (!StringUtils.isEmpty(toolbarSubtitle)) {
                getSupportActionBar().setSubtitle(toolbarSubtitle);
            }
        }

        // Unauthorized request -> Redirect user to sign-in
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");
                // Only a message equal to the member_unauthorized string redirects; any other
                // broadcast on this action is ignored.
                if (message.equals(context.getResources().getString(R.string.member_unauthorized))) {
                    DeviceUtils.redirectToLogin(ToolbarActivity.this);
                }
            }
        };
        // The action name comes from a string resource; the same receiver is unregistered in
        // onDestroy.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(getString(R.string.action_unauthorized_api_request)));

        NetworkUtils.registerNetworkCallbacks(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing receiver after unregistering makes a second onDestroy skip the call.
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
        disposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        final String membershipId = getProgramMembershipId();
        final ProfileState profileState = cacheManager.getCurrentFeedItem();
        // Identify runs only with a non-empty membership id and a cached profile state.
        if (StringUtils.isNotEmpty(membershipId) && profileState != null) {
            try {
                // Traits sent are advocate_id from the profile state's query, the brand id and
                // name, the program id, the membership id and the program title.
                com.segment.analytics.Analytics.with(this).identify(membershipId,
                        new com.segment.analytics.Traits()
                                .putValue("advocate_id", profileState.getQuery())
                                .putValue("brand_id", getBrandId())
                                .putValue("brand_name", getBrandName())
                                .putValue("program_id", getProgramId())
                                .putValue("program_membership_id", membershipId)
                                .putValue("program_title", getProgramTitleOrFallback()),
                        null);
            } catch (IllegalArgumentException ex) {
                // An IllegalArgumentException from the analytics call is logged by its message and
                // does not stop onResume.
                Logger.error("Analytics identify error: " + ex.getMessage());
            }
        }
    }

}
