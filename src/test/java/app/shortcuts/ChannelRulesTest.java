package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.channelfactory.ChannelModelFactory;
import app.channelui.ChannelUiModel;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.channels.ShortcutDetailsResponse;

import org.junit.Test;

public class ChannelRulesTest {

    private static final Gson GSON = new Gson();

    @Test
    public void aShortcutWithoutTextsGetsEmptyOnesAndKeepsItsLinksInOrder() {
        ShortcutDetailsResponse response = GSON.fromJson("{\"type\":\"shortcut\",\"attributes\":{\"links\":["
                + "{\"name\":\"Handbook\",\"action\":{\"type\":\"navigation\"}},"
                + "{\"name\":\"Benefits\",\"action\":{\"type\":\"request\"}}]}}", ShortcutDetailsResponse.class);

        ShortcutDataModel model = ShortcutMapper.toShortcutModel(response);

        assertEquals("", model.getName());
        assertEquals("", model.getDescription());
        assertEquals("", model.getIconUrl());
        assertEquals(2, model.getLinks().size());
        assertEquals("Handbook", model.getLinks().get(0).getName());
    }

    @Test
    public void aShortcutLinkWithoutActionIsRefused() {
        ShortcutDetailsResponse response = GSON.fromJson("{\"type\":\"shortcut\",\"attributes\":{\"links\":["
                + "{\"name\":\"Broken\"}]}}", ShortcutDetailsResponse.class);

        assertThrows(NullPointerException.class, () -> ShortcutMapper.toShortcutModel(response));
    }

    @Test
    public void defaultChannelsGetNoRowAndOthersCarryTheirFollowState() {
        ContentChannel general = GSON.fromJson("{\"id\":\"1\",\"name\":\"General\",\"default\":true}", ContentChannel.class);
        ContentChannel news = GSON.fromJson("{\"id\":\"7\",\"name\":\"News\",\"following\":true,\"newContent\":true,\"follower_count\":12}", ContentChannel.class);

        assertNull(ChannelModelFactory.create(general, "discover", "0", "p1"));
        assertNull(ChannelModelFactory.create(null, "discover", "0", "p1"));
        ChannelUiModel row = ChannelModelFactory.create(news, "discover", "1", "p1");
        assertEquals("News", row.getTitle());
        assertTrue(row.getFollow());
        assertTrue(row.getNewContent());
        assertEquals(12, row.getContentCount());
    }
}
