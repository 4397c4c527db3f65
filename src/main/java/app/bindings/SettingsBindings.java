/*
 * Backs a settings screen through data binding. Observable hidden, title and keyguard values feed
 * static binding methods, and each of those delegates to one adapters instance that styles or
 * hides a view. Click handlers either post a flow navigation event or sign out. Sign-out clears
 * queued jobs, queues a logout job, logs an offline error and restarts the app. The sign-out
 * listener must be set before signOut for any jobs to be touched, though the restart happens
 * either way.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import app.compose.util.DeviceUtils;
import app.compose.util.NetworkUtils;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.job.adminactions.AdminLogoutJob;

import graphics.ColorUtils;

import jobs.ApiJobManagerHandler;

import org.greenrobot.eventbus.EventBus;

public final class SettingsBindings extends BaseObservable {
    public static final SettingsBindingAdapters adapters = new SettingsBindingAdapters();
    public boolean hidden;
    public String title;
    public boolean keyguardEnabled;
    /**
     * Supplies the job manager used by signOut; when it is null, no jobs are cancelled or queued.
     */
    public ApiJobManagerHandler signOutListener;
    /**
     * Tied to the main looper so that the delayed re-enable posted by launchFlow runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final void enableView(View button) {
        button.setEnabled(true);
    }

    public static final void bindBackground(View view, SettingsBindings background) {
        adapters.applyBackground(view, background);
    }

    public static final void bindButtonTextColor(Button button, SettingsBindings button2) {
        adapters.applyButtonTextColor(button, button2);
    }

    public static final void bindButtonVisibility(Button view, SettingsBindings button) {
        adapters.hideIfSsoOrHidden(view, button);
    }

    public static final void bindViewVisibility(View view, SettingsBindings view2) {
        adapters.hideIfHidden(view, view2);
    }

    public static final void bindTextViewColor(TextView button, SettingsBindings title) {
        adapters.applyTextViewColor(button, title);
    }

    public static final void bindViewHidden(View view, SettingsBindings view2) {
        adapters.hideIfHiddenOrDisabled(view, view2);
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    /**
     * Pending jobs of every tag are cancelled before the logout job is queued with the current
     * session and program ids. Being offline does not stop sign-out; it only adds an analytics
     * error event, and the app restarts in every case.
     */
    public final void signOut(View view) {
        com.birbit.android.jobqueue.JobManager jobManager = this.signOutListener != null ? this.signOutListener.getJobManager() : null;
        if (jobManager != null) {
            jobManager.cancelJobsInBackground(null, com.birbit.android.jobqueue.TagConstraint.ALL);
            jobManager.addJobInBackground(new AdminLogoutJob(StateManager.getSessionId(), StateManager.getAppStateProgramId()));
        }

        WeldaTraApplication application = WeldaTraApplication.getInstance();
        if (!NetworkUtils.isConnected(application, false, false)) {
            TrackingEvent trackingEvent = new TrackingEvent("personal_profile", "ADV:Profile:Settings:SignOut:error",
                    StateManager.getProfileId());
            trackingEvent.setTrackingId("-1");
            trackingEvent.setToken("No Network Error");
            Analytics.track(trackingEvent);
        }

        DeviceUtils.restartApp(view.getContext());
    }

    /**
     * Disables the tapped view and re-enables it 300 ms later through the main handler, which
     * absorbs repeated taps. The event is posted in both cases; the keyguard flag, read at tap
     * time, only decides whether it names the keyguard flow.
     */
    public final void launchFlow(View button) {
        button.setEnabled(false);
        this.handler.postDelayed(() -> enableView(button), 300L);
        String flowName = this.keyguardEnabled ? "flow_launch_keyguard" : "";
        EventBus.getDefault().post(new FlowNavigationEvent(flowName));
    }

    public final void setSignOutListener(ApiJobManagerHandler signOutListener) {
        this.signOutListener = signOutListener;
    }

    /**
     * Each setter stores its value and then notifies its own binding property id so bound views
     * refresh.
     */
    public final void setKeyguardEnabled(boolean keyguardEnabled) {
        this.keyguardEnabled = keyguardEnabled;
        notifyPropertyChanged(83);
    }

    public final void setTitle(String text) {
        this.title = text;
        notifyPropertyChanged(93);
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
        notifyPropertyChanged(84);
    }

    public final String getTitle() {
        return this.title;
    }

    public static final class SettingsBindingAdapters {
        /**
         * Ignores the bindings argument and always applies the primary text color.
         */
        public final void applyTextViewColor(TextView button, SettingsBindings title) {
            button.setTextColor(AssetFiles.getPrimaryTextColor(button.getContext()));
        }


        /**
         * Prefers the landing drawable for the current program key. When there is none, it falls
         * back to the secondary accent color with adjustAlpha factor 0.3.
         */
        public final void applyBackground(View view, SettingsBindings background) {
            Drawable drawable = AssetFiles.getProgramLandingDrawable(view.getContext(), StateManager.getAppStateProgramKey());
            if (drawable != null) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundColor(ColorUtils.adjustAlpha(AssetFiles.getSecondaryAccentColor(view.getContext()), 0.3f));
            }
        }

        /**
         * hideIfHidden sets GONE (8) or VISIBLE (0) from the flag. The other adapters only ever
         * set GONE (8) and never restore visibility.
         */
        public final void hideIfHidden(View view, SettingsBindings view2) {
            if (view2 != null) {
                view.setVisibility(view2.isHidden() ? 8 : 0);
            }
        }

        /**
         * Because && binds tighter than ||, an SSO session hides the button even when no bindings
         * object is given. The hidden flag only counts when bindings are non-null.
         */
        public final void hideIfSsoOrHidden(Button view, SettingsBindings button) {
            if (button != null && button.isHidden() || org.apache.commons.lang3.StringUtils.equals(StateManager.getSessionType(), "sso")) {
                view.setVisibility(8);
            }
        }

        /**
         * A null bindings object hides the button and makes it unclickable instead of styling it.
         */
        public final void applyButtonTextColor(Button button, SettingsBindings button2) {
            if (button2 != null) {
                button.setTextColor(AssetFiles.getPrimaryTextColor(button.getContext()));
            } else {
                button.setVisibility(8);
                button.setClickable(false);
            }
        }

        /**
         * Hides the view when the flag is set or when the program cache reports itself enabled.
         * Either condition alone is enough, and bindings may be null.
         */
        public final void hideIfHiddenOrDisabled(View view, SettingsBindings view2) {
            if ((view2 != null && view2.isHidden()) || CacheManager.Companion.getInstance().getProgramCache().isEnabled()) {
                view.setVisibility(8);
            }
        }

        private SettingsBindingAdapters() {
        }
    }
}
