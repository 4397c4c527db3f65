/*
 * Static helpers that turn a host (activity, fragment, view or context) and a model into a
 * configured Glide request, optionally putting it into an ImageView. Every path first resolves the
 * host with requestManagerFor and then takes one of three builders. buildRequest makes a drawable
 * load with cross-fade, RESOURCE disk caching, center crop, placeholder and fallback.
 * buildThumbnail makes a bitmap load with only a placeholder. buildWithOptionsCore uses the
 * caller's options plus a cross-fade. The view helpers end with E0 and return its ViewTarget; the
 * others return the unfinished builder for the caller to complete.
 */
package glide.ext;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.ViewTarget;

public final class GlideImages {
    /**
     * Sole instance; the static helpers all route through it, and the private constructor below
     * keeps any other from being made.
     */
    public static final GlideImages INSTANCE = new GlideImages();

    private GlideImages() {
    }

    /**
     * Applies the default placeholder (bit 4) and listener (bit 8) selected by the mask.
     */
    public static GlideRequestBuilder buildWithDefaults(GlideImages glideImages, Object context,
                                                        Object model, int placeholderResource, q9.h_2 listener, int defaultsMask, Object marker) {
        // Mask bits reset arguments to their defaults: bit 4 sets the placeholder to 0 and bit 8
        // sets the listener to null. With mask 12 (4|8) both are reset, so whatever loadString
        // passed is ignored. With mask 8, as in loadInto, 8&4 is 0, so placeholderResource
        // survives and only the listener is cleared.
        if ((defaultsMask & 4) != 0) {
            placeholderResource = 0;
        }
        if ((defaultsMask & 8) != 0) {
            listener = null;
        }
        return glideImages.buildRequest(context, model, placeholderResource, listener);
    }


    /**
     * Resource id through the drawable path with no placeholder and no listener; the 0 and null
     * passed here already equal what mask 12 forces.
     */
    public static final GlideRequestBuilder loadResourceId(Object context, Integer resourceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return buildWithDefaults(INSTANCE, context, resourceId, 0, null, 12, null);
    }


    /**
     * The listener must be non-null and reaches G0, which replaces any listener set earlier; the
     * placeholder and fallback stay 0.
     */
    public static final GlideRequestBuilder loadWithListener(Object context, Object model, q9.h_2 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return INSTANCE.buildRequestWithListener(context, model, listener);
    }


    /**
     * Same as loadResourceId for a URL string; url is not null-checked and goes on as the model as
     * it is.
     */
    public static final GlideRequestBuilder loadString(Object context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        return buildWithDefaults(INSTANCE, context, url, 0, null, 12, null);
    }


    public static final GlideRequestBuilder loadStringWithListener(Object context, String url, q9.h_2 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return INSTANCE.buildRequestWithListener(context, url, listener);
    }


    /**
     * Mask 8 keeps the caller's placeholderResource, which buildRequest uses as both placeholder
     * and fallback, while the listener is forced to null.
     */
    public static final ViewTarget loadInto(Object context, String url, int placeholderResource, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ViewTarget viewTarget = buildWithDefaults(INSTANCE, context, url, placeholderResource, null, 8, null).E0(imageView);
        Intrinsics.checkNotNullExpressionValue(viewTarget, "into(...)");
        return viewTarget;
    }


    /**
     * No defaults mask here: the listener may be null and is passed straight through, unlike
     * loadWithListener, which rejects null.
     */
    public static final ViewTarget loadIntoWithListener(Object context, String url, int placeHolderResource, ImageView imageView, q9.h_2 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ViewTarget viewTarget = INSTANCE.buildRequest(context, url, placeHolderResource, listener).E0(imageView);
        Intrinsics.checkNotNullExpressionValue(viewTarget, "into(...)");
        return viewTarget;
    }


    /**
     * URL into a view with neither placeholder nor listener, since mask 12 resets both.
     */
    public static final ViewTarget loadStringInto(Object context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ViewTarget viewTarget = buildWithDefaults(INSTANCE, context, url, 0, null, 12, null).E0(imageView);
        Intrinsics.checkNotNullExpressionValue(viewTarget, "into(...)");
        return viewTarget;
    }


    /**
     * The caller's options replace buildRequest's defaults, so placeholder, caching and crop come
     * only from options; only the cross-fade and listener are added.
     */
    public static final ViewTarget loadWithOptions(Object context, q9.i_2 options, String url, ImageView imageView, q9.h_2 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ViewTarget viewTarget = INSTANCE.buildWithOptions(context, options, url, listener).E0(imageView);
        Intrinsics.checkNotNullExpressionValue(viewTarget, "into(...)");
        return viewTarget;
    }


    /**
     * Bitmap path: no cross-fade, disk strategy, crop or fallback are set, just placeholder 0 and
     * a null listener.
     */
    public static final GlideRequestBuilder loadUri(Object context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        return INSTANCE.buildThumbnailWithListener(context, uri, null);
    }


    /**
     * Although it takes a String, this goes down the bitmap path of buildThumbnail, not
     * buildRequest, so the result decodes to a Bitmap.
     */
    public static final GlideRequestBuilder loadStringBuilder(Object context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        return INSTANCE.buildThumbnailWithListener(context, url, null);
    }


    /**
     * Returns the listener unchanged, null included; every builder passes its listener through
     * here before G0.
     */
    public final q9.h_2 asListener(q9.h_2 listener) {
        return listener;
    }

    /**
     * errorImage goes to k, the error resource, while placeholderResource still serves as
     * placeholder and fallback through buildRequest.
     */
    public static final ViewTarget loadWithSize(Object context, String url, int placeholderResource, int errorImage,
                                         ImageView imageView, q9.h_2 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The error image is applied after buildRequest's defaults, so a failed load shows it
        // rather than the placeholder.
        ViewTarget viewTarget = INSTANCE.buildRequest(context, url, placeholderResource, listener).k(errorImage).E0(imageView);
        Intrinsics.checkNotNullExpressionValue(viewTarget, "into(...)");
        return viewTarget;
    }

    public final GlideRequestBuilder buildRequest(Object context, Object model, int placeholderResource,
                                                  q9.h_2 listener) {
        // Chain order: model first, then cross-fade, RESOURCE disk caching, center crop,
        // placeholder X and fallback l both from placeholderResource, then the listener last.
        // Because G0 replaces listeners, a null listener leaves the request with none.
        GlideRequestBuilder glideRequestBuilder = requestManagerFor(context).loadModel(model)
                .R0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).h(DiskCacheStrategy.RESOURCE).withOptionC().X(placeholderResource).l(placeholderResource).G0(asListener(listener));
        Intrinsics.checkNotNullExpressionValue(glideRequestBuilder, "listener(...)");
        return glideRequestBuilder;
    }

    /**
     * Drawable path with placeholder and fallback both 0.
     */
    public final GlideRequestBuilder buildRequestWithListener(Object context, Object model,
                                                              q9.h_2 listener) {
        return buildRequest(context, model, 0, listener);
    }

    public final GlideRequestBuilder buildWithOptions(Object context, q9.i_2 requestOptions,
                                                      Object model, q9.h_2 listener) {
        return buildWithOptionsCore(context, requestOptions, model, listener);
    }

    public final GlideRequestBuilder buildThumbnail(Object context, Object model, int placeholderResource,
                                                    q9.h_2 listener) {
        // asBitmap comes before K0, so the model is set on the bitmap builder; unlike
        // buildRequest, no fallback, transition, crop or disk strategy is added.
        GlideRequestBuilder glideRequestBuilder = requestManagerFor(context).asBitmap()
                .K0(model).X(placeholderResource).G0(asListener(listener));
        Intrinsics.checkNotNullExpressionValue(glideRequestBuilder, "listener(...)");
        return glideRequestBuilder;
    }

    public final GlideRequestBuilder buildThumbnailWithListener(Object context, Object model,
                                                                q9.h_2 listener) {
        return buildThumbnail(context, model, 0, listener);
    }

    public final GlideRequestBuilder buildWithOptionsCore(Object context, q9.i_2 requestOptions, Object model, q9.h_2 listener) {
        // Options go in through a before the cross-fade, and the listener is set last; none of
        // buildRequest's other defaults are added.
        GlideRequestBuilder glideRequestBuilder = requestManagerFor(context).loadModel(model).a(requestOptions).R0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).G0(asListener(listener));
        Intrinsics.checkNotNullExpressionValue(glideRequestBuilder, "listener(...)");
        return glideRequestBuilder;
    }

    public final GlideRequestManager requestManagerFor(Object context) {
        GlideRequestManager glideRequestManager;
        // First matching type wins. Order matters where types overlap: an Activity is also a
        // Context, so the Context branch must come last or it would catch every activity. A null
        // context, or an unsupported type such as a String, matches no branch and ends in the
        // IllegalArgumentException.
        if (context instanceof androidx.fragment.app.h_2) {
            glideRequestManager = RequestManagers.requestManagerFor((androidx.fragment.app.h_2) context);
            // checkNotNull fails at once if the lookup returned null instead of letting a null
            // manager reach the builder chain.
            Intrinsics.checkNotNull(glideRequestManager);
        } else if (context instanceof View) {
            glideRequestManager = RequestManagers.requestManagerFor((View) context);
            Intrinsics.checkNotNull(glideRequestManager);
        } else if (context instanceof Fragment) {
            glideRequestManager = RequestManagers.requestManagerFor2((Fragment) context);
            Intrinsics.checkNotNull(glideRequestManager);
        } else if (context instanceof android.app.Fragment) {
            glideRequestManager = RequestManagers.requestManagerFor((android.app.Fragment) context);
            Intrinsics.checkNotNull(glideRequestManager);
        } else if (context instanceof Activity) {
            glideRequestManager = RequestManagers.requestManagerFor((Activity) context);
            Intrinsics.checkNotNull(glideRequestManager);
        } else if (context instanceof Context) {
            glideRequestManager = RequestManagers.requestManagerFor((Context) context);
            Intrinsics.checkNotNull(glideRequestManager);
        } else {
            throw new IllegalArgumentException("Wrong Glide context");
        }
        return glideRequestManager;
    }
}
