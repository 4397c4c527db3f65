/*
 * Builds ready-to-show biometric prompts for a fragment or an activity through one shared
 * instance. Each builder titles the prompt with the app_name string and runs callbacks on the main
 * executor of a context. It wraps the handlers in a BiometricCallback and takes title, subtitle
 * and allowed authenticators from buildPromptInfo. The prompt and its info come back together in a
 * PromptBundle for the caller to show. The static createPrompt fills in a default subtitle before
 * delegating to the activity builder.
 */
package app.auth.biometric;

import app.compose.util.NetworkUtils;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.page.society.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricPrompts {
    /**
     * Reached as BiometricPrompts.shared; the private constructor keeps other instances from being
     * made.
     */
    public static final BiometricPrompts shared = new BiometricPrompts();

    private BiometricPrompts() {
    }

    /**
     * description goes to setSubtitle as given, null included; callbacks run on the main executor
     * of the separate context argument rather than one taken from the fragment.
     */
    public final PromptBundle createPromptForFragment(Fragment fragment, Function1 onAuthError, Function0 onAuthSuccess, Context context, String description) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onAuthError, "onAuthError");
        Intrinsics.checkNotNullParameter(onAuthSuccess, "onAuthSuccess");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = fragment.getResources().getString(net.zetetic.database.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new PromptBundle(new BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), createCallback(onAuthError, onAuthSuccess)), buildPromptInfo(string, description));
    }

    // Bit 8 of the mask means no description was passed, so the default text is used.
    public static PromptBundle createPrompt(BiometricPrompts prompts, g.a_2 activity, Function1 onAuthError, Function0 onAuthSuccess, String str, int i, Object obj) {
        // For example, i = 8 replaces str with the use_biometrics_to_verify text, while i = 0
        // keeps the caller's str.
        if ((i & 8) != 0) {
            str = activity.getResources().getString(R.string.use_biometrics_to_verify);
        }
        // Always delegates to the activity builder on the passed instance, so the resolved str
        // becomes the subtitle.
        return prompts.createPromptForActivity(activity, onAuthError, onAuthSuccess, str);
    }

    public final PromptBundle createPromptForActivity(g.a_2 activity, Function1 onAuthError, Function0 onAuthSuccess, String description) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onAuthError, "onAuthError");
        Intrinsics.checkNotNullParameter(onAuthSuccess, "onAuthSuccess");
        String string = activity.getResources().getString(net.zetetic.database.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new PromptBundle(new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), createCallback(onAuthError, onAuthSuccess)), buildPromptInfo(string, description));
    }

    public final BiometricPrompt.PromptInfo buildPromptInfo(String title, String description) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(description);
        Intrinsics.checkNotNullExpressionValue(builder, "setSubtitle(...)");
        // Only the allowed-authenticator set differs between the branches; title and subtitle are
        // already on the builder.
        if (NetworkUtils.INSTANCE.requiresStrongBiometrics()) {
            // strong biometrics or device credential
            builder.setAllowedAuthenticators(15 | 32768);
        } else {
            // weak biometrics or device credential
            builder.setAllowedAuthenticators(255 | 32768);
        }
        BiometricPrompt.PromptInfo build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Each call makes a new callback, so every prompt gets its own pair of handlers.
     */
    public final BiometricCallback createCallback(Function1 onAuthError, Function0 onAuthSuccess) {
        return new BiometricCallback(onAuthError, onAuthSuccess);
    }

    /**
     * Holds a prompt together with the PromptInfo it is meant to be shown with; both are fixed at
     * construction.
     */
    public static final class PromptBundle {
        public final BiometricPrompt prompt;
        public final BiometricPrompt.PromptInfo promptInfo;

        public PromptBundle(BiometricPrompt biometricsPrompt, BiometricPrompt.PromptInfo biometricsInfo) {
            this.prompt = biometricsPrompt;
            this.promptInfo = biometricsInfo;
        }

        public final BiometricPrompt.PromptInfo getPromptInfo() {
            return this.promptInfo;
        }

        public final BiometricPrompt getPrompt() {
            return this.prompt;
        }
    }
}
