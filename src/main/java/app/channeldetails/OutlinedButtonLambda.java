/*
 * Draws the text inside an outlined button: the view_more string in grey_90, aligned through the
 * button scope. It uses a copy of a theme text style with fields replaced by d0_2.b.f() and the
 * k3.o_2.b.d() font family. ChannelAboutComposables wraps it as outlinedButtonLambda.
 */
package app.channeldetails;

import kotlin.Unit;

import com.page.society.android.R;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import k3.d0_2;
import k3.f0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y0.i0_2;

public final class OutlinedButtonLambda extends Lambda implements Function3 {
    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda();

    public OutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invokeOutlinedButton((i0_2) scope, (q1.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invokeOutlinedButton(i0_2 $this$OutlinedButton, q1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // When the bits under mask 14 are 0, composer.U(scope) decides them: 4 if it returns true,
        // else 2. A value the caller already set is kept.
        if ((changed & 14) == 0) {
            changed |= composer.U($this$OutlinedButton) ? 4 : 2;
        }
        // Worked case: changed=18 gives 18 & 14 = 2, so it is kept, and 18 & 91 = 18, so the body
        // is skipped when composer.k() is true. changed=0 becomes 2 or 4, neither of which masks
        // to 18, so the text is drawn.
        if ((changed & 91) == 18 && composer.k()) {
            composer.N();
            return;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(-1638586352, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.ComposableSingletons$ChannelAboutFragmentKt.lambda-2.<anonymous> (ChannelAboutFragment.kt:214)");
        }
        String text = c3.i_2.a(R.string.view_more, composer, 6);
        g0_2 baseStyle = n1_2.a.c(composer, n1_2.b).d();
        f0_2 fontFamily = k3.o_2.b.d();
        g0_2 textStyle = g0_2.c(baseStyle, 0L, 0L, d0_2.b.f(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                null, null, null, 0L, null, null, null, null, null, null, 16777179, null);
        long color = c3.b_2.a(R.color.grey_90, composer, 6);
        int textAlign = q3.j_2.b.a();
        x2_2.b(text, $this$OutlinedButton.a(androidx.compose.ui.e_2.a_5, d2.b_2.a.g()), color, 0L, null, null, null, 0L, null, q3.j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
    }
}
