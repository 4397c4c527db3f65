/*
 * Checks how DeepLinkUtils reads organization and program slugs from a URI, and how DeepLinkParser
 * classifies link strings and extracts their tokens. Slugs come from the path segments before a
 * marker such as ease_of_access, sc4, contents or invites. When the path has no marker, they come
 * from the org_slug and program_slug query parameters. DeepLinkParser works on plain strings
 * rather than Uri objects; each extract method takes the path segment after its own marker and
 * stops at a query.
 */
package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.links.DeepLinkParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthLinksTest {

    @Test
    public void programSlugsComeFromThePathBeforeTheLinkMarkerElseFromTheQuery() {
        // There are two segments before ease_of_access: the first is the organization and the
        // second is the program.
        Uri confirmation = Uri.parse("https://x.example/acme/main/ease_of_access/email_confirmations/tok");
        assertEquals("acme", DeepLinkUtils.getOrgSlug(confirmation));
        assertEquals("main", DeepLinkUtils.getProgramSlug(confirmation));

        // sc4 acts as a marker too, with the same two segments before it.
        Uri qr = Uri.parse("https://x.example/acme/main/sc4");
        assertEquals("acme", DeepLinkUtils.getOrgSlug(qr));
        assertEquals("main", DeepLinkUtils.getProgramSlug(qr));

        Uri content = Uri.parse("https://x.example/acme/main/contents/12");
        assertEquals("acme", DeepLinkUtils.getOrgSlug(content));
        assertEquals("main", DeepLinkUtils.getProgramSlug(content));

        // A single segment before the marker is the program; the organization then comes from
        // the query, and is null without it.
        Uri single = Uri.parse("https://x.example/main/invites/abc");
        assertEquals("main", DeepLinkUtils.getProgramSlug(single));
        assertNull(DeepLinkUtils.getOrgSlug(single));
        // With no marker, the path segment other is ignored and both slugs come from the query.
        Uri query = Uri.parse("https://x.example/other?org_slug=acme&program_slug=main");
        assertEquals("acme", DeepLinkUtils.getOrgSlug(query));
        assertEquals("main", DeepLinkUtils.getProgramSlug(query));
    }

    @Test
    public void linkTypesAndTheirTokens() {
        // The query after the token is not part of the token.
        String confirm = "https://x.example/acme/main/ease_of_access/email_confirmations/tok1?x=1";
        assertEquals(DeepLinkParser.DeepLinkType.EMAIL_CONFIRMATION, DeepLinkParser.parseLinkType(confirm));
        assertEquals("tok1", DeepLinkParser.extractEmailConfirmationToken(confirm));
        // The reset token is the segment after password_resets, before /edit.
        String reset = "https://x.example/acme/main/password_resets/code9/edit";
        assertEquals(DeepLinkParser.DeepLinkType.PASSWORD_RESET, DeepLinkParser.parseLinkType(reset));
        assertEquals("code9", DeepLinkParser.extractPasswordResetToken(reset));
        // A custom-scheme string with update_password in place of a host is its own type.
        assertEquals(DeepLinkParser.DeepLinkType.PASSWORD_UPDATE, DeepLinkParser.parseLinkType("sc://update_password?program=1"));
        // Only the organization segment comes before invites here.
        String invite = "https://x.example/acme/invites/inv7?ref=m";
        assertEquals(DeepLinkParser.DeepLinkType.INVITES, DeepLinkParser.parseLinkType(invite));
        assertEquals("inv7", DeepLinkParser.extractInviteToken(invite));
        // An empty string gives UNKNOWN rather than an error.
        assertEquals(DeepLinkParser.DeepLinkType.UNKNOWN, DeepLinkParser.parseLinkType(""));
        // Without an invites marker, the token is the empty string, not null.
        assertEquals("", DeepLinkParser.extractInviteToken("https://x.example/acme/main"));
    }

    @Test
    public void aConfirmationLinkWithNoTokenBeforeItsQueryGivesAnEmptyToken() {
        // The segment between the marker and ? is empty, which gives an empty token rather than
        // null or an exception.
        assertEquals("", DeepLinkParser.extractEmailConfirmationToken(
                "https://x.example/acme/main/ease_of_access/email_confirmations/?"));
    }
}
