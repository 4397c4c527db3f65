/*
 * Glide request manager that hands out GlideRequestBuilder instead of the plain builder, so
 * GlideImages can chain its short-named calls. as() is where builders are made; asBitmap,
 * asDrawable, asFile and the loads cast what the superclass returns, which works because those
 * calls build through as().
 */
package glide.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestTracker,
                               Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public GlideRequestBuilder as(Class resourceClass) {
        return new GlideRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder asFile() {
        return (GlideRequestBuilder) super.asFile();
    }

    public GlideRequestBuilder loadDrawable(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public GlideRequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    /**
     * load(Object) under another name; loadDrawable does the same for load(Drawable).
     */
    public GlideRequestBuilder loadModel(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options that are already GlideRequestOptions are stored as they are; any other options
        // are applied onto a new GlideRequestOptions first, so the stored object carries this
        // project's option class.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
