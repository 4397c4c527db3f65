/*
 * Typed wrapper over its superclass: every override calls the same-named superclass method and
 * casts the result to GlideRequestOptions, so a chain started on this class keeps the subtype. The
 * casts assume each superclass call returns this object or a clone of it; any other return fails
 * with ClassCastException at that call. GlideRequestManager.setRequestOptions depends on this
 * class when it wraps options of other kinds.
 */
package glide.ext;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

/**
 * Request options whose chained calls keep returning this type.
 * {@link GlideRequestManager} wraps any other options in an instance of this class.
 */
public final class GlideRequestOptions extends q9.i_2 {

    @Override
    public GlideRequestOptions j(DownsampleStrategy classOption) {
        return (GlideRequestOptions) super.j(classOption);
    }

    @Override
    public GlideRequestOptions k(int overrideWidth) {
        return (GlideRequestOptions) super.k(overrideWidth);
    }

    @Override
    public GlideRequestOptions l(int placeholderId) {
        return (GlideRequestOptions) super.l(placeholderId);
    }

    @Override
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    /**
     * Width and height reach the superclass in that order, unchanged.
     */
    @Override
    public GlideRequestOptions W(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.W(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestOptions X(int placeholderId) {
        return (GlideRequestOptions) super.X(placeholderId);
    }

    @Override
    public GlideRequestOptions Y(Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.Y(placeholderDrawable);
    }

    @Override
    public GlideRequestOptions Z(Priority priority) {
        return (GlideRequestOptions) super.Z(priority);
    }

    @Override
    public GlideRequestOptions f0(z8.h_2 option, Object value) {
        return (GlideRequestOptions) super.f0(option, value);
    }

    @Override
    public GlideRequestOptions g0(z8.f_2 format) {
        return (GlideRequestOptions) super.g0(format);
    }

    @Override
    public GlideRequestOptions h0(float f) {
        return (GlideRequestOptions) super.h0(f);
    }

    @Override
    public GlideRequestOptions i0(boolean b) {
        return (GlideRequestOptions) super.i0(b);
    }

    @Override
    public GlideRequestOptions j0(Resources.Theme theme) {
        return (GlideRequestOptions) super.j0(theme);
    }

    @Override
    public GlideRequestOptions m0(Transformation transformation) {
        return (GlideRequestOptions) super.m0(transformation);
    }

    @Override
    public GlideRequestOptions q0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.q0(isTransformationRequired);
    }

    /**
     * Merges the given options through the superclass and keeps the result typed as this class.
     */
    @Override
    public GlideRequestOptions a(q9.a_2 baseRequestOptions) {
        return (GlideRequestOptions) super.a(baseRequestOptions);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Typed clone, so further chained calls on the copy need no cast.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions g(Class decodeClass) {
        return (GlideRequestOptions) super.g(decodeClass);
    }

    @Override
    public GlideRequestOptions h(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.h(diskCacheStrategy);
    }
}
