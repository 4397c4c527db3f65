// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget under its shortened name: d is onLoadStarted,
// e onLoadFailed, h onLoadCleared, i onResourceReady.
package r9;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class d_2<T> extends CustomTarget<T> {
    public d_2() {
    }

    public d_2(int width, int height) {
        super(width, height);
    }

    /** onLoadStarted. */
    public void d(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    /** onLoadFailed. */
    public void e(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    /** onLoadCleared. */
    public void h(Drawable placeholder) {
    }

    /** onResourceReady. */
    public void i(T resource, s9.d_2<? super T> transition) {
        onResourceReady(resource, transition);
    }

    public void onResourceReady(T resource, s9.d_2<? super T> transition) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        d(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        e(errorDrawable);
    }

    /**
     * Hands on to h, whose body here is empty, so a subclass that overrides neither clears
     * nothing; Glide's CustomTarget leaves onLoadCleared abstract for the subclass to implement.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        i(resource, transition == null ? null : s9.d_2.of((Transition<Object>) transition));
    }
}
