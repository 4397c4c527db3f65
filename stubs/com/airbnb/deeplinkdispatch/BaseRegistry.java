// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseRegistry (deeplinkdispatch-base is not served): the deep-link entries
// of one registry.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.List;
import java.util.Set;

public class BaseRegistry {
    public final List<DeepLinkEntry> entries;
    public final byte[] matchIndex;
    public final Set<String> pathSegmentReplacementKeys;

    public BaseRegistry(List<DeepLinkEntry> entries, byte[] matchIndex, Set<String> pathSegmentReplacementKeys) {
        this.entries = entries;
        this.matchIndex = matchIndex;
        this.pathSegmentReplacementKeys = pathSegmentReplacementKeys;
    }

    /** The first entry whose template the URI fits, or null. */
    public DeepLinkEntry idxMatch(Uri uri) {
        for (DeepLinkEntry entry : entries) {
            if (entry.match(uri) != null) {
                return entry;
            }
        }
        return null;
    }
}
