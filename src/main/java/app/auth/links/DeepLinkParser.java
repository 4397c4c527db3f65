package app.auth.links;

import co.f_2;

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
        // that f_2.u rejects, gives UNKNOWN.
        DeepLinkType type = DeepLinkType.UNKNOWN;
        if (f_2.u(encodedUrl)) {
            if (f_2.c(encodedUrl, "/ease_of_access/email_confirmations/")) {
                type = DeepLinkType.EMAIL_CONFIRMATION;
            } else if (f_2.c(encodedUrl, "password_resets/")) {
                type = DeepLinkType.PASSWORD_RESET;
            } else if (f_2.c(encodedUrl, "update_password")) {
                type = DeepLinkType.PASSWORD_UPDATE;
            } else if (f_2.c(encodedUrl, "/invites/")) {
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
        // Returns "" unless f_2.C gives exactly two parts. The token is then the first element
        // f_2.B gives for the second part.
        String token = "";
        if (f_2.u(encodedUrl)) {
            String[] parts = f_2.C(encodedUrl, "/ease_of_access/email_confirmations/");
            if (parts.length == 2) {
                String[] params = f_2.B(parts[1], "?");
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
        if (f_2.u(encodedUrl)) {
            // Same rule as the email confirmation token, but it also checks that f_2.B returned at
            // least one element before reading it.
            String[] parts = f_2.C(encodedUrl,  "/invites/");
            if (parts.length == 2) {
                String[] params = f_2.B(parts[1], "?");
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
        if (f_2.u(encodedUrl)) {
            String[] parts = f_2.C(encodedUrl, "password_resets/");
            if (parts.length == 2) {
                // Passes "/" to f_2.B, where the other extractors pass "?".
                String[] params = f_2.B(parts[1], "/");
                token = params[0];
            }
        }
        return token;
    }
}
