/*
 * A share screen with no content of its own: it reads share parameters from its launch extras or
 * saved state, then on each resume routes by entry point to an overflow menu, a feed share, an
 * invite-friends share or a channel share. A feed share first fetches trackable links through the
 * injected repository, copies the short URL onto the feed, then builds the list of share apps and
 * opens the bottom-sheet share dialog. Invite sharing fetches an invite link unless one is already
 * held, and channel sharing uses the URL from the extras. The lookup map of channel types must be
 * built before either app-list method runs, because both read it. Every error path ends the
 * activity, either directly or when the error dialog is dismissed.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import activity.ActivityFeedHost;
import app.analytics.EventTracker;
import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel;
import com.weldatra.advodroid.api.model.TrackableLinksResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment;
import app.compose.util.FeedCache;
import app.compose.util.ShareChannelType;

import dagger.hilt.android.AndroidEntryPoint;

import events.UseCaseEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.web.JsonUtil;

import network.ApiCallbacks;
import api.error.ApiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import overflowmenu.BottomSheetOverFlowMenu;

import api.network.program.ProgramApi2;

import share.ShareTarget;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import text.StringUtils;

import ui.ToastUtils;

/**
 * Hilt supplies the injected repository when the activity is created, and the class implements
 * ActivityFeedHost so it can pass itself wherever a host is needed to show its bottom sheets.
 */
@AndroidEntryPoint
public class ShareIntentBlankActivity extends BaseHiltActivity implements ActivityFeedHost {

    /**
     * Repository used for two calls: fetching trackable links for a feed share and creating an
     * invite link.
     */
    @Inject
    ProgramApi2 shareRepository;

    /**
     * Feed being shared, filled lazily from FeedCache by resolveFeed or set by handleFeedReady; it
     * is also written to saved state as JSON.
     */
    public Feed feed;
    /**
     * Raw list of ResolveInfo entries from findOtherShareApps; collectShareTargets casts each
     * element back to ResolveInfo.
     */
    public List otherShareTargets;

    /**
     * Set while a link request runs; dismissProgressDialog nulls it only when it was showing.
     */
    public ProgressDialog progressDialog;
    /**
     * The share-error dialog; dismissing it by any means finishes the activity through its dismiss
     * listener.
     */
    public AlertDialog alertDialog;
    public String channelId;
    /**
     * Raw list of PackageInfo entries for the allowed, installed apps; collectShareTargets casts
     * each element back to PackageInfo.
     */
    public ArrayList shareTargets;
    /**
     * Maps package names to ShareChannelType; it stays null until initChannelTypes runs, and both
     * app-list methods dereference it.
     */
    public HashMap channelTypes;
    public boolean flexible;
    /**
     * Entry point read from the extras; routeByDialogType branches on it, and a null value leads
     * to finish unless a feed resolves.
     */
    public AppConstants.ShareEntryPoint dialogType;
    /**
     * Saved state if present, else the launch extras; onPostResume passes the same bundle to
     * routeByDialogType on every resume.
     */
    public Bundle arguments;
    public String channelUrl;
    public String channelName;

    /**
     * When this is non-empty, routeByDialogType shows the invite sheet directly instead of
     * requesting a new link.
     */
    public String inviteUrl;

    public String profileId, position, location;

    public String feedId;

    /**
     * True from the start of a link request until its success handler runs; it stops onPostResume
     * from routing again and firing a second request while the first is in flight.
     */
    private boolean linkRequestPending;

    /**
     * Static setter used by the invite-link success callback to store the link on the activity
     * instance.
     */
    public static void setInviteUrl(final ShareIntentBlankActivity activity, final String url) {
        activity.inviteUrl = url;
    }

    /**
     * Static forwarder into handleFeedReady; passing a null feed makes that method show the error
     * dialog.
     */
    public static void deliverShareResult(final ShareIntentBlankActivity activity,
                                          final Context context,
                                          final Feed feed,
                                          final String channelId,
                                          final View shareViewButton) {
        activity.handleFeedReady(context, feed, channelId, shareViewButton);
    }

    /**
     * Carries only the entry point, with no feed id, so routing depends on the type alone (for
     * example INVITE_FRIENDS).
     */
    public static Intent createDialogIntent(final Activity activity, final AppConstants.ShareEntryPoint shareEntryPoint) {
        final Intent intent = new Intent(activity, ShareIntentBlankActivity.class);
        intent.putExtra("com.weldatra.advodroid.DIALOG_TYPE", shareEntryPoint);
        return intent;
    }

    /**
     * The name and URL extras are read by the SHARE_CHANNEL branch of routeByDialogType.
     */
    public static Intent createChannelShareIntent(final Context context,
                                                  final AppConstants.ShareEntryPoint shareEntryPoint,
                                                  final String name, final String channelUrl) {
        final Intent intent = new Intent(context, ShareIntentBlankActivity.class);
        intent.putExtra("com.weldatra.advodroid.DIALOG_TYPE", shareEntryPoint);
        intent.putExtra("share_channel_name", name);
        intent.putExtra("share_channel_url", channelUrl);
        return intent;

    }

    /**
     * Convenience form of buildShareIntent: same task, and flexible set to false, so onCreate
     * locks the screen to portrait.
     */
    public static Intent createShareIntent(final Context context,
                                           final String feedId,
                                           final String channelId,
                                           final AppConstants.ShareEntryPoint shareEntryPoint,
                                           final String origin,
                                           final String position,
                                           final String profileId) {
        return buildShareIntent(context, feedId, channelId, shareEntryPoint, false, false, origin, position, profileId);
    }

    /**
     * Writes every extra that onCreate reads back. With startNewTask true the intent gets the
     * new-task and reorder-to-front flags, so it can be started from a context outside an
     * activity, and an existing instance in the task is brought forward instead of a second one
     * being stacked.
     */
    public static Intent buildShareIntent(final Context context,
                                          final String feedId,
                                          final String channelId,
                                          final AppConstants.ShareEntryPoint shareEntryPoint,
                                          final boolean startNewTask,
                                          final boolean flexibleOrientation,
                                          final String origin,
                                          final String position,
                                          final String profileId) {
        final Intent intent = new Intent(context, ShareIntentBlankActivity.class);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("com.weldatra.advodroid.customtabs.FEED_ID", feedId);
        intent.putExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId);
        intent.putExtra("com.weldatra.advodroid.DIALOG_TYPE", shareEntryPoint);
        intent.putExtra("location", origin);
        intent.putExtra("position", position);
        intent.putExtra("flexible", flexibleOrientation);
        if (startNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        return intent;
    }

    /**
     * Uses only the first trackable link; the success callback in shareFeedLink calls this only
     * after checking that the list is non-empty.
     */
    public static void applyShortLinks(TrackableLinksResponse trackableLinksResponse,
                                       Feed feed) {
        TrackableLinksResponse.TrackableLink trackableLink = trackableLinksResponse.getTrackableLinks().get(0);
        feed.setShortUrl(trackableLink.getShortUrl());
        feed.setUniquifiedOriginalUrl(trackableLink.getUniquifiedOriginalUrl());
    }

    /**
     * True when either bottom sheet is attached under the tag it was shown with; onPostResume uses
     * this to avoid opening a second sheet.
     */
    public final boolean isShareSheetShowing() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BottomSheetDialogFragment shareDialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag("BottomSheetShareDialog");
        BottomSheetDialogFragment bottomSheetOverFlowMenu = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag("BottomSheetOverFlowMenu");
        if (shareDialog != null || bottomSheetOverFlowMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Merges both target lists into ShareTarget wrappers, with the allowed apps first and the
     * other apps after them. Both lists must already be set, as they are in handleFeedReady,
     * showInviteFriends and showShareChannel.
     */
    public final ArrayList collectShareTargets() {
        ArrayList shareTargets = new ArrayList();
        for(PackageInfo packageInfo : (ArrayList<PackageInfo>)this.shareTargets) {
            shareTargets.add(new ShareTarget(packageInfo));
        }
        for(ResolveInfo resolveInfo : (List<ResolveInfo>)this.otherShareTargets) {
            shareTargets.add(new ShareTarget(resolveInfo));
        }

        return shareTargets;
    }

    public final void dismissDialogs() {
        dismissProgressDialog();
        dismissAlertDialog();
    }

    /**
     * A dialog that exists but is not showing is left alone and keeps its reference.
     */
    public final void dismissProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void dismissAlertDialog() {
        if(alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * For each package name in the allowed-apps resource, scans the installed packages for a
     * match, so the result follows the resource order. Unlike findAllowedShareApps it applies no
     * per-feed canShare check, which suits the invite and channel shares, where there is no feed.
     */
    public final ArrayList findInstalledAllowedApps(Context context) {
        ArrayList resultList = new ArrayList();
        List allowedPackages = Arrays.asList(context.getResources().getStringArray(R.array.allowed_app_packages));
        List packageInfoList = context.getPackageManager().getInstalledPackages(0);
        Iterator allowItr = allowedPackages.iterator();
        while(allowItr.hasNext()) {
            String pckgName = (String) allowItr.next();
            Iterator packItr = packageInfoList.iterator();
            while(packItr.hasNext()) {
                PackageInfo packageInfo = (PackageInfo) packItr.next();
                if(StringUtils.isEqual(pckgName, packageInfo.packageName)) {
                    resultList.add(packageInfo);
                }
            }
        }
        return resultList;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public Feed getFeed() {
        return feed;
    }

    /**
     * Loads the feed from FeedCache on the first call that has a non-empty feedId. If the cache
     * lacks that id the result is null, and a later call tries again because the field is still
     * null.
     */
    public final Feed resolveFeed() {
        if (this.feed == null && StringUtils.isNotEmpty(feedId)) {
            this.feed = FeedCache.getInstance().getFeeds().get(feedId);
        }
        return feed;
    }

    /**
     * Finds every activity that accepts a plain-text SEND intent, then drops any whose package is
     * a key in channelTypes, since those are handled by the allowed list, and drops this app
     * itself. channelTypes must already be built.
     */
    public ArrayList findOtherShareApps(Context context) {
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(shareIntent, 0);
        ArrayList filteredList = new ArrayList();
        Iterator rItr = resolveInfoList.iterator();
        while (rItr.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) rItr.next();
            final String packageName = resolveInfo.activityInfo.packageName;
            // Packages are compared by key, so an app with several matching activities keeps all
            // of them unless its package is excluded.
            if (channelTypes.keySet().contains(packageName) || context.getPackageName().equals(packageName)) {
                continue;
            }
            filteredList.add(resolveInfo);
        }
        return filteredList;
    }

    public HashMap getChannelTypes() {
        return channelTypes;
    }

    /**
     * Builds the map only once; it returns true when it built the map and false when the map
     * already existed, so repeated routing on each resume costs nothing.
     */
    public final boolean initChannelTypes(Context context) {
        if (this.channelTypes != null) {
            return false;
        }
        this.channelTypes = new HashMap();
        this.channelTypes.put(context.getString(R.string.chatter_package_name), ShareChannelType.CHATTER);
        this.channelTypes.put(context.getString(R.string.yammer_package_name), ShareChannelType.YAMMER);
        this.channelTypes.put(context.getString(R.string.buffer_package_name), ShareChannelType.BUFFER);
        this.channelTypes.put(context.getString(R.string.evernote_package_name), ShareChannelType.EVERNOTE);
        this.channelTypes.put(context.getString(R.string.facebook_package_name), ShareChannelType.FACEBOOK);
        this.channelTypes.put(context.getString(R.string.google_plus_package_name), ShareChannelType.GOOGLE_PLUS);
        this.channelTypes.put(context.getString(R.string.linkedin_package_name), ShareChannelType.LINKED_IN);
        this.channelTypes.put(context.getString(R.string.mms_package_name), ShareChannelType.MESSAGE);
        this.channelTypes.put(context.getString(R.string.pinterest_package_name), ShareChannelType.PINTEREST);
        this.channelTypes.put(context.getString(R.string.pocket_package_name), ShareChannelType.POCKET);
        this.channelTypes.put(context.getString(R.string.twitter_package_name), ShareChannelType.TWITTER);
        this.channelTypes.put(context.getString(R.string.instagram_package_name), ShareChannelType.INSTAGRAM);
        this.channelTypes.put(context.getString(R.string.gmail_package_name), ShareChannelType.GMAIL);
        this.channelTypes.put(context.getString(R.string.whatsapp_package_name), ShareChannelType.WHATSAPP);
        return true;
    }

    /**
     * Works in two passes. First it keeps the allowed package names whose channel type reports
     * canShare for this feed. Then it matches those names against the installed packages, in
     * allowed-list order. Every allowed name must have an entry in channelTypes, and the second
     * pass is skipped when either list is empty.
     */
    public final ArrayList findAllowedShareApps(Context context, Feed feed) {

        List allowedPackages = Arrays.asList(context.getResources().getStringArray(R.array.allowed_app_packages));
        List allowedPackagesForSharing = new ArrayList();
        Iterator allowItr = allowedPackages.iterator();
        while (allowItr.hasNext()) {
            String pckgName = (String) allowItr.next();
            ShareChannelType shareChannelType = (ShareChannelType) this.channelTypes.get(pckgName);
            if (shareChannelType.canShare(feed)) {
                allowedPackagesForSharing.add(pckgName);
            }
        }
        List packageInfoList = context.getPackageManager().getInstalledPackages(0);
        ArrayList resultList = new ArrayList();
        if (!packageInfoList.isEmpty() && !allowedPackagesForSharing.isEmpty()) {
            Iterator packItr = allowedPackagesForSharing.iterator();
            while (packItr.hasNext()) {
                String pckgName2 = (String) packItr.next();
                Iterator packInfoItr = packageInfoList.iterator();
                while (packInfoItr.hasNext()) {
                    PackageInfo packageInfo = (PackageInfo) packInfoItr.next();
                    if (pckgName2.equals(packageInfo.packageName)) {
                        resultList.add(packageInfo);
                    }
                }
            }
        }
        return resultList;
    }

    public boolean isFlexible() {
        return flexible;
    }

    /**
     * Completion point for the trackable-link request. It clears the pending flag, hides the
     * progress dialog and re-enables the share button before branching, so these happen on both
     * the error path and the success path.
     */
    public final void handleFeedReady(Context context, Feed feed, String channelId, View shareViewButton) {
        linkRequestPending = false;
        dismissProgressDialog();
        if (shareViewButton != null) {
            shareViewButton.setEnabled(true);
        }
        if(feed == null) {
            showErrorDialog(context);
        } else {
            this.feed = feed;
            this.channelId = channelId;
            // Both lists are computed before the check, so the share dialog opens when at least
            // one of them is non-empty; for example, 0 allowed apps and 3 other apps still shows
            // it.
            ArrayList allowedPackagesForSharing = findAllowedShareApps(context, feed);
            this.otherShareTargets = findOtherShareApps(context);
            if ((allowedPackagesForSharing.size() != 0) || (this.otherShareTargets.size() != 0)) {
                shareTargets = allowedPackagesForSharing;
                // The context must also be an ActivityFeedHost; routeByDialogType passes the
                // activity itself.
                showShareDialog((ActivityFeedHost) context);
            } else {
                showErrorDialog(context);
                // When both lists are empty the error is logged with the tracking id ZERO_SIZE and
                // the error string as its token.
                TrackingEvent trackingEvent = new TrackingEvent(location, "ADV:ShareButton:error",
                        feed.getId(), feed.getFeedItemId(), this.channelId, null, position, profileId,
                        null, null, feed.isFeatured());
                trackingEvent.setTrackingId("ZERO_SIZE");
                trackingEvent.setToken(getString(R.string.share_error));
                Analytics.logEvent(trackingEvent);
            }
        }
    }

    /**
     * The feed item id comes from the original intent extra rather than from the arguments bundle,
     * so after a restore it still reflects the launch intent.
     */
    public final void showOverflowMenu(ActivityFeedHost activityFeedHost) {
        BottomSheetOverFlowMenu bottomSheetOverFlowMenu = BottomSheetOverFlowMenu.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("feed_item_id", getIntent().getStringExtra("com.weldatra.advodroid.customtabs.FEED_ID"));
        bundle.putString("location", location);
        bundle.putString("profile_id", profileId);
        bundle.putString("content_channel_id", channelId);
        bundle.putString("position", position);
        bottomSheetOverFlowMenu.setArguments(bundle);
        bottomSheetOverFlowMenu.show(activityFeedHost.getSupportFragmentManager(), "BottomSheetOverFlowMenu");
    }

    /**
     * Passes the tracking context and entry point to the share fragment; the fragment is shown
     * under the tag that isShareSheetShowing and onSaveInstanceState look up.
     */
    public final void showShareDialog(ActivityFeedHost host) {
        final ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance();
        final Bundle args = new Bundle();
        args.putString("location", location);
        args.putString("content_channel_id", channelId);
        args.putString("position", position);
        args.putString("profile_id", profileId);
        args.putSerializable("com.weldatra.advodroid.DIALOG_TYPE", dialogType);
        shareDialogFragment.setArguments(args);
        shareDialogFragment.show(host.getSupportFragmentManager(), "BottomSheetShareDialog");
    }

    /**
     * The order of checks matters: a feed that resolves wins over the entry point, except that
     * OVERFLOW_MENU then shows the menu instead of sharing. Without a feed, only INVITE_FRIENDS
     * and SHARE_CHANNEL proceed. A null bundle ends the activity.
     */
    public final void routeByDialogType(Bundle bundle) {
        if(bundle == null) {
            finish();
            return;
        }
        if (resolveFeed() != null) {
            if (dialogType == AppConstants.ShareEntryPoint.OVERFLOW_MENU) {
                showOverflowMenu(this);
                // channelId is refreshed from the bundle only after the menu is shown; the menu's
                // arguments use the value onCreate already stored.
                this.channelId = bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID");
            } else {
                // The map must exist before shareFeedLink leads to handleFeedReady, which reads it
                // through both app-list methods.
                initChannelTypes(this);
                shareFeedLink(this, resolveFeed(), bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"), null);
            }
        } else if (dialogType == AppConstants.ShareEntryPoint.INVITE_FRIENDS) {
            initChannelTypes(this);
            // A held invite URL, for example one fetched before a pause, avoids another network
            // call.
            if (StringUtils.isNotEmpty(inviteUrl)) {
                showInviteFriends();
            } else {
                Analytics.logUserEvent(new TrackingEvent().setEventName("ADV:Invite:tap"));
                fetchInviteLink();
            }
        } else if (dialogType == AppConstants.ShareEntryPoint.SHARE_CHANNEL) {
            initChannelTypes(this);
            this.channelName = bundle.getString("share_channel_name");
            this.channelUrl = bundle.getString("share_channel_url");
            showShareChannel();
        } else {
            finish(); // if we haven't found anything to share
        }
    }

    /**
     * The invite path has no feed, so it uses findInstalledAllowedApps without the canShare
     * filter; the invite URL reaches the fragment under its own argument key.
     */
    public void showInviteFriends() {
        this.shareTargets = findInstalledAllowedApps(this);
        this.otherShareTargets = findOtherShareApps(this);

        // When no app can receive the share, the error dialog ends the activity once it is
        // dismissed.
        if((this.shareTargets.size() == 0) && (this.otherShareTargets.size() == 0)) {
            showErrorDialog(this);
            Analytics.logUserEvent(new TrackingEvent().setEventName("ADV:Invite:error")
                    .setTrackingId("ZERO_SIZE")
                    .setToken(getString(R.string.share_error)));
            return;
        }

        final ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance();
        final Bundle args = new Bundle();
        args.putString("share_invite_friends_url", inviteUrl);
        args.putSerializable("com.weldatra.advodroid.DIALOG_TYPE", dialogType);
        shareDialogFragment.setArguments(args);
        shareDialogFragment.show(getSupportFragmentManager(), "BottomSheetShareDialog");
    }

    /**
     * Mirrors showInviteFriends, but passes the channel URL under the invite-URL key as well as
     * under its own key, together with the channel name.
     */
    public void showShareChannel() {
        this.shareTargets = findInstalledAllowedApps(this);
        this.otherShareTargets = findOtherShareApps(this);

        if((this.shareTargets.size() == 0) && (this.otherShareTargets.size() == 0)) {
            showErrorDialog(this);
            Analytics.logUserEvent(new TrackingEvent().setEventName("ADV:Invite:error")
                    .setTrackingId("ZERO_SIZE")
                    .setToken(getString(R.string.share_error)));
            return;
        }

        final ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance();
        final Bundle args = new Bundle();
        args.putString("share_invite_friends_url", channelUrl);
        args.putString("share_channel_name", channelName);
        args.putString("share_channel_url", channelUrl);
        args.putSerializable("com.weldatra.advodroid.DIALOG_TYPE", dialogType);
        shareDialogFragment.setArguments(args);
        shareDialogFragment.show(getSupportFragmentManager(), "BottomSheetShareDialog");
    }

    /**
     * The OK button only dismisses the dialog; finishing happens in the dismiss listener, so the
     * back key or a DISMISS event ends the activity in the same way.
     */
    public final void showErrorDialog(Context context) {
        alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(R.string.share_error)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ShareIntentBlankActivity.this.finish();
            }
        });
        this.alertDialog.show();
    }

    /**
     * Shows a progress dialog that cannot be cancelled, marks a request as pending, logs the
     * drawer load, then requests trackable links. A response with no links takes the same path as
     * a missing feed (the error dialog), and either error handler logs the failure and finishes.
     */
    public final void shareFeedLink(final Context context,
                                    final Feed feed,
                                    final String channelId,
                                    final View shareViewButton) {
        // A null feed means the cache had nothing for the id; the user gets a toast and the
        // activity ends before any request is made.
        if (feed == null) {
            ToastUtils.showMessage(R.string.parameters_verification);
            finish();
            return;
        }

        this.progressDialog = ProgressDialog.show(context, null, context.getString(R.string.sharing), true, false);
        // This must be set before the request so that a resume during the call does not route
        // again and start a second request.
        linkRequestPending = true;

        logShareLoad(feed, channelId);

        shareRepository.getTrackableLinks(
                StateManager.getSessionId(),
                feed.getId(),
                StateManager.getAppStateProgramId(),
                new ApiCallbacks.SuccessCallback<TrackableLinksResponse>() {
                    @Override
                    public void onSuccess(TrackableLinksResponse data) {
                        if(data == null ||
                                data.getTrackableLinks() == null ||
                                data.getTrackableLinks().size() <= 0) {
                            deliverShareResult(ShareIntentBlankActivity.this, context, null, channelId, shareViewButton);
                        } else {
                            // The short URLs are copied onto the same feed instance before it is
                            // handed on, so the share dialog receives the updated feed.
                            applyShortLinks(data, feed);
                            deliverShareResult(ShareIntentBlankActivity.this, context, feed, channelId, shareViewButton);
                        }
                    }
                },
                new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse errorResponse) {
                        Analytics.logEvent(Analytics.withError(new TrackingEvent(location,
                                        "ADV:ShareButton:error", feed.getId(),
                                        feed.getFeedItemId(), ShareIntentBlankActivity.this.channelId, null, position, profileId,
                                        null, null, feed.isFeatured()), errorResponse));
                        super.onNetworkError(errorResponse);
                        finish();
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        TrackingEvent trackingEvent = new TrackingEvent(location,
                                "ADV:ShareButton:error",
                                feed.getId(), feed.getFeedItemId(), ShareIntentBlankActivity.this.channelId, null, position, profileId,
                                null, null, feed.isFeatured());
                        // The tracking id is the first error code when the response has errors,
                        // otherwise the status code; for example, an empty error list with status
                        // 503 gives "503".
                        trackingEvent.setTrackingId(errorResponse.hasErrors()
                                ? errorResponse.getErrors().get(0).getCode()
                                : String.valueOf(errorResponse.statusCode));
                        // The token falls back from the localized message to the plain message,
                        // and then to "Server Error" when both are null.
                        trackingEvent.setToken(errorResponse.getLocalizedMessage() == null
                                ? (errorResponse.getMessage() == null ? "Server Error" : errorResponse.getMessage())
                                : errorResponse.getLocalizedMessage());
                        Analytics.logEvent(trackingEvent);
                        super.handleErrorResponse(errorResponse);
                        finish();
                    }

                });
    }

    /**
     * Requests a new invite link while a progress dialog is shown, and marks the request pending
     * so onPostResume does not start another one.
     */
    public final void fetchInviteLink() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true, false);
        linkRequestPending = true;
        // Records a cancel event with tracking id -1 whenever the progress dialog reports a
        // cancel.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Analytics.logUserEvent(new TrackingEvent()
                        .setEventName("ADV:Invite:cancel")
                        .setTrackingId("-1")
                        .setToken("cancelled by user"));
            }
        });
        shareRepository.createInviteLink(
                StateManager.getSessionId(),
                StateManager.getAppStateProgramId(),
                new ApiCallbacks.SuccessCallback<InviteFriendsLinkModel>() {
                    @Override
                    public void onSuccess(InviteFriendsLinkModel data) {
                        linkRequestPending = false;
                        dismissProgressDialog();
                        // The stored URL lets later reroutes skip the network; showInviteFriends
                        // then builds the app lists and opens the sheet.
                        ShareIntentBlankActivity.setInviteUrl(ShareIntentBlankActivity.this, data.mInviteLink);
                        showInviteFriends();
                    }
                },
                new ApiErrorHandler() {
                    // All three error handlers dismiss the progress dialog and finish; only the
                    // network and error-response handlers log an invite error event.
                    @Override
                    public void handleError(ApiError error) {
                        super.handleError(error);
                        dismissProgressDialog();
                        finish();
                    }

                    @Override
                    public void onNetworkError(ApiErrorResponse errorResponse) {
                        super.onNetworkError(errorResponse);
                        Analytics.logUserEvent(Analytics.withError(new TrackingEvent().setEventName("ADV:Invite:error"), errorResponse));
                        dismissProgressDialog();
                        finish();
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        super.handleErrorResponse(errorResponse);
                        final TrackingEvent trackingEvent = new TrackingEvent().setEventName("ADV:Invite:error");
                        // Same tracking id and token fallbacks as the feed-share error handler.
                        trackingEvent.setTrackingId(errorResponse.hasErrors() ? errorResponse.getErrors().get(0).getCode() :
                                String.valueOf(errorResponse.statusCode));
                        trackingEvent.setToken(errorResponse.getLocalizedMessage() == null ? (errorResponse.getMessage() == null ? "Server Error" : errorResponse.getMessage()) : errorResponse.getLocalizedMessage());
                        Analytics.logUserEvent(trackingEvent);
                        dismissProgressDialog();
                        finish();
                    }
                });
    }

    /**
     * Stores the routing inputs and sets orientation, but does not route; routing waits for
     * onPostResume. Saved state takes priority over the launch extras, so a restore uses the
     * values written in onSaveInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();

        // With neither saved state nor extras there is nothing to share, so the activity shows a
        // long toast and closes.
        if (savedInstanceState == null && (intent == null || intent.getExtras() == null)) {
            ToastUtils.showToast(this, getString(R.string.login_error_screen), 1);
            finish();
            return;
        }
        arguments = (savedInstanceState != null) ? savedInstanceState : intent.getExtras();
        flexible = arguments.getBoolean("flexible", false);
        // flexible lets the sensor choose the orientation; otherwise the screen is locked to
        // portrait.
        if (flexible) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        dialogType = (AppConstants.ShareEntryPoint) arguments.get("com.weldatra.advodroid.DIALOG_TYPE");
        feedId = arguments.getString("com.weldatra.advodroid.customtabs.FEED_ID");

        // These four values are read from the launch extras, or from saved state on a restore.
        location = arguments.getString("location");
        profileId = arguments.getString("profile_id");
        this.channelId = arguments.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID");
        position = arguments.getString("position");
    }

    /**
     * Runs on the main thread and only while registered, between onStart and onStop; DISMISS
     * closes the error dialog, whose dismiss listener then finishes, and CLOSE finishes directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleUseCase(UseCaseEvent useCaseEvent) {
        if (useCaseEvent.getUseCase() == AppConstants.PanelAction.DISMISS) {
            dismissAlertDialog();
        } else if(useCaseEvent.getUseCase() == AppConstants.PanelAction.CLOSE) {
            finish();
        }
    }

    /**
     * Dialogs are closed on each pause; an overflow-menu launch does not survive leaving the
     * foreground.
     */
    @Override
    public void onPause() {
        dismissDialogs();
        super.onPause();
        if (dialogType == AppConstants.ShareEntryPoint.OVERFLOW_MENU) {
            finish();
        }
    }

    /**
     * Routing from here means every resume can reopen the right sheet, for example after the app
     * returns from a share target.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();

        // Only route again when no bottom sheet is already attached and no request is pending
        if(!isShareSheetShowing() && !linkRequestPending) {
            routeByDialogType(arguments);
        }
    }

    /**
     * Both bottom sheets are removed, allowing state loss, before state is saved, so after a
     * restore isShareSheetShowing is false and onPostResume reroutes from the saved bundle. Empty
     * strings and null values are skipped.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        dismissProgressDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        BottomSheetDialogFragment shareDialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag("BottomSheetShareDialog");
        BottomSheetDialogFragment bottomSheetOverFlowMenu = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag("BottomSheetOverFlowMenu");
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }

        if (bottomSheetOverFlowMenu != null) {
            bottomSheetOverFlowMenu.dismissAllowingStateLoss();
        }

        // The target lists and the feed are stored as JSON strings under their own keys.
        if (shareTargets != null) {
            outState.putString("PackageInfos", JsonUtil.toJson2(shareTargets));
        }

        if (otherShareTargets != null) {
            outState.putString("otherShareInfos", JsonUtil.toJson2(otherShareTargets));
        }

        if (feed != null) {
            outState.putString("mFeed", JsonUtil.toJson2(feed));
        }

        if(!TextUtils.isEmpty(channelId)) {
            outState.putString("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId);
        }

        if (!TextUtils.isEmpty(location)) {
            outState.putString("location", location);
        }

        if (!TextUtils.isEmpty(feedId)) {
            outState.putString("com.weldatra.advodroid.customtabs.FEED_ID", feedId);
        }

        if (!TextUtils.isEmpty(position)) {
            outState.putString("position", position);
        }

        if (!TextUtils.isEmpty(profileId)) {
            outState.putString("profile_id", profileId);
        }

        if (!TextUtils.isEmpty(channelName)) {
            outState.putString("share_channel_name", channelName);
        }

        if (!TextUtils.isEmpty(channelUrl)) {
            outState.putString("share_channel_url", channelUrl);
        }

        if (dialogType != null) {
            outState.putSerializable("com.weldatra.advodroid.DIALOG_TYPE", dialogType);
        }

        // Always written, so a restore keeps the orientation choice even when it is false.
        outState.putBoolean("flexible", flexible);

        super.onSaveInstanceState(outState);
    }

    /**
     * The bus registration is paired with the unregister in onStop, which limits event delivery to
     * the visible lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Logs the share-drawer load with the content id, feed item id, featured flag and channel;
     * shareFeedLink calls it before the link request, so a load is recorded even when the request
     * fails.
     */
    public final void logShareLoad(final Feed feed, final String channelId) {
        final EventTracker.Builder builder = EventTracker.createBuilder();
        builder.put("content_id", feed.getId());
        builder.put("feed_item_id", feed.getFeedItemId());
        builder.put("featured", feed.isFeatured());
        builder.put("content_channel_id", channelId);
        builder.build().track("ADV:ShareDrawer:load");
    }

}
