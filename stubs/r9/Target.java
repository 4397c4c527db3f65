// Stand-in for Glide's com.bumptech.glide.request.target.Target under a shortened package: d is onLoadStarted, e onLoadFailed,
// h onLoadCleared, g getSize, j removeCallback.
package r9;

import android.graphics.drawable.Drawable;

public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {
    void d(Drawable placeholder);

    void e(Drawable errorDrawable);

    /**
     * Empty by default, so onLoadCleared does nothing unless h is overridden; Glide's own Target
     * has no body for onLoadCleared, and each target must supply one.
     */
    default void h(Drawable placeholder) {
    }

    void g(SizeReadyCallback callback);

    void j(SizeReadyCallback callback);

    void onResourceReady(R resource, s9.Transition<? super R> transition);

    void setRequest(q9.Request request);

    @Override
    q9.Request getRequest();

    @Override
    default void onLoadStarted(Drawable placeholder) {
        d(placeholder);
    }

    @Override
    default void onLoadFailed(Drawable errorDrawable) {
        e(errorDrawable);
    }

    @Override
    default void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    default void getSize(com.bumptech.glide.request.target.SizeReadyCallback callback) {
        g(SizeReadyCallback.of(callback));
    }

    @Override
    default void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback callback) {
        j(SizeReadyCallback.of(callback));
    }

    @Override
    @SuppressWarnings("unchecked")
    default void onResourceReady(R resource, com.bumptech.glide.request.transition.Transition<? super R> transition) {
        onResourceReady(resource, (s9.Transition<? super R>) s9.Transition.of((com.bumptech.glide.request.transition.Transition<R>) transition));
    }

    @Override
    default void setRequest(com.bumptech.glide.request.Request request) {
        setRequest(q9.Request.of(request));
    }
}
