/*
 * Parses small JSON snippets with Gson into the server models and checks the derived values the
 * app branches on. These are whether a program has both wallpaper images, which membership status
 * is reported, which integer code each HTTP method name maps to, and when a feed item's
 * acknowledgement button shows and is enabled. Parsed models that implement Processable have
 * process called first, so their derived fields are ready.
 */
package com.weldatra.advodroid.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.model.Program;

import org.junit.Test;

import api.client.Processable;
import http.RequestMethodParser;

/**
 * The rules of the wire models that the screens and jobs branch on, as parsed from server JSON.
 */
public class ApiModelsTest {

    private final Gson gson = new Gson();

    private <T> T parse(String json, Class<T> type) {
        T result = gson.fromJson(json, type);
        // As the requests do after parsing.
        if (result instanceof Processable) {
            ((Processable) result).process();
        }
        return result;
    }

    @Test
    public void programNeedsBothWallpapersForValidBackgroundAssets() {
        assertTrue(parse("{\"wallpaper_image_url\":\"a\",\"blurred_wallpaper_image_url\":\"b\"}", Program.class)
                .hasValidBackgroundAssets());
        // A missing or empty blurred wallpaper URL makes the assets invalid.
        assertFalse(parse("{\"wallpaper_image_url\":\"a\"}", Program.class).hasValidBackgroundAssets());
        assertFalse(parse("{\"wallpaper_image_url\":\"a\",\"blurred_wallpaper_image_url\":\"\"}", Program.class)
                .hasValidBackgroundAssets());
    }

    @Test
    public void membershipStatusIsTheFirstMembershipsOrNull() {
        // Only the first membership counts, so pending wins over the later active.
        assertEquals("pending", parse("{\"program_memberships\":[{\"status\":\"pending\"},{\"status\":\"active\"}]}",
                ProgramMembershipRequestResponse.class).getProgramMembershipStatus());
        // A default-constructed response, with no memberships, gives null.
        assertNull(new ProgramMembershipRequestResponse().getProgramMembershipStatus());
    }

    @Test
    public void methodNamesMapToRequestCodesAndUnknownNamesToGet() {
        // Matching ignores case and surrounding spaces. GET, unknown names and null all map to 0.
        assertEquals(1, RequestMethodParser.parse("POST"));
        assertEquals(2, RequestMethodParser.parse("put"));
        assertEquals(3, RequestMethodParser.parse(" delete "));
        assertEquals(7, RequestMethodParser.parse("PATCH"));
        assertEquals(0, RequestMethodParser.parse("GET"));
        assertEquals(0, RequestMethodParser.parse("unknown"));
        assertEquals(0, RequestMethodParser.parse(null));
    }

    @Test
    public void acknowledgeButtonShowsWhilePendingAndEnablesOnceViewed() {
        String pending = "{\"label\":\"Ack\",\"acknowledged_at\":null,\"action\":{\"type\":\"request\",\"request\":{\"endpoint\":\"/e\",\"method\":\"PUT\"}}}";
        // The acknowledgement has a null acknowledged_at, so it is pending. is_viewed being true
        // is what enables the button.
        Feed viewed = parse("{\"id\":\"1\",\"attributes\":{\"is_viewed\":true,\"acknowledgement\":" + pending + "}}", Feed.class);
        assertTrue(viewed.enableAcknowledgeButton());
        assertEquals("/e", viewed.getAttributes().getAcknowledgement().getAction().request.endpoint);
        // Without is_viewed, a pending acknowledgement leaves the button disabled.
        assertFalse(parse("{\"id\":\"1\",\"attributes\":{\"acknowledgement\":" + pending + "}}", Feed.class).enableAcknowledgeButton());
        // Any acknowledged_at value hides the button, and so does an item with no acknowledgement
        // at all.
        assertFalse(parse("{\"id\":\"1\",\"attributes\":{\"acknowledgement\":{\"acknowledged_at\":\"1\"}}}", Feed.class)
                .showAcknowledgeButton());
        assertFalse(parse("{\"id\":\"1\",\"attributes\":{}}", Feed.class).showAcknowledgeButton());
    }
}
