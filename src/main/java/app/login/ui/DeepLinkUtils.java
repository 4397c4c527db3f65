/*
 * Extracts an organization slug and a program slug from a deep link, and checks whether a link's
 * host belongs to a program's custom domain. Both slug getters start from getPathSegments, which
 * cuts the path before the first known marker and splits the rest on slashes. When that yields
 * nothing usable, they fall back to a query parameter.
 */
package app.login.ui;

import android.net.Uri;

import com.weldatra.advodroid.model.Program;

import org.apache.commons.lang3.StringUtils;

import deeplink.FeedTarget;

public class DeepLinkUtils {
    public static final String EMAIL_CONFIRMATIONS = "email_confirmations";
    public static final String INVITATIONS_LINK_PARAM = "invites";
    public static final String ORG_SLUG_LINK_PARAM = "org_slug";
    public static final String PASSWORD_RESETS = "password_resets";
    public static final String PROGRAM_SLUG_LINK_PARAM = "program_slug";
    public static final String QR_PREFIX = "sc4";

    /**
     * The first segment is taken only when at least two exist, so a single-segment path is left to
     * getProgramSlug. Otherwise the value comes from the org_slug query parameter, which is null
     * when that parameter is absent.
     */
    public static String getOrgSlug(Uri uri) {
        String orgSlug = "";
        if (uri != null) {
            String[] segments = getPathSegments(uri);
            if (segments != null && segments.length > 1 && StringUtils.isNotEmpty(segments[0])) {
                orgSlug = segments[0];
            }
            if (StringUtils.isEmpty(orgSlug)) {
                orgSlug = uri.getQueryParameter(ORG_SLUG_LINK_PARAM);
            }
        }
        return orgSlug;
    }

    public static String getProgramSlug(Uri uri) {
        String programSlug = "";
        if (uri != null) {
            String[] segments = getPathSegments(uri);
            if (segments != null) {
                // A trimmed path "acme/rally/invites/x" splits to ["acme","rally"], which gives
                // "rally" here and "acme" in getOrgSlug. A lone ["rally"] is taken whole.
                if (segments.length > 1 && StringUtils.isNotEmpty(segments[1])) {
                    programSlug = segments[1];
                } else if (segments.length == 1 && StringUtils.isNotEmpty(segments[0])) {
                    programSlug = segments[0];
                }
            }
            if (StringUtils.isEmpty(programSlug)) {
                programSlug = uri.getQueryParameter(PROGRAM_SLUG_LINK_PARAM);
            }
        }
        return programSlug;
    }

    /**
     * Markers are tested against the whole URI string, host and query included, but the cut is
     * made on the path, and the first match wins. StringUtils.split drops empty pieces. The result
     * is null when the cut leaves nothing or no prefix is found.
     */
    public static String[] getPathSegments(Uri uri) {
        String path = FeedTarget.trimPath(uri.getPath());
        String slug = "";
        if (uri.toString().contains(EMAIL_CONFIRMATIONS)) {
            slug = StringUtils.substringBefore(path, "ease_of_access");
        } else if (uri.toString().contains(PASSWORD_RESETS)) {
            slug = StringUtils.substringBefore(path, PASSWORD_RESETS);
        } else if (uri.toString().contains(INVITATIONS_LINK_PARAM)) {
            slug = StringUtils.substringBefore(path, INVITATIONS_LINK_PARAM);
        } else if (StringUtils.contains(path, QR_PREFIX)) {
            slug = StringUtils.substringBefore(path, QR_PREFIX);
        } else {
            String prefix = FeedTarget.getPathPrefix(path);
            if (StringUtils.isNotEmpty(prefix)) {
                slug = StringUtils.substringBefore(path, prefix);
            }
        }
        if (StringUtils.isNotEmpty(slug)) {
            return StringUtils.split(slug, "/");
        }
        return null;
    }

    /**
     * The host test is a case-insensitive substring match, so any host contained in either URL
     * counts.
     */
    public static boolean isCustomDomainLink(Program program, Uri deepLink) {
        return program.getIsCustomDomain() && (StringUtils.containsIgnoreCase(program.getExperienceUrl(), deepLink.getHost()) || StringUtils.containsIgnoreCase(program.getTwigRedirectUrl(), deepLink.getHost()));
    }
}
