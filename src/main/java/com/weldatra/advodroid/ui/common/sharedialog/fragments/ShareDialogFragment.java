/*
 * Runs Hilt field injection by hand in onAttach, then fills the sheet from the host's share
 * targets, one inflated row per target in the order collectShareTargets returns them. A tap goes
 * through share. It chooses between post and link by whether the host's resolveFeed returns a
 * feed. It reads its extra data (position, location and profile_id, or the channel name and invite
 * url) from this fragment's arguments, and it ends with dismiss; onDismiss then finishes the host.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.EngagementRequest;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.assistant.ProgramState;
import app.compose.util.EventThrottler;
import app.compose.util.ShareChannelType;
import app.compose.util.ShareIntentFactory;
import app.databinding.CustomShareDrawerBinding;
import app.databinding.ShareRowBinding;
import app.feed.data.FeedActions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jobs.ApiJobManagerHandler;
import share.ShareTarget;

/**
 * The share sheet of ShareIntentBlankActivity: one row for each app that can take the share. A
 * tapped app gets the post, and the share is reported to the server, or else the invite or channel
 * link from the arguments; then the host closes. Closing the sheet closes the host as well.
 */
public class ShareDialogFragment extends BottomSheetDialogFragment {

    @Inject
    public EventThrottler eventTracker;
    @Inject
    public ApiJobManagerHandler eventQueue;
    @Inject
    public FeedActions contentInteractor;
    @Inject
    public ProgramState sessionManager;
    /**
     * onAttach can run again for the same instance after a detach; this flag keeps injection to
     * the first attach.
     */
    private boolean injected;

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((ShareDialogFragmentEntryPoint) new FragmentComponentManager(this).generatedComponent()).injectShareDialogFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomShareDrawerBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_share_drawer, container, false);
        // The sheet must sit in a ShareIntentBlankActivity; any other host makes this cast throw.
        ShareIntentBlankActivity host = (ShareIntentBlankActivity) requireActivity();
        PackageManager packageManager = host.getPackageManager();
        for (ShareTarget target : (List<ShareTarget>) host.collectShareTargets()) {
            // attachToRoot is true, so each row is added to shareList as it is inflated.
            ShareRowBinding row = DataBindingUtil.inflate(inflater, R.layout.share_row, binding.shareList, true);
            row.label.setText(target.getLabel(packageManager));
            try {
                // If the package is gone by the time its icon is read, the row shows no icon
                // instead of failing the whole sheet.
                row.icon.setImageDrawable(packageManager.getApplicationIcon(target.getPackageName()));
            } catch (PackageManager.NameNotFoundException e) {
                row.icon.setImageDrawable(null);
            }
            row.getRoot().setOnClickListener(v -> share(host, target));
        }
        return binding.getRoot();
    }

    /** Sends the share to the chosen app: the post when the host has one, else the link given. */
    public final void share(ShareIntentBlankActivity host, ShareTarget target) {
        // A second tap inside the short debounce window returns without sharing; with no throttler
        // injected, every tap goes through.
        if (eventTracker != null && !eventTracker.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }
        Feed feed = host.resolveFeed();
        Intent intent;
        if (feed != null) {
            intent = ShareIntentFactory.buildShareIntent(host, target.getPackageName(), feed);
            Object channel = host.getChannelTypes() != null ? host.getChannelTypes().get(target.getPackageName()) : null;
            // The network name is the channel constant's name in lower case, e.g. a constant named
            // ABC gives "abc"; a package with no entry, or no map at all, gives "other".
            String network = channel instanceof ShareChannelType ? ((ShareChannelType) channel).name().toLowerCase(Locale.ROOT) : "other";
            // Missing arguments act as an empty Bundle, so each value read from it is null rather
            // than a crash.
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            // The report is queued in the background, so opening the target app does not wait for
            // it.
            eventQueue.getJobManager().addJobInBackground(new PostShareJob(feed, new EngagementRequest("share", network), feed.getId(),
                    args.getString("position"), args.getString("location"), args.getString("profile_id")));
        } else {
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, args.getString("share_channel_name"))
                    .putExtra(Intent.EXTRA_TEXT, args.getString("share_invite_friends_url"))
                    .setPackage(target.getPackageName());
        }
        // When the target names an activity, the intent is bound to that exact component.
        if (target.getActivityName() != null) {
            intent.setClassName(target.getPackageName(), target.getActivityName());
        }
        startActivity(intent);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity is null once the fragment is detached, and a host that is already finishing
        // is not finished a second time.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }
}
