/*
 * Bindable view model for one short list card. The factory fills it with a feed item, title,
 * description and location. The static binding adapters initTitle and setAvatarImage forward to
 * ShortListCardBindings, which read the feed item to set all-caps text and to choose between a
 * remote image, a colored note tile and an empty placeholder. setTitle and setDescription notify
 * data binding, while setMTitle and setMDescription change the field silently.
 */
package app.feed.shortlist;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import colorutil.ColorUtil;

import com.bumptech.glide.Glide;
import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;

import glide.ext.GlideImages;

import app.compose.util.NetworkUtils;

import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.lang3.StringUtils;

public class ShortListCardModel extends BaseObservable {
    private static final int ROUNDED_CORNER_RADIUS = 10;
    private Feed feedItem;
    public String location;
    private String mDescription;
    private String mTitle;
    public static final String ITEM_TAG = "SHORT_LIST_CARD_ITEM";
    /**
     * Holds the binding logic; the outer class's static adapter methods only delegate to it.
     */
    public static final ShortListCardBindings Companion = new ShortListCardBindings(null);
    public static final int $stable = 8;

    public final String getTitle() {
        return this.mTitle;
    }

    public static final void initTitle(TextView shortListTitle, ShortListCardModel model) {
        Companion.bindTitle(shortListTitle, model);
    }

    /**
     * Replaces the title and description with the feed's raw values, discarding the composed
     * header title and fallback text set by the factory. Either value becomes null when the feed
     * or its field is missing. notifyChange then refreshes every bound property at once.
     */
    public final void initializeFromFeed() {
        Feed titleFeed = this.feedItem;
        setTitle(titleFeed != null ? titleFeed.getTitle() : null);
        Feed descriptionFeed = this.feedItem;
        setDescription(descriptionFeed != null ? descriptionFeed.getDescription() : null);
        notifyChange();
    }

    public static final void setAvatarImage(ImageView shortListImage, ShortListCardModel item) {
        Companion.bindImage(shortListImage, item);
    }

    /**
     * A missing feed counts as not a note, because StringUtils.equals returns false when comparing
     * null with a non-null string.
     */
    public final boolean isNote() {
        Feed feed = this.feedItem;
        return StringUtils.equals("content_message", feed != null ? feed.getType() : null);
    }

    public final String getDescription() {
        return this.mDescription;
    }

    public final void setDescription(String description) {
        this.mDescription = description;
        // Notifying this property id lets bound views refresh the description; setMDescription
        // skips this step.
        notifyPropertyChanged(42);
    }

    public final String getMTitle() {
        return this.mTitle;
    }

    /**
     * Because this setter sends no notification, bound views keep the old title until another
     * change triggers a refresh.
     */
    public final void setMTitle(String title) {
        this.mTitle = title;
    }

    public final String getMDescription() {
        return this.mDescription;
    }

    public final void setMDescription(String description) {
        this.mDescription = description;
    }

    public final void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(149);
    }

    public final void setFeedItem(Feed feed) {
        this.feedItem = feed;
    }

    public final Feed getFeedItem() {
        return this.feedItem;
    }

    /**
     * Reading the location before setLocation has been called throws
     * UninitializedPropertyAccessException, so the trailing return is never reached.
     */
    public final String getLocation() {
        String location = this.location;
        if (location != null) {
            return location;
        }
        Intrinsics.throwUninitializedPropertyAccessException("location");
        return null;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public static final class ShortListCardBindings {
        public ShortListCardBindings(DefaultConstructorMarker marker) {
            this();
        }

        private ShortListCardBindings() {
        }

        public final void bindTitle(TextView shortListTitle, ShortListCardModel model) {
            Intrinsics.checkNotNullParameter(shortListTitle, "shortListTitle");
            Intrinsics.checkNotNullParameter(model, "model");
            Feed feedItem = model.getFeedItem();
            // The all-caps flag is set on every bind, true for notes and false otherwise. This
            // means a recycled view never keeps the previous card's casing.
            shortListTitle.setAllCaps(StringUtils.equals("content_message", feedItem != null ? feedItem.getType() : null));
        }

        public final void bindImage(ImageView shortListImage, ShortListCardModel model) {
            String draftImageUrl;
            String backgroundImageUrl;
            Attributes attributes;
            Attributes attributes2;
            Attributes attributes3;
            Attributes attributes4;
            Attributes attributes5;
            Intrinsics.checkNotNullParameter(shortListImage, "shortListImage");
            Intrinsics.checkNotNullParameter(model, "model");
            Context context = shortListImage.getContext();
            // Cancels any Glide load still aimed at this view and makes the view visible again. A
            // recycled view therefore neither receives an earlier card's image late nor stays
            // hidden.
            Glide.with(shortListImage).clear(shortListImage);
            shortListImage.setVisibility(0);
            Feed feedItem = model.getFeedItem();
            String attributeValue = null;
            // Drafts in progress are handled first. Their background URL is loaded without
            // validation, showing the overlay color while loading and the empty short list
            // drawable if the URL is null or fails.
            if (StringUtils.equals("draft_in_progress", (feedItem == null || (attributes3 = feedItem.getAttributes()) == null) ? null : attributes3.getPublicationState())) {
                Intrinsics.checkNotNull(context);
                Feed feedItem2 = model.getFeedItem();
                if (feedItem2 == null || (attributes2 = feedItem2.getAttributes()) == null) {
                    draftImageUrl = null;
                } else {
                    draftImageUrl = attributes2.getBackgroundImageUrl();
                }
                ((com.bumptech.glide.RequestBuilder) GlideImages.loadString(context, draftImageUrl).placeholder(R.color.article_card_overlay).transform(new RoundedCorners(10)).error(R.drawable.empty_shortlist_image_drawable)).into(shortListImage);
                Feed feedItem3 = model.getFeedItem();
                // A draft that is also a note drops that request and shows a tile instead: a fixed
                // icon, centered without upscaling, over a solid color.
                if (StringUtils.equals("content_message", feedItem3 != null ? feedItem3.getType() : null)) {
                    Feed feedItem4 = model.getFeedItem();
                    String borderColor = (feedItem4 == null || (attributes = feedItem4.getAttributes()) == null) ? null : attributes.getBorderColor();
                    // The border color must be a string Color.parseColor accepts, such as
                    // "#FF8800". A null or blank value instead gets a random color from ColorUtil
                    // seeded with the current time, so it can differ between binds.
                    if (borderColor != null && !StringUtils.isBlank(borderColor)) {
                        Feed feedItem5 = model.getFeedItem();
                        if (feedItem5 != null) {
                            Attributes attributes6 = feedItem5.getAttributes();
                            attributeValue = attributes6 != null ? attributes6.getBorderColor() : null;
                        }
                        shortListImage.setBackgroundColor(Color.parseColor(attributeValue));
                    } else {
                        shortListImage.setBackgroundColor(ColorUtil.getRandomColor(new Random(System.currentTimeMillis()), WeldaTraApplication.getInstance()));
                    }
                    Glide.with(shortListImage).clear(shortListImage);
                    shortListImage.setImageResource(2131231235);
                    shortListImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    return;
                }
                return;
            }
            // Non-draft notes get the same tile, with no image load at all.
            Feed feedItem6 = model.getFeedItem();
            if (StringUtils.equals("content_message", feedItem6 != null ? feedItem6.getType() : null)) {
                Feed feedItem7 = model.getFeedItem();
                String borderColor2 = (feedItem7 == null || (attributes5 = feedItem7.getAttributes()) == null) ? null : attributes5.getBorderColor();
                if (borderColor2 != null && !StringUtils.isBlank(borderColor2)) {
                    Feed feedItem8 = model.getFeedItem();
                    if (feedItem8 != null) {
                        Attributes attributes6 = feedItem8.getAttributes();
                        attributeValue = attributes6 != null ? attributes6.getBorderColor() : null;
                    }
                    shortListImage.setBackgroundColor(Color.parseColor(attributeValue));
                } else {
                    shortListImage.setBackgroundColor(ColorUtil.getRandomColor(new Random(System.currentTimeMillis()), WeldaTraApplication.getInstance()));
                }
                shortListImage.setImageResource(2131231235);
                shortListImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            }
            Feed feedItem9 = model.getFeedItem();
            if (feedItem9 == null || (attributes4 = feedItem9.getAttributes()) == null) {
                backgroundImageUrl = null;
            } else {
                backgroundImageUrl = attributes4.getBackgroundImageUrl();
            }
            // Other cards load the background image only when NetworkUtils accepts the URL.
            // Otherwise the empty short list drawable is set directly, with no Glide request.
            if (NetworkUtils.isValidUrl(backgroundImageUrl)) {
                Intrinsics.checkNotNull(context);
                Feed feedItem10 = model.getFeedItem();
                if (feedItem10 != null && (attributes = feedItem10.getAttributes()) != null) {
                    attributeValue = attributes.getBackgroundImageUrl();
                }
                ((com.bumptech.glide.RequestBuilder) GlideImages.loadString(context, attributeValue).placeholder(R.color.article_card_overlay).transform(new RoundedCorners(10)).error(R.drawable.empty_shortlist_image_drawable)).into(shortListImage);
                return;
            }
            shortListImage.setImageResource(R.drawable.empty_shortlist_image_drawable);
        }
    }
}
