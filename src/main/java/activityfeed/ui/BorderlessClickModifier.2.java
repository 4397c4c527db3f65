package activityfeed.ui;

import androidx.compose.foundation.d_2;

/**
 * Adds click handling to a modifier, with a ripple built from $alpha. $enabled is passed through
 * unchanged. A null $onClick gives a click that does nothing.
 */
public final class BorderlessClickModifier extends om.q_2 implements nm.q_2 {
    public final float $alpha;
    public final boolean $enabled;
    public final nm.a_2 $onClick;

    public BorderlessClickModifier(float f, boolean z, nm.a_2 onClick) {
        super(3);
        this.$alpha = f;
        this.$enabled = z;
        this.$onClick = onClick;
    }

    public final androidx.compose.ui.e_2 invoke(androidx.compose.ui.e_2 $this$composed, q1.l_2 $composer, int composed) {
        om.p.h($this$composed, "$this$composed");
        $composer.D(623878472);
        if (q1.n_2.D()) {
            q1.n_2.P(623878472, composed, -1,
                    "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
        }
        u0.c0_2 ripple = p1.n_2.e(false, this.$alpha, 0L, $composer, 6, 4);
        $composer.D(-99783232);
        // The interaction source is created only when F() equals q1.l_2.a.a(), and the stored one
        // is reused on later passes.
        Object cached = $composer.F();
        if (cached == q1.l_2.a.a()) {
            cached = x0.l_2.a();
            $composer.u(cached);
        }
        x0.m_2 interactionSource = (x0.m_2) cached;
        $composer.T();
        // A new BorderlessClickAction is built on every pass, so the current $onClick is always
        // the one called.
        androidx.compose.ui.e_2 result = d_2.c($this$composed, interactionSource, ripple, this.$enabled, null, null,
                new BorderlessClickAction(this.$onClick), 24, null);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        $composer.T();
        return result;
    }

    @Override
    public Object l(Object o, Object o1, Object o2) {
        return invoke((androidx.compose.ui.e_2) o, (q1.l_2) o1, ((Number) o2).intValue());
    }
}
