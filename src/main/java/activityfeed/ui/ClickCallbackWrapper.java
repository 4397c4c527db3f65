/*
 * Wraps onCardClicked in a Function0 that runs it and returns Unit, so PageContent can cache one
 * object per callback and pass it to ImageContainer.
 */
package activityfeed.ui;

public final class ClickCallbackWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onCardClicked;

    public ClickCallbackWrapper(kotlin.jvm.functions.Function0 onCardClicked) {
        super(0);
        this.$onCardClicked = onCardClicked;
    }

    public final void invokeCallback() {
        this.$onCardClicked.invoke();
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return kotlin.Unit.INSTANCE;
    }
}
