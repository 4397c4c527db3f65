/*
 * Maps location keys to feed ids, and setFeedId turns an empty or null feed id into a removal, so
 * it never stores an empty id. The map is wrapped with Collections.synchronizedMap, so single put
 * and remove calls may come from several threads.
 */
package app.assistant;

import org.apache.commons.lang3.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FeedLocationCache
{
    public final Map<String, String> feedIdsByLocation;

    public FeedLocationCache()
    {
        Map<String, String> map = Collections.<String, String>synchronizedMap(new HashMap());
        feedIdsByLocation = map;
    }

    public final void setFeedId(String location, String feedId) {
        if(StringUtils.isEmpty(feedId))
        {
            removeLocation(location);
        }
        else
        {
            feedIdsByLocation.put(location, feedId);
        }
    }

    public final void removeLocation(String location) {
        feedIdsByLocation.remove(location);
    }

    /**
     * Drops only these four fixed keys; any other location keeps its feed id.
     */
    public final void clearDefaultLocations() {
        feedIdsByLocation.remove("home");
        feedIdsByLocation.remove("channel_explore");
        feedIdsByLocation.remove("recent_activity");
        feedIdsByLocation.remove("bookmarks");
    }
}
