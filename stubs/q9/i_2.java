// Stand-in for Glide's com.bumptech.glide.request.RequestOptions under its shortened name; each short member is the real option.
package q9;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class i_2 extends RequestOptions implements a_2 {
    @Override
    public BaseRequestOptions<?> options() {
        return this;
    }

    /** apply. */
    public i_2 a(a_2 other) {
        return (i_2) apply(other.options());
    }

    /** autoClone. */
    public i_2 b() {
        return (i_2) autoClone();
    }

    /** centerCrop. */
    public i_2 c() {
        return (i_2) centerCrop();
    }

    @Override
    public i_2 clone() {
        return (i_2) super.clone();
    }

    /** decode. */
    public i_2 g(Class<?> resourceClass) {
        return (i_2) decode(resourceClass);
    }

    /** diskCacheStrategy. */
    public i_2 h(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (i_2) diskCacheStrategy(strategy);
    }

    /** downsample. */
    public i_2 j(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (i_2) downsample(strategy);
    }

    /** error drawable resource, as callers pair it with placeholder (X). */
    public i_2 k(int resourceId) {
        return (i_2) error(resourceId);
    }

    /** fallback drawable resource, shown for a null model. */
    public i_2 l(int resourceId) {
        return (i_2) fallback(resourceId);
    }

    /** fitCenter. */
    public i_2 m() {
        return (i_2) fitCenter();
    }

    /** optionalCenterCrop. */
    public i_2 Q() {
        return (i_2) optionalCenterCrop();
    }

    /** optionalCenterInside. */
    public i_2 R() {
        return (i_2) optionalCenterInside();
    }

    /** optionalCircleCrop. */
    public i_2 S() {
        return (i_2) optionalCircleCrop();
    }

    /** optionalFitCenter. */
    public i_2 T() {
        return (i_2) optionalFitCenter();
    }

    /** override. */
    public i_2 W(int width, int height) {
        return (i_2) override(width, height);
    }

    /** placeholder resource. */
    public i_2 X(int resourceId) {
        return (i_2) placeholder(resourceId);
    }

    /** placeholder drawable. */
    public i_2 Y(Drawable drawable) {
        return (i_2) placeholder(drawable);
    }

    /** priority. */
    public i_2 Z(Priority priority) {
        return (i_2) priority(priority);
    }

    /** set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public i_2 f0(z8.h_2 option, Object value) {
        return (i_2) set((com.bumptech.glide.load.Option) option.option, value);
    }

    /** signature. */
    public i_2 g0(z8.f_2 signature) {
        return (i_2) signature(signature);
    }

    /** sizeMultiplier. */
    public i_2 h0(float multiplier) {
        return (i_2) sizeMultiplier(multiplier);
    }

    /** skipMemoryCache. */
    public i_2 i0(boolean skip) {
        return (i_2) skipMemoryCache(skip);
    }

    /** theme. */
    public i_2 j0(Resources.Theme theme) {
        return (i_2) theme(theme);
    }

    /** transform. */
    @SuppressWarnings("unchecked")
    public i_2 m0(com.bumptech.glide.load.Transformation transformation) {
        return (i_2) transform(transformation);
    }

    /** useAnimationPool. */
    public i_2 q0(boolean flag) {
        return (i_2) useAnimationPool(flag);
    }
}
