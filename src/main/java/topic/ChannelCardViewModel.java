/*
 * Holds one channel card's display state for Android data binding and supplies static helpers that
 * draw its join button, toggle icon and images. Most setters store a value and raise
 * notifyPropertyChanged with a fixed id so that bound views refresh; setImageUrl and setId store
 * without notifying. Each static bind method forwards to one Companion method, which reads the
 * model's getters and loads images through GlideImages. When there is nothing to load or a load is
 * cleared, it falls back to a tinted drawable or a plain color bitmap. Toggle changes fade the
 * button out, swap the icon and fade it back in.
 */
package topic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.DefaultRequestListener;
import glide.ext.GlideImages;

import i9.e0_2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import com.bumptech.glide.request.target.ViewTarget;

public final class ChannelCardViewModel extends BaseObservable {
    public int count;
    public String channelId;
    public String imageUrl;
    public String thumbnailUrl;
    public String description;
    public String name;
    public String label;
    public boolean enabled;
    public boolean joined;
    public int rank;
    /**
     * Raw list; no element type is enforced.
     */
    public List members;
    public boolean featured;

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isJoined() {
        return this.joined;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final List getMembers() {
        return this.members;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isFeatured() {
        return this.featured;
    }

    public final void setCount(int count) {
        this.count = count;
        // The id passed here is tied to this property, and a bound view refreshes only for the id
        // it watches.
        this.notifyPropertyChanged(13);
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        this.notifyPropertyChanged(14);
    }

    public final void setDescription(String description) {
        this.description = description;
        this.notifyPropertyChanged(27);
    }

    public final void setName(String value) {
        this.name = value;
        this.notifyPropertyChanged(28);
    }

    public final void setLabel(String label) {
        this.label = label;
        this.notifyPropertyChanged(33);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.notifyPropertyChanged(49);
    }

    public final void setJoined(boolean joined) {
        this.joined = joined;
        this.notifyPropertyChanged(64);
    }

    public final void setRank(int rank) {
        this.rank = rank;
        this.notifyPropertyChanged(65);
    }

    public final void setMembers(List members) {
        this.members = members;
        this.notifyPropertyChanged(89);
    }

    public final void setImageUrl(String imageUrl) {
        // Stores without notifying, so a view already bound to the image url is not refreshed by
        // this call.
        this.imageUrl = imageUrl;
    }

    public final void setFeatured(boolean featured) {
        this.featured = featured;
        this.notifyPropertyChanged(155);
    }

    public final void setId(String channelId) {
        // Also stores without notifying.
        this.channelId = channelId;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getDescription() { return this.description; }

    public final String getName() { return this.name; }

    public static final class Companion {

        private Companion() {
        }

        public final void animateToggleButton(final ImageButton view,final boolean updateToActive) {
            // The two flags passed are always opposites, so animateAlphaTransition always takes
            // the fade path: fade to 0, swap the icon, then fade back to 1.
            this.animateAlphaTransition((View)view,(Boolean)(!updateToActive),(Boolean)(updateToActive),(Runnable)(new Runnable() {
                public final void run() {
                    setToggleIcon(view, updateToActive);
                }
            }));
        }

        private void setToggleIcon(ImageButton view, boolean updateToActive) {
            // Active shows the check icon and inactive shows the add icon, both tinted black.
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), updateToActive ? R.drawable.ic_check : R.drawable.ic_add);
            UIUtil.tintDrawable(drawable, view.getContext().getColor(R.color.black));
            view.setImageDrawable(drawable);
        }

        public final void setJoinState(AppCompatButton view, boolean joined) {
            final Drawable drawable = ContextCompat.getDrawable(view.getContext(), joined ? R.drawable.ic_check : R.drawable.ic_add);
            final int color = view.getContext().getColor(joined ? R.color.black : R.color.white);

            // Joined gives a grey_5 background with black icon and text; not joined gives the
            // AssetFiles tertiary color with white icon and text.
            view.setBackgroundTintList(ColorStateList.valueOf(
                    joined ? view.getContext().getColor(R.color.grey_5) : AssetFiles.getTertiaryColor(view.getContext())));

            UIUtil.tintDrawable(drawable, color);

            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            if (joined) {
                // The feature flag picks the topic wording over the channel wording, giving four
                // possible labels across the two states.
                if (CacheManager.Companion.getInstance().getFeatureFlagCache().isChannelsToTopicsEnabled()) {
                    view.setText(R.string.following);
                } else {
                    view.setText(R.string.joined);
                }
            } else {
                if (CacheManager.Companion.getInstance().getFeatureFlagCache().isChannelsToTopicsEnabled()) {
                    view.setText(R.string.topic_detail_join_toggle);
                } else {
                    view.setText(R.string.channel_detail_join_toggle);
                }
            }
            view.setTextColor(color);
        }

        public final void loadFeaturedImage(final ImageView imageView, ChannelCardViewModel channelCardViewModel) {
            // A non-featured or null model leaves the image view untouched.
            if (channelCardViewModel != null && channelCardViewModel.isFeatured()) {
                // The label, not imageUrl, is used as the image address.
                String image = channelCardViewModel.getLabel();
                ViewTarget glideRequest = null;
                if (image != null) {
                    // A blank label is treated like a missing one.
                    image = !StringsKt.isBlank(image) ? image : null;
                    if (image != null) {
                        Context cxt = imageView.getContext();
                        glideRequest = GlideImages.loadStringWithListener(cxt, image, new DefaultRequestListener() {
                            @Override
                            public void onCleared() {
                                // When the listener's onCleared runs, the view falls back to the
                                // default bitmap.
                                setDefaultBitmap(imageView);
                            }
                        }).E0(imageView);
                    }
                }

                // Still null means no load was started, so the placeholder is drawn at once.
                if (glideRequest == null) {
                    this.setDefaultBitmap(imageView);
                }
            }
        }

        public final void setDefaultBitmap(ImageView imageView) {
            // The color comes from the application instance, while the width comes from the view's
            // context.
            int secondaryColor = AssetFiles.getSecondaryTextColor(WeldaTraApplication.getInstance());
            Context context = imageView.getContext();
            int width = Math.round(UIUtil.getScreenWidth(context));
            // Height divides the width by 1.78: a screen 1080 pixels wide gives 1080 / 1.78 =
            // 606.7, rounded to 607.
            int height = (int)Math.round((double)width / 1.78D);
            Bitmap bitmap = UIUtil.INSTANCE.createColorBitmap(width, height, secondaryColor);
            imageView.setImageBitmap(bitmap);
        }

        public final void loadChannelImage(final ImageView imageView, final ChannelCardViewModel channelCardViewModel, int radius) {
            if (channelCardViewModel != null) {
                String activityUrl = channelCardViewModel.getThumbnailUrl();
                // A null thumbnail falls to the fallback below; a blank thumbnail gets the same
                // fallback here; otherwise the image loads.
                if (activityUrl != null) {

                    if (StringsKt.isBlank(activityUrl)) {
                        // The model's count value is passed as the tint color, and an alpha of 0
                        // leaves the alpha as it is.
                        setDrawableWithTint(imageView, channelCardViewModel.getCount(), R.drawable.rounded_corner_channel_box, 0);
                    } else {
                        Context context = imageView.getContext();

                        // Loads through thumbnailUrlOf, which reads the same field as
                        // getThumbnailUrl; the request applies CenterCrop and e0_2 built from
                        // radius before going to the view.
                        GlideImages.loadStringWithListener(context, ChannelCardViewModel.thumbnailUrlOf(channelCardViewModel), new DefaultRequestListener() {
                            @Override
                            public void onCleared() {
                                setDrawableWithTint(imageView, channelCardViewModel.getCount(), R.drawable.rounded_corner_channel_box, 0);
                            }
                        }).B1(new CenterCrop(), new e0_2(radius)).E0(imageView);
                    }

                    // Returning here keeps the fallback below from overwriting a started load.
                    return;
                }
            }

            // Reached only for a null thumbnail; a null model draws nothing.
            if (channelCardViewModel != null) {
                setDrawableWithTint(imageView, channelCardViewModel.getCount(), R.drawable.rounded_corner_channel_box, 0);
            }
        }

        public final void setDrawableWithTint(ImageView imageView, int color, int rectId, int alpha) {
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), rectId);
            if (drawable != null) {
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                UIUtil.tintDrawable(drawable.mutate(), color);
            }

            // Zero means leave the alpha unchanged, so this helper cannot make the drawable fully
            // transparent.
            if (alpha != 0 && drawable != null) {
                drawable.setAlpha(alpha);
            }

            // A missing resource clears the image view.
            imageView.setImageDrawable(drawable);
        }

        public final void animateAlphaTransition(final View view, Boolean setToUnmodified, Boolean setTo, final Runnable updateUi) {
            // An Animation attached to the view that has not yet ended is cancelled before the new
            // change starts.
            if (view.getAnimation() != null && !view.getAnimation().hasEnded()) {
                view.getAnimation().cancel();
            }

            // Equal flags mean no visible change is wanted, so the UI update runs at once without
            // fading.
            if (Objects.equals(setToUnmodified, setTo)) {
                updateUi.run();
            } else {
                (view.animate().alpha(0.0F)).withEndAction((Runnable)(new Runnable() {
                    public final void run() {
                        // The update runs while the view is invisible, then the view fades back to
                        // full opacity.
                        updateUi.run();
                        view.animate().alpha(1.0F);
                    }
                }));
            }

        }
    }

    public static final Companion Companion = new Companion();

    public static final void bindJoinButton(AppCompatButton button, boolean joined) {
        ChannelCardViewModel.Companion.setJoinState(button, joined);
    }

    public static final String thumbnailUrlOf(ChannelCardViewModel model){
        return model.thumbnailUrl;
    }

    public static final void bindChannelImage(ImageView imageView, ChannelCardViewModel model, int radius) {
        ChannelCardViewModel.Companion.loadChannelImage(imageView, model, radius);
    }

    public static final void bindToggleButton(ImageButton button, boolean active) {
        ChannelCardViewModel.Companion.animateToggleButton(button, active);
    }

    public static final void bindFeaturedImage(ImageView imageView, ChannelCardViewModel model) {
        ChannelCardViewModel.Companion.loadFeaturedImage(imageView, model);
    }
}
