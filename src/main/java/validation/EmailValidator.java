package validation;

import android.util.Patterns;

/** Checks a typed e-mail address before it is sent to the server. */
public final class EmailValidator {

    private EmailValidator() {
    }

    /** True for a non-null address that matches the platform's e-mail pattern, spaces trimmed. */
    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
