/*
 * Subclass of Glide's RequestBuilder that re-exposes its option, load and into calls under short
 * or alternative names. Each wrapper casts the superclass result back to GlideRequestBuilder, so
 * chains like those in GlideImages keep the subtype. The casts rely on the superclass calls
 * returning this builder or a clone of it; any other class would fail with ClassCastException at
 * that call. Instances come from GlideRequestManager.as through the public constructor, and
 * asBitmap uses the package-private one to switch the decoded type.
 */
package glide.ext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds from other for a new transcode class; package-private, used only by asBitmap below.
     */
    GlideRequestBuilder(Class transcodeClass, RequestBuilder other) {
        super(transcodeClass, other);
    }

    /** The same request and options, decoded to a Bitmap. */
    public GlideRequestBuilder asBitmap() {
        // The decode option is applied to the new builder, not to this one, so this builder keeps
        // its own decode type.
        return (GlideRequestBuilder) new GlideRequestBuilder(android.graphics.Bitmap.class, this)
                .apply(com.bumptech.glide.request.RequestOptions.decodeTypeOf(android.graphics.Bitmap.class));
    }

    public GlideRequestBuilder withTransformations(Transformation... transformations) {
        return (GlideRequestBuilder) super.transform(transformations);
    }

    /** submit at the given size, for a caller that waits on the image. */
    public com.bumptech.glide.request.FutureTarget Q0(int width, int height) {
        return super.submit(width, height);
    }

    /** dontAnimate, so a zooming view gets the image as it is. */
    public GlideRequestBuilder a1() {
        // dontAnimate; withOptionI makes the same call under another name.
        return (GlideRequestBuilder) super.dontAnimate();
    }

    public GlideRequestBuilder withOnlyTransformations(Transformation... transformations) {
        return (GlideRequestBuilder) super.transforms(transformations);
    }

    public GlideRequestBuilder R0(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    public GlideRequestBuilder q0(boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.useAnimationPool(isTransformationRequired);
    }

    /**
     * Adds to the listeners already set, whereas G0 replaces them all.
     */
    public GlideRequestBuilder r0(q9.h_2 requestListener) {
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    public GlideRequestBuilder a(q9.a_2 baseRequestOptions) {
        // Applies the object returned by options() on the argument, not the argument itself.
        return (GlideRequestBuilder) super.apply(baseRequestOptions.options());
    }

    public GlideRequestBuilder withOptionC() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    public GlideRequestBuilder withOptionD() {
        return (GlideRequestBuilder) super.centerInside();
    }

    public GlideRequestBuilder e() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    public GlideRequestBuilder clone() {
        return (GlideRequestBuilder) super.clone();
    }

    public GlideRequestBuilder g(Class decodeClass) {
        return (GlideRequestBuilder) super.decode(decodeClass);
    }

    public GlideRequestBuilder h(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    public GlideRequestBuilder withOptionI() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    public GlideRequestBuilder j(DownsampleStrategy classOption) {
        return (GlideRequestBuilder) super.downsample(classOption);
    }

    /**
     * Error resource shown when the load fails; y0 instead runs another request on failure.
     */
    public GlideRequestBuilder k(int errorId) {
        return (GlideRequestBuilder) super.error(errorId);
    }

    public GlideRequestBuilder y0(RequestBuilder requestBuilder) {
        return (GlideRequestBuilder) super.error(requestBuilder);
    }

    /**
     * Fallback resource, which Glide shows when the model is null rather than when loading fails;
     * buildRequest passes the placeholder id here too.
     */
    public GlideRequestBuilder l(int placeholderId) {
        return (GlideRequestBuilder) super.fallback(placeholderId);
    }

    public GlideRequestBuilder withOptionM() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    /**
     * fitCenter under the name the view chains call, after the error drawable as the request
     * options' m().
     */
    public GlideRequestBuilder f1() {
        return withOptionM();
    }

    public GlideRequestBuilder G0(q9.h_2 requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    /**
     * Loads the drawable itself as the model; despite the parameter name it sets no placeholder,
     * which is Y's job.
     */
    public GlideRequestBuilder H0(Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.load(placeholderDrawable);
    }

    public GlideRequestBuilder I0(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    public GlideRequestBuilder J0(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    /**
     * Model of any type, handed to load(Object); buildThumbnail calls this after asBitmap so the
     * model is set on the bitmap builder.
     */
    public GlideRequestBuilder K0(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    public GlideRequestBuilder L0(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    public GlideRequestBuilder Q() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    public GlideRequestBuilder R() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    public GlideRequestBuilder S() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    public GlideRequestBuilder T() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixed decode size in pixels, used in place of the target's measured size.
     */
    public GlideRequestBuilder W(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    public GlideRequestBuilder X(int placeholderId) {
        return (GlideRequestBuilder) super.placeholder(placeholderId);
    }

    public GlideRequestBuilder Y(Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.placeholder(placeholderDrawable);
    }

    public GlideRequestBuilder Z(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    public GlideRequestBuilder f0(z8.h_2 option, Object value) {
        return (GlideRequestBuilder) super.set(option.option, value);
    }

    public GlideRequestBuilder g0(z8.f_2 format) {
        return (GlideRequestBuilder) super.signature(format);
    }

    public GlideRequestBuilder h0(float sizeMultiplier) {
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * The argument goes straight to skipMemoryCache: true skips the memory cache for this load.
     */
    public GlideRequestBuilder i0(boolean allowHardwareConfig) {
        return (GlideRequestBuilder) super.skipMemoryCache(allowHardwareConfig);
    }

    public GlideRequestBuilder j0(Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    public GlideRequestBuilder m0(Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    /** transform, under the names the assistant's and channels' callers use. */
    public GlideRequestBuilder A1(Transformation... transformations) {
        return withTransformations(transformations);
    }

    /** transforms. */
    public GlideRequestBuilder B1(Transformation... transformations) {
        return withOnlyTransformations(transformations);
    }

    /** into a custom target. */
    public <Y extends com.bumptech.glide.request.target.Target> Y B0(Y target) {
        // The unchecked cast hands back the caller's own target type so it can keep using that
        // type's methods.
        return (Y) into(target);
    }

    /** into, with the view's scale type applied. */
    public ViewTarget E0(ImageView view) {
        return into(view);
    }
}
