package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J45: how the dispatcher reads app links into targets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkUrlsTest {

    @Test
    public void webPostLinkBecomesPostRouteOfItsProgram() {
        String web = "https://acme.example/acme/42/sc4?redirect=true#feed/777";
        FeedTarget target = DeeplinkUrls.parse(web);

        assertEquals(FeedTarget.FeedTargetType.POST, target.getType());
        assertEquals("777", target.getId());
        assertEquals("acme", target.getOrgSlug());
        assertEquals("42", target.getProgramSlug());
        assertEquals("acme.example", target.getDomain());
        assertTrue(DeeplinkUrls.isContentLink(Uri.parse(web)));
    }

    @Test
    public void routesGiveTypeIdsAndTrackingParameters() {
        FeedTarget reply = DeeplinkUrls.parse("sc://contents/5/comments/9/replies/11?source=push_deeplink&tok=t1");
        assertEquals(FeedTarget.FeedTargetType.COMMENTS, reply.getType());
        assertEquals("5", reply.getId());
        assertEquals("11", reply.getTargetId());
        assertEquals("push_deeplink", reply.getSource());
        assertEquals("t1", reply.getToken());

        FeedTarget channel = DeeplinkUrls.parse("sc://services/channels/3");
        assertEquals(FeedTarget.FeedTargetType.SERVICES, channel.getType());
        assertEquals("3", channel.getId());

        assertEquals(FeedTarget.FeedTargetType.ORG_CHART, DeeplinkUrls.parse("sc://org_chart/8").getType());
    }

    @Test
    public void unknownOrForeignLinksAreErrorsWithoutRoute() {
        assertEquals(FeedTarget.FeedTargetType.ERROR, DeeplinkUrls.parse("sc://nowhere").getType());
        assertEquals("", DeeplinkUrls.toRoute("https://example.org/about"));
        FeedTarget foreign = DeeplinkUrls.parse("https://example.org/about");
        assertEquals(FeedTarget.FeedTargetType.ERROR, foreign.getType());
        assertNull(foreign.getId());
        assertFalse(DeeplinkUrls.isContentLink(Uri.parse("sc://submit")));
    }

    @Test
    public void signInLinksAreAuthorizationLinks() {
        assertTrue(DeeplinkUrls.isAuthorizationLink("https://acme.example/password_resets/abc"));
        assertTrue(DeeplinkUrls.isAuthorizationLink("sc://update_password?program=42"));
        assertFalse(DeeplinkUrls.isAuthorizationLink("sc://post/1"));
    }
}
