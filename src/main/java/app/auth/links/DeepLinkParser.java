package app.auth.links;

import org.apache.commons.lang3.StringUtils;

public class DeepLinkParser {

    public enum DeepLinkType {
        UNKNOWN,
        EMAIL_CONFIRMATION,
        PASSWORD_RESET,
        PASSWORD_UPDATE,
        INVITES
    }

    public static DeepLinkType parseLinkType(String encodedUrl) {
        // The checks run in order and the first match wins. A URL that matches none of them, or
        // that StringUtils.isNotEmpty rejects, gives UNKNOWN.
        DeepLinkType type = DeepLinkType.UNKNOWN;
        if (StringUtils.isNotEmpty(encodedUrl)) {
            if (StringUtils.contains(encodedUrl, "/ease_of_access/email_confirmations/")) {
                type = DeepLinkType.EMAIL_CONFIRMATION;
            } else if (StringUtils.contains(encodedUrl, "password_resets/")) {
                type = DeepLinkType.PASSWORD_RESET;
            } else if (StringUtils.contains(encodedUrl, "update_password")) {
                type = DeepLinkType.PASSWORD_UPDATE;
            } else if (StringUtils.contains(encodedUrl, "/invites/")) {
                type = DeepLinkType.INVITES;
            }
        }
        return type;
    }

    /**
     * Following the structure of:
     * <host>/ease_of_access/email_confirmations/<token>
     */
    public static String extractEmailConfirmationToken(String encodedUrl) {
        // Returns "" unless StringUtils.splitByWholeSeparator gives exactly two parts. The token is then the first element
        // StringUtils.split gives for the second part.
        String token = "";
        if (StringUtils.isNotEmpty(encodedUrl)) {
            String[] parts = StringUtils.splitByWholeSeparator(encodedUrl, "/ease_of_access/email_confirmations/");
            if (parts.length == 2) {
                String[] params = StringUtils.split(parts[1], "?");
                if (params.length > 0) {
                    token = params[0];
                }
            }
        }
        return token;
    }

    /**
     * Following the structure of:
     * <host>/<subpath>/invites/<token>
     */
    public static String extractInviteToken(String encodedUrl) {
        String token = "";
        if (StringUtils.isNotEmpty(encodedUrl)) {
            // Same rule as the email confirmation token, but it also checks that StringUtils.split returned at
            // least one element before reading it.
            String[] parts = StringUtils.splitByWholeSeparator(encodedUrl,  "/invites/");
            if (parts.length == 2) {
                String[] params = StringUtils.split(parts[1], "?");
                if (params.length > 0) {
                    token = params[0];
                }
            }
        }
        return token;
    }


    /**
     * Following the structure of:
     * <host>/.../password_resets/<token>
     */
    public static String extractPasswordResetToken(String encodedUrl) {
        String token = "";
        if (StringUtils.isNotEmpty(encodedUrl)) {
            String[] parts = StringUtils.splitByWholeSeparator(encodedUrl, "password_resets/");
            if (parts.length == 2) {
                // Passes "/" to StringUtils.split, where the other extractors pass "?".
                String[] params = StringUtils.split(parts[1], "/");
                token = params[0];
            }
        }
        return token;
    }
}
