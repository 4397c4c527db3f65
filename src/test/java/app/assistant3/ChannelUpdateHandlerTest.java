/*
 * Checks how ChannelUpdateHandler sets the new-content flag and the program identifier on each
 * channel passed to invoke. The stored channels are the ones given to its constructor. Each test
 * builds one handler and then feeds it fresh channels one at a time. invoke changes the passed
 * channel in place, so each assertion reads the result back from the same object it passed in.
 */
package app.assistant3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * The new-content flag that a channel refresh stores: each fetched channel is compared with the
 * stored channel of the same id.
 */
public class ChannelUpdateHandlerTest {

    /**
     * Only the id, the last-published date and the flag are set. For b, c, d and the newer a, the
     * starting flag is the opposite of the expected one, so a pass shows the handler rewrote it.
     */
    private static ContentChannel channel(String id, String lastPublishedAt, boolean newContent) {
        ContentChannel channel = new ContentChannel();
        channel.setId(id);
        channel.setLastContentPublisedAt(lastPublishedAt);
        channel.setNewContent(newContent);
        return channel;
    }

    @Test
    public void newContentFollowsTheStoredChannelOfTheSameId() {
        ChannelUpdateHandler handler = new ChannelUpdateHandler("p1", Arrays.asList(
                channel("a", "2024-01-01", false), channel("b", "2024-01-01", true)));

        // The id and date match stored a, which is not flagged, so the flag stays false. The
        // program identifier given at construction is copied onto the channel.
        ContentChannel unchanged = channel("a", "2024-01-01", false);
        handler.invoke(unchanged);
        assertFalse(unchanged.getNewContent());
        assertEquals("p1", unchanged.getProgramIdentifier());

        // The date is later than stored a's 2024-01-01, so the channel is marked new.
        ContentChannel newer = channel("a", "2024-02-01", false);
        handler.invoke(newer);
        assertTrue(newer.getNewContent());

        // A flag already set on the stored copy stays set.
        ContentChannel stillNew = channel("b", "2024-01-01", false);
        handler.invoke(stillNew);
        assertTrue(stillNew.getNewContent());

        // No stored match: new as soon as it has published anything.
        ContentChannel unknown = channel("c", "2024-01-01", false);
        handler.invoke(unknown);
        assertTrue(unknown.getNewContent());
        // There is no stored match and the date is null, so the flag is cleared even though it was
        // passed in as true.
        ContentChannel empty = channel("d", null, true);
        handler.invoke(empty);
        assertFalse(empty.getNewContent());
    }

    @Test
    public void withNothingStoredAChannelIsNewWhenItHasPublished() {
        ChannelUpdateHandler handler = new ChannelUpdateHandler("p1", Collections.emptyList());
        ContentChannel published = channel("a", "2024-01-01", false);
        handler.invoke(published);
        assertTrue(published.getNewContent());
        // An empty date counts as nothing published, the same as null in the test above.
        ContentChannel silent = channel("b", "", true);
        handler.invoke(silent);
        assertFalse(silent.getNewContent());
    }
}
