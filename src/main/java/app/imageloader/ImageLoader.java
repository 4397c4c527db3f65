package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/**
 * Loads the media picker's images at the size they are shown.
 */
public interface ImageLoader {
    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    /**
     * Hands the loaded drawable to the target instead of the view.
     */
    void loadImageInto(Context context, int width, int height, ImageView imageView, Uri uri, Target<Drawable> target);
}
