// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.CenterCrop under its shortened name.
package i9;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class k_2 extends h_2 {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    protected String id() {
        return "i9.k_2.CenterCrop";
    }
}
