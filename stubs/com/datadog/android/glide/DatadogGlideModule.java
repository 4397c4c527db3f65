// Stand-in for Datadog's com.datadog.android.glide.DatadogGlideModule (the monitoring SDK is not served): a plain Glide module
// that reports nothing.
package com.datadog.android.glide;

import com.bumptech.glide.module.AppGlideModule;

import java.util.List;

public class DatadogGlideModule extends AppGlideModule {
    public final List<String> firstPartyHosts;
    public final float samplingRate;

    public DatadogGlideModule(List<String> firstPartyHosts, float samplingRate) {
        this.firstPartyHosts = firstPartyHosts;
        this.samplingRate = samplingRate;
    }

    /** The form Kotlin writes for default arguments: a bit of mask set means that argument takes its default. */
    public DatadogGlideModule(List<String> firstPartyHosts, float samplingRate, int mask, Object marker) {
        this((mask & 1) != 0 ? java.util.Collections.emptyList() : firstPartyHosts, (mask & 2) != 0 ? 20f : samplingRate);
    }
}
