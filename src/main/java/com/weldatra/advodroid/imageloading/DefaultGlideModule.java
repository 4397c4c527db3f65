/*
 * Configures Glide through Datadog's Glide module. It caps the in-memory resource cache at
 * 10485760 bytes (10 × 1024 × 1024, i.e. 10 MiB), and otherwise leaves Glide's defaults in place.
 */
package com.weldatra.advodroid.imageloading;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.datadog.android.glide.DatadogGlideModule;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultGlideModule extends DatadogGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setMemoryCache(new LruResourceCache(10485760L));
    }

    public DefaultGlideModule() {
        // The Kotlin default-argument constructor with mask 3 means the first two arguments are
        // ignored and the superclass's own defaults are used instead.
        super((List) null, 0.0F, 3, (DefaultConstructorMarker) null);
    }
}
