// Stand-in for Segment's com.segment.analytics.Traits under its shortened name: m is putValue.
package com.segment.analytics;

public class w_2 extends Traits {
    /** putValue. */
    public w_2 m(String key, Object value) {
        putValue(key, value);
        return this;
    }
}
