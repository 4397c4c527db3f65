// Stand-in for Glide's com.bumptech.glide.request.transition.DrawableCrossFadeFactory under its shortened name, with its Builder (a_3).
package s9;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class a_2 extends DrawableCrossFadeFactory {
    public a_2(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }

    /** DrawableCrossFadeFactory.Builder. */
    public static class a_3 {
        private int duration = 300;
        private boolean crossFadeEnabled;

        /** setCrossFadeEnabled. */
        public a_3 b(boolean enabled) {
            crossFadeEnabled = enabled;
            return this;
        }

        /** build. */
        public a_2 a() {
            return new a_2(duration, crossFadeEnabled);
        }
    }
}
