/*
 * Turns BiometricPrompt's authentication callback into two caller-supplied function objects. An
 * error passes its code to onAuthError, and a success calls onAuthSuccess. A single failed attempt
 * goes to the base class only.
 */
package app.auth.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricCallback
        extends BiometricPrompt.AuthenticationCallback {
    public final Function1 onAuthError;
    public final Function0 onAuthSuccess;

    public BiometricCallback(
            Function1 onAuthError, Function0 onAuthSuccess) {
        this.onAuthError = onAuthError;
        this.onAuthSuccess = onAuthSuccess;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // The error code is boxed and handed on; the message text is checked for null but not
        // passed to the caller.
        this.onAuthError.invoke(errorCode);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        this.onAuthSuccess.invoke();
    }
}
