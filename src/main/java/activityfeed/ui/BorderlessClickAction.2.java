package activityfeed.ui;

/**
 * Wraps an optional callback: a null $onClick makes a click a no-op. invoke always returns
 * am.d0_2.a.
 */
public final class BorderlessClickAction extends om.q_2 implements nm.a_2 {
    public final nm.a_2 $onClick;

    public BorderlessClickAction(nm.a_2 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeOptionalAction();
        return am.d0_2.a;
    }

    public final void invokeOptionalAction() {
        nm.a_2 onClick = this.$onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
