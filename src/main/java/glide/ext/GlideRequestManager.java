package glide.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.manager.s_2;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, l_2 lifecycle, s_2 requestTracker,
                               Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    /**
     * Builders are created here as GlideRequestBuilder. The casts in the methods below rely on
     * builders coming from this factory.
     */
    @Override
    public GlideRequestBuilder b(Class resourceClass) {
        return new GlideRequestBuilder(a, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public GlideRequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public GlideRequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    /**
     * A plain name for r(Drawable), returning the narrowed builder type.
     */
    public GlideRequestBuilder loadDrawable(Drawable drawable) {
        return (GlideRequestBuilder) super.r(drawable);
    }

    @Override
    public GlideRequestBuilder s(Uri uri) {
        return (GlideRequestBuilder) super.s(uri);
    }

    @Override
    public GlideRequestBuilder t(Integer resourceId) {
        return (GlideRequestBuilder) super.t(resourceId);
    }

    /**
     * A plain name for u(Object). GlideImages routes every model through it.
     */
    public GlideRequestBuilder loadModel(Object model) {
        return (GlideRequestBuilder) super.u(model);
    }

    @Override
    public void z(q9.i_2 options) {
        // Options that are not already GlideRequestOptions are merged into a fresh
        // GlideRequestOptions before being passed on. The superclass therefore always receives
        // this class.
        if (options instanceof GlideRequestOptions) {
            super.z(options);
        } else {
            super.z(new GlideRequestOptions().a(options));
        }
    }
}
