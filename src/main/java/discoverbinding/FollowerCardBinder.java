/*
 * Binding helpers for a follow control: they choose one of two drawables by a followed flag and
 * fill a follower count with plural strings. animateFollowIcon fades the icon out, blocks clicks
 * meanwhile, and swaps in the new drawable when the fade ends.
 */
package discoverbinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.page.society.android.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.cache.CacheManager;

public class FollowerCardBinder extends ChannelCard {
    public static Drawable getFollowDrawable(Context context, boolean z) {
        return z ? ContextCompat.getDrawable(context, 2131231032) : ContextCompat.getDrawable(context, 2131231031);
    }

    public static void setFollowerText(TextView textView, int i) {
        // The count both selects the plural form and fills the format argument: 1 picks the
        // singular form with 1, and 5 the plural form with 5. The feature flag only chooses which
        // plurals resource is used.
        textView.setText(textView.getContext().getResources().getQuantityString(CacheManager.instance.getFeatureFlagCache().isChannelsToTopicsEnabled() ? R.plurals.followed : com.page.society.android.R.plurals.follower, i, Integer.valueOf(i)));
    }

    public static void setFollowIcon(ImageView imageView, boolean z) {
        imageView.setImageDrawable(getFollowDrawable(imageView.getContext(), z));
    }

    public void animateFollowIcon(final ImageView imageView, final boolean z) {
        Animation loadAnimation = AnimationUtils.loadAnimation(imageView.getContext(), com.page.society.android.R.anim.fade_out);
        imageView.setClickable(false);
        imageView.startAnimation(loadAnimation);
        // The drawable is resolved up front with the same choice as getFollowDrawable. The end
        // callback restores clickability and shows it, so the icon changes only after the fade
        // finishes.
        final Drawable drawable = z ? ContextCompat.getDrawable(imageView.getContext(), 2131231032) : ContextCompat.getDrawable(imageView.getContext(), 2131231031);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                imageView.setClickable(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
