/*
 * Base target that reports a fixed width and height set at construction and hands each ready
 * drawable to the subclass's showDrawable; its lifecycle, placeholder and request hooks do
 * nothing.
 */
package app.target;

import android.graphics.drawable.Drawable;

import q9.Request;

import r9.SizeReadyCallback;
import r9.Target;

import s9.Transition;

// A simple glide target that uses just a drawable.
public abstract class DrawableTarget implements Target<Drawable> {

    public final int width;
    public final int height;

    public DrawableTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Placeholder drawables are ignored
    @Override
    public void d(Drawable drawable) {}

    /**
     * onResourceReady goes through here, so a subclass can override this to use the transition; by
     * default the transition is dropped.
     */
    public void onDrawableReady(Drawable drawable, Transition transition) {
        showDrawable(drawable);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        onDrawableReady(resource, transition);
    }

    public abstract void showDrawable(Drawable drawable);

    // Placeholder drawables are ignored
    @Override
    public void e(Drawable drawable) {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onDestroy() {}

    // Reports the fixed size given in the constructor
    @Override
    public void g(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    /**
     * j takes a size callback and neither stores nor calls it.
     */
    @Override
    public void j(SizeReadyCallback cb) {}

    @Override
    public Request getRequest() {
        // No request is kept: setRequest discards its argument, so this always returns null.
        return null;
    }

    @Override
    public void setRequest(Request request) {}
}
