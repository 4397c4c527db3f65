/*
 * Implements the picker's ImageLoader with Glide, decoding each image at the given width and
 * height.
 */
package app.pickerstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import app.imageloader.ImageLoader;

/**
 * The picker's default image loading, through Glide, scaled to the requested size.
 */
public final class DefaultPickerStyle implements ImageLoader {
    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(width, height).into(imageView);
    }

    @Override
    public void loadImageInto(Context context, int width, int height, ImageView imageView, Uri uri, Target<Drawable> target) {
        // The same request as loadImage, except that the result goes to target, which decides
        // where the drawable ends up.
        Glide.with(context).load(uri).override(width, height).into(target);
    }
}
