package app.compose.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentReplacer {
    public static final FragmentReplacer INSTANCE = new FragmentReplacer();

    private FragmentReplacer() {
    }

    /**
     * Does nothing when the fragment or the manager is null, or when q() or r(...) returns null.
     */
    public final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str) {
        FragmentTransaction transaction;
        if (!(fragment == null || fragmentManager == null || (transaction = fragmentManager.q()) == null)) {
            FragmentTransaction replaced = transaction.r(i, fragment, str);
            if (replaced != null) {
                replaced.j();
            }
        }
    }
}
