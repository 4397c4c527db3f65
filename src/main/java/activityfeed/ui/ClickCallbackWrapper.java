package activityfeed.ui;

/**
 * Holds onCardClicked so one cached instance can be passed to ImageContainer across
 * recompositions.
 */
public final class ClickCallbackWrapper extends om.q_2 implements nm.a_2 {
    public final nm.a_2 $onCardClicked;

    public ClickCallbackWrapper(nm.a_2 onCardClicked) {
        super(0);
        this.$onCardClicked = onCardClicked;
    }

    public final void invokeCallback() {
        this.$onCardClicked.invoke();
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return am.d0_2.a;
    }
}
