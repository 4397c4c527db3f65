/*
 * Receives a link that was already matched to this screen and either opens a content dialog over
 * it or falls back to the main screen and closes. handleIntent reads the link from the intent
 * extras and hands it to routeDeepLink, which returns true only when it has shown the dialog.
 * onCreate and onNewIntent both feed intents through handleIntent. A flag set by an EventBus event
 * when a custom tab starts makes the activity finish on its next resume and possibly reopen the
 * main screen when it is destroyed.
 */
package com.weldatra.advodroid.deeplinking;

import app.compose.util.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import text.StringUtils;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.customtabs.CustomTabsManager;
import com.weldatra.advodroid.events.CustomTabStartedEvent;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.URI;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This class is responsible for instantiating various routes dynamically.
 * It is configured to handle any incoming intent which is linked by 'deeplink-dispatch'
 */

@DeepLink
@AndroidEntryPoint
public class DeepLinkingActivity extends DeepLinkingActivityBase {
    /**
     * Set only by onEvent while the activity is registered on EventBus (from onCreate until
     * onDestroy). onResume finishes the activity when it is true, and onDestroy reopens the main
     * screen and then clears it.
     */
    public boolean customTabStarted = false;

    @Override
    public boolean shouldFinishOnBack() {
        return super.shouldFinishOnBack();
    }

    /**
     * When routeDeepLink claims the link, this returns early and the activity stays open to host
     * the dialog. Any other case, including a null intent or a missing is_deep_link_flag, falls
     * through to the fallback below and finishes.
     */
    public final void handleIntent(Intent intent) {
        // A routed deep link arrives in the "deep_link_uri" extra when is_deep_link_flag is set
        if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false)) {
            Bundle extras = intent.getExtras();
            boolean isUntrackedLink = intent.getBooleanExtra("do_not_track_deeplink", false);
            // Starts empty so that a missing bundle or a missing "deep_link_uri" extra fails the
            // isEmpty check and skips routing.
            String deepLinkUri = "";
            if (extras != null && extras.getString("deep_link_uri") != null) {
                deepLinkUri = extras.getString("deep_link_uri");
            }
            if (!StringUtils.isEmpty(deepLinkUri)) {
                if (routeDeepLink(deepLinkUri, isUntrackedLink)) {
                    return;
                }
            }
        }


        // The main screen is started only when NetworkUtils.getActivityCount() reports 2 or fewer.
        // With a larger count, finish alone returns to whatever is already open.
        if (NetworkUtils.getActivityCount() <= 2) {
            startActivity(MainActivity.Companion.createIntent(this));
        }

        finish();
    }

    public boolean isCustomTabStarted() {
        return customTabStarted;
    }

    /**
     * The dialog is shown under the tag "ContentDeepLinkDialogFragment", which onCreate looks up
     * to avoid routing the same link twice. It passes an empty second argument, the current
     * app-state program id and "home".
     */
    public final void showContentDialog(String deepLink, boolean isUntrackedLink) {
        DeepLinkingDialogFragment.newInstance(deepLink, "", StateManager.getAppStateProgramId(), "home", isUntrackedLink)
                .show(i0(), "ContentDeepLinkDialogFragment");
    }

    /**
     * Content links are accepted only when they parse to POST, CONTENTS or APPROVAL. Other links
     * are accepted when their URI fragment starts with a non-empty "feed" segment followed by at
     * least one more segment. For example, "#feed/123" splits into ["feed","123"] with length 2
     * and opens the dialog, while "#feed" alone gives length 1 and returns false.
     */
    public final boolean routeDeepLink(String deepLinkUri, boolean isUntrackedLink) {



        if(DeeplinkUrls.isContentLink(deepLinkUri)){
            FeedTarget content = DeeplinkUrls.parse(deepLinkUri);
            if(content.getType() == FeedTarget.FeedTargetType.POST
                    || content.getType() == FeedTarget.FeedTargetType.CONTENTS
                    || content.getType() == FeedTarget.FeedTargetType.APPROVAL){
                showContentDialog(deepLinkUri, isUntrackedLink);
                return true;
            }
        } else {
            URI uri = URI.create(deepLinkUri);

            String uriFragment = uri.getFragment();

            if (StringUtils.isNotEmpty(uriFragment)) {
                String[] extraDetailsArray = uriFragment.split("/");
                if (StringUtils.isNotEmpty(extraDetailsArray[0]) && extraDetailsArray.length > 1 && extraDetailsArray[0].equals("feed")) {
                    showContentDialog(deepLinkUri, isUntrackedLink);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Intent intent = this.getIntent();
        // The custom tabs service is bound only when the manager has no session yet, so recreating
        // this activity does not bind it again.
        if (CustomTabsManager.obtainInstance().getSession() == null) {
            CustomTabsManager.obtainInstance().bindCustomTabsService();
        }
        // A loading dialog that the system made again goes on with its link, so the link is not
        // routed a second time.
        if (i0().findFragmentByTag("ContentDeepLinkDialogFragment") == null) {
            handleIntent(intent);
        }
    }

    @Override
    public void onDestroy() {
        // A custom tab was opened from here, so closing this screen may leave no app screen behind
        // it. The main screen is started when fewer than 2 activities are counted.
        if (customTabStarted) {
            if (NetworkUtils.getActivityCount() < 2) {
                startActivity(MainActivity.Companion.createIntent(this));
            }
            customTabStarted = false;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes this screen and starts the main screen when fewer than 2
            // activities are counted.
            case android.R.id.home:
                finish();
                if (NetworkUtils.getActivityCount() < 2) {
                    startActivity(MainActivity.Companion.createIntent(this));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On returning from a custom tab there is nothing left to show here, so the activity
        // closes.
        if (customTabStarted) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(CustomTabStartedEvent event) {
        customTabStarted = true;
    }
}
