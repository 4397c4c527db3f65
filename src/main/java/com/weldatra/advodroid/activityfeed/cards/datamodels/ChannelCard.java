/*
 * Card model for a channel, holding its background color, follow state and follower count. A
 * static binder paints a two-color gradient and then loads the feed item's background image over
 * it. It falls back to the plain card color when the URL is empty or invalid, or when the request
 * is cleared. The tap handler is debounced through EventThrottler; it tracks an analytics event
 * and opens the channel deep link, or posts a SomethingWentWrongEvent when there is no subject id.
 * Setting the follower count also writes it to the feed item's attributes.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import app.compose.util.EventThrottler;
import app.compose.util.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;
import com.bumptech.glide.Glide;
import com.page.society.android.R;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import deeplink.DeeplinkUrls;
import discoverbinding.FollowerCardBinder;
import glide.ext.DefaultRequestListener;
import glide.ext.GlideImages;
import text.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ChannelCard extends FeedCard {
    public int backgroundColor;
    public boolean following;
    public int followerCount;

    /**
     * Expects card.feedItem to be non-null, because its background URL is read before any check.
     */
    public static void bindChannelBackground(final ImageView imageView, final ImageView backgroundImage, final ProgressBar progressLoad, final ChannelCard card) {
        final Context context = imageView.getContext();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[] {androidx.core.content.ContextCompat.getColor(context, R.color.carousel_channel_gradient_top),
                androidx.core.content.ContextCompat.getColor(context, R.color.carousel_channel_gradient_bottom)});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backgroundImage.setImageDrawable(drawable);
        // Cancels any pending load on this view before a new one starts. The visibility resets
        // below undo GONE states set by an earlier bind.
        Glide.with(imageView).clear(imageView);
        progressLoad.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);
        // The image is only requested when the URL is non-empty and passes
        // NetworkUtils.isValidUrl. Otherwise the spinner is hidden at once and the card color is
        // shown instead.
        if (StringUtils.isNotEmpty(card.feedItem.getBackgroundImageUrl()) && NetworkUtils.isValidUrl(card.feedItem.getBackgroundImageUrl())) {
            GlideImages.loadIntoWithListener(context,
                    card.feedItem.getBackgroundImageUrl(),
                    card.backgroundColor,
                    imageView,
                    new DefaultRequestListener() {
                        @Override
                        public void onFinished() {
                            progressLoad.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCleared() {
                            // Keeps the base listener's behaviour, then shows the card color in
                            // place of the cleared image.
                            super.onCleared();
                            imageView.setBackgroundColor(card.backgroundColor);
                        }
                    });
        } else {
            imageView.setBackgroundColor(card.backgroundColor);
            progressLoad.setVisibility(View.GONE);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
        notifyPropertyChanged(64);
    }

    public int getFollowerCount() {
        return followerCount;
    }

    @SuppressWarnings("unused")
    public void onChannelTap(View view, ChannelCard card) {
        // Drops taps that arrive within the short debounce window, so a quick double tap opens the
        // channel only once.
        if (!EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
            return;
        }

        // The target channel comes from the feed item's subject id, so getFeedItem() and its
        // attributes must be non-null here.
        String channelDestinationId = card.getFeedItem().getAttributes().getSubjectId();
        if (StringUtils.isNotEmpty(channelDestinationId)) {
            String deepLink = DeeplinkUrls.getChannelDeeplink(channelDestinationId);
            TrackingEvent event = new TrackingEvent(card.getSubtitle(), card.getHeadline());
            // The category uses this instance's cardId, while the title, subtitle and headline
            // come from the card argument.
            event.setCategory(cardId);
            event.setTitle(card.getCaption());
            // The event name separates carousel taps from single-card taps by checking whether the
            // card also implements FollowerCardBinder.
            if (card instanceof FollowerCardBinder)
                event.setEventName("ADV:ChannelCarousel:Channel:tap");
            else
                event.setEventName("ADV:ChannelCard:Channel:tap");
            Analytics.track(event, null);
            Intent intent = DeeplinkHandler.createUntrackedIntent(view.getContext());
            intent.setData(Uri.parse(deepLink));

            view.getContext().startActivity(intent);
        } else {
            EventBus.getDefault().post(new SomethingWentWrongEvent());
        }
    }

    public void setFollowerCount2(int followerCount2) {
        followerCount = followerCount2;
        // When the feed item is null, only the card's own count changes. When it is set, its
        // attributes must be non-null.
        if (getFeedItem() != null) {
            getFeedItem().getAttributes().setFollowerCount(followerCount2);
        }

        notifyPropertyChanged(65);
    }

    @Override
    public String getFeedId() {
        // channel cards use a fixed feed id
        return "-14";
    }

    @Override
    public String getFeedType() {
        return "cta";
    }
}
