package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkUrlsTest {

    @Test
    public void programWebLinksBecomeRoutesOfThatProgram() {
        Uri route = Uri.parse(DeeplinkUrls.toRoute("https://x.example/acme/main/contents/12?source=email_deeplink"));
        assertEquals("sc", route.getScheme());
        assertEquals("contents", route.getHost());
        assertEquals("/12", route.getPath());
        assertEquals("email_deeplink", route.getQueryParameter("source"));
        assertEquals("acme", route.getQueryParameter("org_slug"));
        assertEquals("main", route.getQueryParameter("program_slug"));

        // A program's QR code signs in to it; with a feed fragment it opens that post.
        FeedTarget join = DeeplinkUrls.create("https://x.example/acme/main/sc4");
        assertEquals(FeedTarget.FeedTargetType.LOGIN, join.getTargetType());
        assertEquals("login", join.getFeature());
        assertEquals("acme", join.getOrgSlug());
        assertEquals("main", join.getProgramSlug());
        FeedTarget post = DeeplinkUrls.parse("https://x.example/acme/main/sc4?redirect=true#feed/99");
        assertEquals(FeedTarget.FeedTargetType.POST, post.getType());
        assertEquals("99", post.getId());

        assertEquals("sc://post/5", DeeplinkUrls.toRoute("sc://post/5"));
        assertEquals("", DeeplinkUrls.toRoute("https://x.example/acme"));
        assertEquals("", DeeplinkUrls.toRoute("mailto:a@b.c"));
        assertEquals("", DeeplinkUrls.toRoute(null));
    }

    @Test
    public void routesNameTheirScreenAndUnknownOnesAreErrors() {
        FeedTarget comments = DeeplinkUrls.parse("sc://contents/7/comments/3?tok=t1&referrer=r");
        assertEquals(FeedTarget.FeedTargetType.COMMENTS, comments.getType());
        assertEquals("7", comments.getId());
        assertEquals("t1", comments.getToken());
        assertEquals("r", comments.getReferrer());
        assertEquals(FeedTarget.FeedTargetType.ERROR, DeeplinkUrls.parse("sc://nowhere").getType());
        assertEquals(FeedTarget.FeedTargetType.ERROR, DeeplinkUrls.parse("sc://error").getType());
        assertEquals(FeedTarget.FeedTargetType.ERROR, DeeplinkUrls.parseTarget("https://x.example/acme/main/unknown/1").getType());

        assertTrue(DeeplinkUrls.isContentLink("sc://approval/4"));
        assertFalse(DeeplinkUrls.isContentLink("sc://profile/4"));
        assertEquals(FeedTarget.FeedTargetType.SEARCH,
                DeeplinkUrls.parse(DeeplinkUrls.buildUrl(FeedTarget.FeedTargetType.SEARCH, Collections.singletonMap("q", "a b"))).getType());
        assertEquals("a b", Uri.parse(DeeplinkUrls.buildUrl(FeedTarget.TargetType.TODOS, Collections.singletonMap("q", "a b"))).getQueryParameter("q"));
        assertEquals("3", DeeplinkUrls.parse(DeeplinkUrls.forTab("3")).getTab());
    }

    @Test
    public void authorizationAndQrLinksAreHandledWithoutARoute() {
        assertTrue(DeeplinkUrls.isAuthorizationLink("https://x.example/acme/main/ease_of_access/email_confirmations/tok"));
        assertTrue(DeeplinkUrls.isAuthorizationLink("https://x.example/acme/main/invites/abc"));
        assertFalse(DeeplinkUrls.isAuthorizationLink("https://x.example/acme/main/contents/1"));
        assertTrue(DeeplinkUrls.isSpecialUrl("https://x.example/acme/main/password_resets/abc"));
        assertTrue(DeeplinkUrls.isSpecialUrl("https://x.example/acme/main/sc4"));
        assertFalse(DeeplinkUrls.isSpecialUrl("https://x.example/acme/main/contents/1"));
    }
}
