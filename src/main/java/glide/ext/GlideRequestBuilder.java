package glide.ext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b9.j_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import i9.o_2;

import z8.m_2;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class GlideRequestBuilder extends RequestBuilder {
    /**
     * Instances are created by GlideRequestManager.b, which is what lets the manager's casts to
     * this type succeed.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Varargs are forwarded unchanged to o0.
     */
    public GlideRequestBuilder withTransformations(m_2... transformations) {
        return (GlideRequestBuilder) super.o0(transformations);
    }

    /**
     * Varargs are forwarded unchanged to p0, the counterpart of withTransformations.
     */
    public GlideRequestBuilder withOnlyTransformations(m_2... transformations) {
        return (GlideRequestBuilder) super.p0(transformations);
    }

    /**
     * Every override below only narrows the return type by casting the superclass result. A
     * ClassCastException would arise if the superclass ever returned a builder of another class.
     */
    @Override
    public GlideRequestBuilder R0(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.R0(transitionOptions);
    }

    @Override
    public GlideRequestBuilder q0(boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.q0(isTransformationRequired);
    }

    @Override
    public GlideRequestBuilder r0(q9.h_2 requestListener) {
        return (GlideRequestBuilder) super.r0(requestListener);
    }

    @Override
    public GlideRequestBuilder a(q9.a_2 baseRequestOptions) {
        return (GlideRequestBuilder) super.a(baseRequestOptions);
    }

    /**
     * This wraps c() under a new name instead of overriding it. withOptionD, withOptionI and
     * withOptionM do the same for d(), i() and m().
     */
    public GlideRequestBuilder withOptionC() {
        return (GlideRequestBuilder) super.c();
    }

    public GlideRequestBuilder withOptionD() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public GlideRequestBuilder e() {
        return (GlideRequestBuilder) super.e();
    }

    /**
     * The clone is cast back as well, so copies keep chaining with this type.
     */
    @Override
    public GlideRequestBuilder clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder g(Class decodeClass) {
        return (GlideRequestBuilder) super.g(decodeClass);
    }

    @Override
    public GlideRequestBuilder h(j_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.h(diskCacheStrategy);
    }

    public GlideRequestBuilder withOptionI() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public GlideRequestBuilder j(o_2 classOption) {
        return (GlideRequestBuilder) super.j(classOption);
    }

    @Override
    public GlideRequestBuilder k(int overrideWidth) {
        return (GlideRequestBuilder) super.k(overrideWidth);
    }

    @Override
    public GlideRequestBuilder y0(RequestBuilder requestBuilder) {
        return (GlideRequestBuilder) super.y0(requestBuilder);
    }

    @Override
    public GlideRequestBuilder l(int placeholderId) {
        return (GlideRequestBuilder) super.l(placeholderId);
    }

    public GlideRequestBuilder withOptionM() {
        return (GlideRequestBuilder) super.m();
    }

    /**
     * G0 is the call GlideImages uses to attach its listener as the last step of each chain.
     */
    @Override
    public GlideRequestBuilder G0(q9.h_2 requestListener) {
        return (GlideRequestBuilder) super.G0(requestListener);
    }

    @Override
    public GlideRequestBuilder H0(Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.H0(placeholderDrawable);
    }

    @Override
    public GlideRequestBuilder I0(Uri uri) {
        return (GlideRequestBuilder) super.I0(uri);
    }

    @Override
    public GlideRequestBuilder J0(Integer resourceId) {
        return (GlideRequestBuilder) super.J0(resourceId);
    }

    @Override
    public GlideRequestBuilder K0(Object model) {
        return (GlideRequestBuilder) super.K0(model);
    }

    @Override
    public GlideRequestBuilder L0(String string) {
        return (GlideRequestBuilder) super.L0(string);
    }

    @Override
    public GlideRequestBuilder Q() {
        return (GlideRequestBuilder) super.Q();
    }

    @Override
    public GlideRequestBuilder R() {
        return (GlideRequestBuilder) super.R();
    }

    @Override
    public GlideRequestBuilder S() {
        return (GlideRequestBuilder) super.S();
    }

    @Override
    public GlideRequestBuilder T() {
        return (GlideRequestBuilder) super.T();
    }

    @Override
    public GlideRequestBuilder W(int width, int height) {
        return (GlideRequestBuilder) super.W(width, height);
    }

    @Override
    public GlideRequestBuilder X(int placeholderId) {
        return (GlideRequestBuilder) super.X(placeholderId);
    }

    @Override
    public GlideRequestBuilder Y(Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.Y(placeholderDrawable);
    }

    @Override
    public GlideRequestBuilder Z(Priority priority) {
        return (GlideRequestBuilder) super.Z(priority);
    }

    @Override
    public GlideRequestBuilder f0(z8.h_2 option, Object value) {
        return (GlideRequestBuilder) super.f0(option, value);
    }

    @Override
    public GlideRequestBuilder g0(z8.f_2 format) {
        return (GlideRequestBuilder) super.g0(format);
    }

    @Override
    public GlideRequestBuilder h0(float sizeMultiplier) {
        return (GlideRequestBuilder) super.h0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder i0(boolean allowHardwareConfig) {
        return (GlideRequestBuilder) super.i0(allowHardwareConfig);
    }

    @Override
    public GlideRequestBuilder j0(Resources.Theme theme) {
        return (GlideRequestBuilder) super.j0(theme);
    }

    @Override
    public GlideRequestBuilder m0(m_2 transformation) {
        return (GlideRequestBuilder) super.m0(transformation);
    }
}
