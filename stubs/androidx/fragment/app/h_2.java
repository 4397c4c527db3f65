// Stand-in for androidx.fragment.app.FragmentActivity under its shortened name.
package androidx.fragment.app;

import e.b_2;

public class h_2 extends FragmentActivity implements androidx.lifecycle.p {
    /** addOnContextAvailableListener. */
    public final void R(b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    /** getSupportFragmentManager. */
    public FragmentManager i0() {
        return getSupportFragmentManager();
    }
}
