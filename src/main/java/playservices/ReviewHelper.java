/*
 * Starts push registration once Play services are confirmed, and runs the in-app review flow.
 * startPushRegistration calls PlayServicesHelper.checkPlayServices, which may show a dialog and
 * report codes to the same consumer. Only on success does it enqueue the registration service
 * through startRegistrationService. requestReview asks the ReviewManager for review info.
 * onReviewFlowReady then launches the flow with that info, and onReviewFlowFinished calls the
 * caller's callback when the flow completes.
 */
package playservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.core.app.JobIntentService;
import logging.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;

public final class ReviewHelper {

    public static final ReviewHelper.ReviewHelperCompanion companion = new ReviewHelper.ReviewHelperCompanion((DefaultConstructorMarker)null);

    public static final class ReviewHelperCompanion {
        public final void startPushRegistration(Context context, Consumer checkActionConsumer, String positiveButtonText, String negativeButtonText, String key) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(checkActionConsumer, "checkActionConsumer");
            Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
            Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
            Intrinsics.checkNotNullParameter(key, "key");

            if (PlayServicesHelper.companion.checkPlayServices(context, checkActionConsumer, positiveButtonText, negativeButtonText)) {
                // The boolean extra service_action, set to true, travels with the work to the
                // service.
                Intent intent = (new Intent()).putExtra("service_action", true);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                this.startRegistrationService(intent, context);
            } else {
                // By this point checkPlayServices has already given the consumer 3; this only adds
                // a debug log.
                Logger.Companion.debug("Play service not installed");
            }
        }

        public final void ensureSecurityProvider(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Delegates unchanged, so the install is asynchronous and failures are only logged or
            // notified.
            PlayServicesHelper.companion.installSecurityProvider(context);
        }

        public final void prepareRegistration(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public final void startRegistrationService(Intent intent, Context context) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                // The service class is looked up by name at run time and enqueued under job id 1
                // with the given intent.
                JobIntentService.enqueueWork(context, Class.forName("com.weldatra.advodroid.firebasemodule.pushNotifications.RegistrationIntentService"), 1, intent);
            } catch (ClassNotFoundException e) {
                // If the class is absent at run time, the stack trace is printed and nothing is
                // enqueued.
                e.printStackTrace();
            }
        }

        public final void requestReview(Activity activity, Function0 onCompleteListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onCompleteListener, "onCompleteListener");
            // The completion listener captures this manager, so the same instance later launches
            // the flow.
            ReviewManager manager = ReviewManagerFactory.create(activity);
            Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
            Task task = manager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
            task.addOnCompleteListener(((OnCompleteListener)(new OnCompleteListener() {
                public final void onComplete(Task it) {
                    onReviewFlowReady(manager, activity, onCompleteListener, it);
                }
            })));
        }

        public static final void onReviewFlowFinished(Function0 onCompleteListener, Task it) {
            Intrinsics.checkNotNullParameter(onCompleteListener, "$onCompleteListener");
            Intrinsics.checkNotNullParameter(it, "it");
            // Runs whatever the launch task's outcome, since the task is never inspected.
            onCompleteListener.invoke();
        }

        public static final void onReviewFlowReady(ReviewManager manager, Activity activity, Function0 onCompleteListener, Task task) {
            Intrinsics.checkNotNullParameter(manager, "$manager");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(onCompleteListener, "$onCompleteListener");
            Intrinsics.checkNotNullParameter(task, "task");
            // The callback is reached only through this branch; a failed request is logged and the
            // callback is never invoked.
            if (task.isSuccessful()) {
                Object result = task.getResult();
                // The result of a successful request is the ReviewInfo that the launch takes.
                Task flow = manager.launchReviewFlow(activity, (ReviewInfo)result);
                Intrinsics.checkNotNullExpressionValue(flow, "launchReviewFlow(...)");
                flow.addOnCompleteListener(((OnCompleteListener)(new OnCompleteListener() {
                    public final void onComplete(Task it) {
                        onReviewFlowFinished(onCompleteListener, it);
                    }
                })));
            } else {
                Logger.Companion.exception(task.getException());
            }

        }

        private ReviewHelperCompanion() {
        }

        public ReviewHelperCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
