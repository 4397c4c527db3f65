// Stand-in for androidx.compose.animation.core.RepeatMode (shortened t0.t0_2): the two modes, each naming the real one.
package t0;

import androidx.compose.animation.core.RepeatMode;

public enum t0_2 {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse);

    final RepeatMode mode;

    t0_2(RepeatMode mode) {
        this.mode = mode;
    }
}
