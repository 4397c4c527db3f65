// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.BitmapTransformation under its shortened name.
package i9;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class h_2 extends BitmapTransformation implements com.bumptech.glide.load.Transformation<android.graphics.Bitmap> {
    /** The text that tells this transformation apart in Glide's cache keys. */
    protected abstract String id();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
