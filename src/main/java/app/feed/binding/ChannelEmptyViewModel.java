/*
 * Describes an empty channel screen for data binding. Setting the title, subtitle, message, button
 * text or image resource notifies bound views, while the background resource and button action are
 * stored silently. The click handlers read the model to launch screens. openDiscover logs a tap
 * event and opens discovery, and handleButtonClick picks login or the feed tab from action.
 * bindBackground forwards to the shared BackgroundBinder, which loads a background only when one
 * was set.
 */
package app.feed.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import app.analytics.EventTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelEmptyViewModel extends BaseObservable {
    /**
     * Shared stateless binder used by the static bindBackground adapter.
     */
    public static final BackgroundBinder binder = new BackgroundBinder(null);
    public static final int DEFAULT_SIZE = 8;
    public String buttonText;
    public int drawableRes;
    /**
     * The -1 default makes applyBackground skip the view, leaving its current image untouched.
     */
    public int backgroundRes = -1;
    public String subtitle;

    public String message;

    public String title;

    public boolean isSignedIn;

    public AppConstants.HomeTab action;

    public final void setTitle(String value) {
        this.title = value;
        notifyPropertyChanged(109);
    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
        notifyPropertyChanged(118);
    }

    public final void setButtonText(String value) {
        this.buttonText = value;
        notifyPropertyChanged(129);
    }

    public final void setAction(AppConstants.HomeTab value) {
        // No notification; action matters only when handleButtonClick next reads it.
        this.action = value;
    }

    public static final void bindBackground(ImageView background, ChannelEmptyViewModel model) { binder.applyBackground(background, model); }

    public final void openDiscover(final TextView view, final ChannelEmptyViewModel model) {
        // The event carries the profile id as its category and that profile's type as its
        // location; the Discover activity is started from the view's context afterwards.
        Analytics.track(new TrackingEvent().setEventName("ADV:Channel:Empty:tap").setCategory(StateManager.getProfileId()).setLocation(EventTracker.getProfileType(StateManager.getProfileId())));
        final Context context = view.getContext();
        context.startActivity(new Intent(context, DiscoverActivity.class));
    }

    public final void handleButtonClick(Button view, ChannelEmptyViewModel model) {
        Context context = view.getContext();
        AppConstants.HomeTab tab = model.action;
        // Any other tab, or a null action, starts nothing; for LOGIN the activity is started
        // before the join-now event is tracked.
        if (tab == AppConstants.HomeTab.LOGIN) {
            context.startActivity(LoginActivity.createIntent(context));
            EventTracker.trackEvent("ADV:JoinNow:tap");
        } else if (tab == AppConstants.HomeTab.MY_FEED) {
            context.startActivity(MainActivity.Companion.createIntentForTab(context, "feed"));
        }
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final void setBackgroundRes(int value) {
        this.backgroundRes = value;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final boolean isSignedIn() {
        return this.isSignedIn;
    }

    public final void setMessage(String value) {
        this.message = value;
        notifyPropertyChanged(22);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final void setDrawableRes(int value) {
        this.drawableRes = value;
        notifyPropertyChanged(51);
    }

    public static final class BackgroundBinder {
        public BackgroundBinder(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads only the model's backgroundRes and resolves the drawable through the view's own
         * context.
         */
        public final void applyBackground(ImageView background, ChannelEmptyViewModel model) {
            Drawable drawable;
            // -1 means no background resource was set
            if (model.getBackgroundRes() != -1) {
                drawable = ContextCompat.getDrawable(background.getContext(), model.getBackgroundRes());
                background.setImageDrawable(drawable);
            }
        }

        private BackgroundBinder() {
        }
    }
}
