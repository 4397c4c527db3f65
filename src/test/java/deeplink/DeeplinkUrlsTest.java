package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
        // The path gives the organization "acme" and program "42" before "sc4", and the fragment
        // after # carries feed/777, which parses to a POST target with id "777".
        String web = "https://acme.example/acme/42/sc4?redirect=true#feed/777";
        FeedTarget target = DeeplinkUrls.parse(web);

        assertEquals(FeedTarget.FeedTargetType.POST, target.getType());
        assertEquals("777", target.getId());
        assertEquals("acme", target.getOrgSlug());
        assertEquals("42", target.getProgramSlug());
        assertEquals("acme.example", target.getDomain());
        assertTrue(DeeplinkUrls.isContentLink(web));
    }

    @Test
    public void routesGiveTypeIdsAndTrackingParameters() {
        // For a reply route, the type is COMMENTS and the id is the content id 5, not comment 9 or
        // reply 11. The source and tok query parameters come back as source and token.
        FeedTarget reply = DeeplinkUrls.parse("sc://contents/5/comments/9/replies/11?source=push_deeplink&tok=t1");
        assertEquals(FeedTarget.FeedTargetType.COMMENTS, reply.getType());
        assertEquals("5", reply.getId());
        assertEquals("push_deeplink", reply.getSource());
        assertEquals("t1", reply.getToken());

        // The command and program query parameters fill the assistant command and the program id.
        FeedTarget command = DeeplinkUrls.parse("sc://assistant?command=help&program=42");
        assertEquals(FeedTarget.FeedTargetType.ASSISTANT, command.getType());
        assertEquals("help", command.getAssistantCommand());
        assertEquals("42", command.getProgramId());

        assertEquals(FeedTarget.FeedTargetType.ORG_CHART, DeeplinkUrls.parse("sc://org_chart/8").getType());
    }

    @Test
    public void unknownOrForeignLinksAreErrorsWithoutRoute() {
        assertEquals(FeedTarget.FeedTargetType.ERROR, DeeplinkUrls.parse("sc://nowhere").getType());
        // example.org/about maps to an empty route string, and parsing it gives an ERROR target
        // whose id is empty.
        assertEquals("", DeeplinkUrls.toRoute("https://example.org/about"));
        FeedTarget foreign = DeeplinkUrls.parse("https://example.org/about");
        assertEquals(FeedTarget.FeedTargetType.ERROR, foreign.getType());
        assertEquals("", foreign.getId());
        assertFalse(DeeplinkUrls.isContentLink("sc://submit"));
    }

    @Test
    public void programQrCodesSignInAndAuthorizationLinksNeedNoRoute() {
        // A path ending in sc4 with no fragment gives a LOGIN target with feature "login", and its
        // first two path segments become the org and program slugs.
        FeedTarget join = DeeplinkUrls.create("https://x.example/acme/main/sc4");
        assertEquals(FeedTarget.FeedTargetType.LOGIN, join.getTargetType());
        assertEquals("login", join.getFeature());
        assertEquals("acme", join.getOrgSlug());
        assertEquals("main", join.getProgramSlug());

        // Email-confirmation and invite paths count as authorization links, and a contents path
        // does not.
        assertTrue(DeeplinkUrls.isAuthorizationLink("https://x.example/acme/main/ease_of_access/email_confirmations/tok"));
        assertTrue(DeeplinkUrls.isAuthorizationLink("https://x.example/acme/main/invites/abc"));
        assertFalse(DeeplinkUrls.isAuthorizationLink("https://x.example/acme/main/contents/1"));
        // A password-reset path and a bare program link ending in sc4 are special URLs, and a
        // contents path is not.
        assertTrue(DeeplinkUrls.isSpecialUrl("https://x.example/acme/main/password_resets/abc"));
        assertTrue(DeeplinkUrls.isSpecialUrl("https://x.example/acme/main/sc4"));
        assertFalse(DeeplinkUrls.isSpecialUrl("https://x.example/acme/main/contents/1"));
    }
}
