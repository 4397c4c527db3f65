/*
 * Cancels any Glide request on the view, then shows the model's drawable resource so no pending
 * load replaces it.
 */
package app.feed.binding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class EmptyImageBinder {
    public static final void bindEmptyImage(ImageView emptyImageView, ChannelEmptyViewModel model) {
        Glide.with(emptyImageView).clear(emptyImageView);
        emptyImageView.setImageResource(model.getDrawableRes());
    }
}
