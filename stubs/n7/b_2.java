// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseRegistry under its shortened name: the deep-link entries
// of one registry.
package n7;

import android.net.Uri;

import java.util.List;
import java.util.Set;

public class b_2 {
    public final List<c_2> entries;
    public final byte[] matchIndex;
    public final Set<String> pathSegmentReplacementKeys;

    public b_2(List<c_2> entries, byte[] matchIndex, Set<String> pathSegmentReplacementKeys) {
        this.entries = entries;
        this.matchIndex = matchIndex;
        this.pathSegmentReplacementKeys = pathSegmentReplacementKeys;
    }

    /** The first entry whose template the URI fits, or null. */
    public c_2 idxMatch(Uri uri) {
        for (c_2 entry : entries) {
            if (entry.match(uri) != null) {
                return entry;
            }
        }
        return null;
    }
}
