// Stand-in for androidx.fragment.app.FragmentActivity under its shortened name.
package androidx.fragment.app;

public class h_2 extends FragmentActivity {
    /** getSupportFragmentManager. */
    public FragmentManager i0() {
        return getSupportFragmentManager();
    }
}
