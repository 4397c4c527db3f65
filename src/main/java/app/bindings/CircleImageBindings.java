/*
 * Holds an observable image URL for data binding and tints a circular image and its optional
 * overlay icon. The static tintImages entry point forwards to the single adapters instance. That
 * instance mutates each drawable before tinting, so the tint does not carry over to other users of
 * the same drawable resource. The main image gets the tertiary color, and the overlay, when it is
 * present, gets white.
 */
package app.bindings;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.util.ui.UIUtil;

public final class CircleImageBindings extends BaseObservable {
    public static final CircleImageAdapters adapters = new CircleImageAdapters();

    public String url;

    public static final void tintImages(ImageView circleImage, ImageView circleImageOverlayIcon) {
        adapters.applyTint(circleImage, circleImageOverlayIcon);
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String value) {
        this.url = value;
        notifyPropertyChanged(69);
    }

    public static final class CircleImageAdapters {
        public final void applyTint(ImageView circleImage, ImageView circleImageOverlayIcon) {
            UIUtil.tintDrawable(circleImage.getDrawable().mutate(), AssetFiles.getTertiaryColor(circleImage.getContext()));
            if (circleImageOverlayIcon != null) {
                UIUtil.tintDrawable(circleImageOverlayIcon.getDrawable().mutate(), ContextCompat.getColor(circleImage.getContext(), R.color.white));
            }
        }

        private CircleImageAdapters() {
        }
    }
}
