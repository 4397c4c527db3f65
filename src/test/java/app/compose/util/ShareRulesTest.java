/*
 * Builds Feed objects from JSON with Gson, nesting the given fields under attributes. Each case
 * checks the text that the shared ShareTextFormatter.instance produces for one combination of
 * source, text and hashtag.
 */
package app.compose.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareRulesTest {

    private static Feed feed(String attributes) {
        return new Gson().fromJson("{\"attributes\":{" + attributes + "}}", Feed.class);
    }

    @Test
    public void shareTextFollowsSourceTextAndHashtag() {
        ShareTextFormatter formatter = ShareTextFormatter.instance;
        // A twitter source adds an RT @name prefix, and the hashtag follows the text with no space
        // between them.
        assertEquals("RT @acme Hi#tag", formatter.getShareText(
                feed("\"source_type\":\"twitter\",\"source_name\":\"acme\",\"text_to_share\":\"Hi\",\"default_hashtag\":\"tag\"")));
        // Without a source, a space separates the text from the hashtag.
        assertEquals("Hi #tag", formatter.getShareText(feed("\"text_to_share\":\"Hi\",\"default_hashtag\":\"tag\"")));
        // Text alone still ends with a space.
        assertEquals("Hi ", formatter.getShareText(feed("\"text_to_share\":\"Hi\"")));
        // A hashtag alone is just # plus the tag, with no leading space.
        assertEquals("#tag", formatter.getShareText(feed("\"default_hashtag\":\"tag\"")));
    }
}
