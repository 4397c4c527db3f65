// Stand-in for androidx.compose.material.ripple.RippleKt under its own name in the shortened package p1: e is rememberRipple.
package p1;

import androidx.compose.runtime.Composer;

public final class RippleKt {
    private RippleKt() {
    }

    public static androidx.compose.foundation.Indication e(boolean bounded, float radius, long color, Composer composer, int changed, int mask) {
        return n_2.e(bounded, radius, color, composer, changed, mask);
    }
}
