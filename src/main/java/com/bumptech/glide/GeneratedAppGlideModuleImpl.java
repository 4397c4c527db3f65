package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.weldatra.advodroid.imageloading.DefaultGlideModule;

import java.util.Collections;
import java.util.Set;

import glide.ext.GlideRequestManager;

/**
 * The app's Glide module as Glide finds it by name: the default module's options, and request
 * managers made as GlideRequestManager, which the glide.ext helpers cast to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final DefaultGlideModule appGlideModule = new DefaultGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
