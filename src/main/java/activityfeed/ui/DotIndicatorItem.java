/*
 * Draws one dot of the indicator row for a given index. Each dot is sized half_padding with shape
 * f1.h_2.g() and is colored u1_2.b.h() when the index equals $selectedIndex, otherwise u1_2.b.c().
 * A micro_padding spacer follows every dot except the last of $count.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.layout.g_2;

import com.page.society.android.R;

import g2.f_2;

import j2.u1_2;

import z0.c_2;

public final class DotIndicatorItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int $count;
    public final int $selectedIndex;

    /**
     * Takes selectedIndex before count, the reverse of DotsLazyRowContent's constructor; both are
     * ints, so swapped arguments still compile.
     */
    public DotIndicatorItem(int selectedIndex, int count) {
        super(4);
        this.$selectedIndex = selectedIndex;
        this.$count = count;
    }

    public final void invoke(c_2 items, int index, q1.l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        if ((changed & 112) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // A 32 from composer.d(index) fails this test because 32 & 721 = 0. Only a 16 together
        // with the caller's 128 gives 144 and lets the item return early via N().
        if ((changed & 721) == 144 && composer.k()) {
            composer.N();
            return;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(1228610889, changed, -1, "com.page.society.android.activityfeed.ui.DotsIndicator.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CarouselImageContainer.kt:107)");
        }
        // If $selectedIndex is outside 0 to $count - 1, every dot gets the c() color.
        if (index == this.$selectedIndex) {
            composer.D(1361709333);
            y0.e_2.a(androidx.compose.foundation.c_2.d(f_2.a(g_2.p(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6)), f1.h_2.g()), u1_2.b.h(), null, 2, null), composer, 0);
            composer.T();
        } else {
            composer.D(1361709628);
            y0.e_2.a(androidx.compose.foundation.c_2.d(f_2.a(g_2.p(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6)), f1.h_2.g()), u1_2.b.c(), null, 2, null), composer, 0);
            composer.T();
        }
        // Spacer after every dot except the last one.
        if (index != this.$count - 1) {
            // With $count 3, spacers follow indices 0 and 1 only.
            y0.m0_2.a(androidx.compose.foundation.layout.f_2.k(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.micro_padding, composer, 6), 0.0f, 2, null), composer, 0);
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((c_2) o, ((Number) o1).intValue(), (q1.l_2) o2, ((Number) o3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
