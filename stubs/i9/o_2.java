// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its shortened name.
package i9;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class o_2 extends DownsampleStrategy {
}
