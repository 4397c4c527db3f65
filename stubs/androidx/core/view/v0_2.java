// Stand-in for androidx.core.view.ViewCompat under its shortened name.
package androidx.core.view;

import android.view.View;

public final class v0_2 {
    private v0_2() {
    }

    /** setElevation. */
    public static void z0(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    /** setNestedScrollingEnabled. */
    public static void G0(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }
}
