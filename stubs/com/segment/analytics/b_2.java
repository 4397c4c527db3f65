// Stand-in for Segment's com.segment.analytics.Analytics under its shortened name: D is with, l identify.
package com.segment.analytics;

import android.content.Context;

public final class b_2 {
    private final Analytics analytics;

    private b_2(Analytics analytics) {
        this.analytics = analytics;
    }

    /** with. */
    public static b_2 D(Context context) {
        return new b_2(Analytics.with(context));
    }

    /** identify. */
    public void l(String userId, Traits traits, Options options) {
        analytics.identify(userId, traits, options);
    }
}
