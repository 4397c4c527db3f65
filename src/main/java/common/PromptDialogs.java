package common;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import playservices.ReviewHelper;
import androidx.core.util.Consumer;

/**
 * The main screen's prompts: the store review (plain, or followed by a reset of the review
 * timing) and the push registration, which first asks to install Play services where missing.
 */
public final class PromptDialogs {
    public static final Prompts INSTANCE = new Prompts();

    private PromptDialogs() {
    }

    public static final class Prompts {

        private Prompts() {
        }

        public void showPrompt(Activity activity) {
            ReviewHelper.companion.requestReview(activity, (Function0<Unit>) () -> Unit.INSTANCE);
        }

        public void showPromptWithReset(Activity activity, Function0 onReviewed) {
            ReviewHelper.companion.requestReview(activity, (Function0<Object>) onReviewed::invoke);
        }

        /** The answer to the install dialog goes to the callback (1 is "not now"). */
        public void showInstallDialog(Activity activity, Consumer callback, String installText, String notNowText) {
            ReviewHelper.companion.startPushRegistration(activity, callback, installText, notNowText, "push");
        }
    }
}
