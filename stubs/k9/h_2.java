// Stand-in for Glide's com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its shortened name.
package k9;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class h_2 {
    private h_2() {
    }

    /** withCrossFade. */
    public static DrawableTransitionOptions h() {
        return DrawableTransitionOptions.withCrossFade();
    }

    /** withCrossFade with a factory. */
    public static DrawableTransitionOptions i(DrawableCrossFadeFactory factory) {
        return DrawableTransitionOptions.withCrossFade(factory);
    }
}
