// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.RoundedCorners under its shortened name.
package i9;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class e0_2 extends h_2 {
    private final int roundingRadius;

    public e0_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    protected String id() {
        return "i9.e0_2.RoundedCorners" + roundingRadius;
    }
}
