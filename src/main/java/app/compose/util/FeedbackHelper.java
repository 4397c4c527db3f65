/*
 * Composes support emails for the current user. Both methods read identifiers from the
 * CacheManager program cache and StateManager, fill a string-resource template, and pass an
 * ACTION_SEND intent of type message/rfc822 to a system chooser started from the given activity.
 * The feedback mail goes to a fixed resource address, and the data request mail goes to the
 * program's support addresses.
 */
package app.compose.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Locale;

import analytics.tracking.Analytics;
import profile.model.ProfileState;

public final class FeedbackHelper {
    public static final FeedbackHelper INSTANCE = new FeedbackHelper();

    private FeedbackHelper() {
    }

    /**
     * The app version is read twice, once for the subject and once for the body. The success event
     * is tracked as soon as the chooser starts, not when a mail is sent; any exception along the
     * way reports the error event instead.
     */
    public final void sendFeedbackEmail(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            CacheManager.Companion companion = CacheManager.Companion;
            String userId = companion.getInstance().getProgramCache().getUserId();
            String programName = companion.getInstance().getProgramCache().getProgramName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.feedback_email)});
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.feedback_subject, networkUtils.getAppVersion(activity)));
            intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.feedback_body, programName, userId, networkUtils.getAppVersion(activity), Build.MODEL, StateManager.getProfileId(), Locale.getDefault().toString()));
            intent.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_feedback)));
            Analytics.trackEvent("ADV:Feedback:success");
        } catch (Exception unused) {
            Analytics.trackEvent("ADV:Feedback:error");
        }
    }

    // z selects the data-export request; otherwise a forget-me request is composed.
    public final void sendDataRequestEmail(Activity activity, boolean z) {
        // Any exception is logged but sends no analytics event, unlike sendFeedbackEmail.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            CacheManager.Companion companion = CacheManager.Companion;
            String userId = companion.getInstance().getProgramCache().getUserId();
            String profileId = StateManager.getProfileId();
            String programMembershipId = StateManager.getProgramMembershipId();
            // The name falls back to "n/a" when there is no current feed item or when xm.m_2.x
            // holds for the formatted name.
            String str = "n/a";
            ProfileState currentFeedItem = companion.getInstance().getCurrentFeedItem();
            if (currentFeedItem != null) {
                String formatFullName = ProfileHelper.instance.formatFullName(currentFeedItem);
                if (!xm.m_2.x(formatFullName)) {
                    str = formatFullName;
                }
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", companion.getInstance().getProgramCache().getSupportEmails());
            intent.putExtra("android.intent.extra.SUBJECT", z ? activity.getString(R.string.export_data_subject, userId) : activity.getString(R.string.forget_me_subject, userId));
            // Both templates take the same eight arguments in the same order: user id, name, three
            // fixed "n/a" values, user id again, membership id and profile id. The two resources
            // must therefore keep matching placeholders.
            intent.putExtra("android.intent.extra.TEXT", z ? activity.getString(R.string.export_me_body, userId, str, "n/a", "n/a", "n/a", userId, programMembershipId, profileId) : activity.getString(R.string.forgot_me_body, userId, str, "n/a", "n/a", "n/a", userId, programMembershipId, profileId));
            intent.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(intent, z ? activity.getString(R.string.export_my_data) : activity.getString(R.string.forget_me)));
        } catch (Exception e) {
            Log.e("FeedbackHelper", "Could not open the data request email", e);
        }
    }
}
