/*
 * Holds two shared composable lambdas built from SaveButtonContent and DismissButtonContent. Each
 * key given to composableLambdaInstance is the same key the wrapped class passes to
 * traceEventStart, and each getter returns its static field.
 */
package activityfeed.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class BaseQuestionInputCardViewSingletons 
{
    public static final BaseQuestionInputCardViewSingletons INSTANCE = new BaseQuestionInputCardViewSingletons();

    public static Function3 saveButtonContent = ComposableLambdaKt.composableLambdaInstance(-1997157930,
            false, SaveButtonContent.INSTANCE);

    public static Function3 dismissButtonContent = ComposableLambdaKt.composableLambdaInstance(-1146603621,
            false, DismissButtonContent.INSTANCE);

    public final Function3 getSaveButtonContent() {
        return saveButtonContent;
    }

    public final Function3 getDismissButtonContent() {
        return dismissButtonContent;
    }
}
