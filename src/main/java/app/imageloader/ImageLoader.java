package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/**
 * How the media picker draws a picked image at a given size.
 */
public interface ImageLoader {
    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    /** Loads into the given target instead of straight into the view. */
    void loadImageInto(Context context, int width, int height, ImageView imageView, Uri uri, Target<Drawable> target);
}
