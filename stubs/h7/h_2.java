// Stand-in for Coil's coil.request.ImageRequest under its shortened name (the real one is final): it holds the real request,
// made by its Builder (a_2).
package h7;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

public final class h_2 {
    public final ImageRequest request;

    h_2(ImageRequest request) {
        this.request = request;
    }

    /** ImageRequest.Builder. */
    public static final class a_2 {
        private final ImageRequest.Builder builder;

        public a_2(Context context) {
            builder = new ImageRequest.Builder(context);
        }

        /** build. */
        public h_2 a() {
            return new h_2(builder.build());
        }

        /** crossfade, in milliseconds. */
        public a_2 b(int durationMillis) {
            builder.crossfade(durationMillis);
            return this;
        }

        /** data. */
        public a_2 c(Object data) {
            builder.data(data);
            return this;
        }

        /** placeholder drawable. */
        public a_2 f(Drawable drawable) {
            builder.placeholder(drawable);
            return this;
        }

        /** error drawable resource. */
        public a_2 h(int drawableResId) {
            builder.error(drawableResId);
            return this;
        }
    }
}
