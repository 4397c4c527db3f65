package app.compose.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentReplacer {
    public static final FragmentReplacer INSTANCE = new FragmentReplacer();

    private FragmentReplacer() {
    }

    /**
     * Does nothing when the fragment or the manager is null, or when beginTransaction() or replace(...) returns null.
     */
    public final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str) {
        FragmentTransaction transaction;
        if (!(fragment == null || fragmentManager == null || (transaction = fragmentManager.beginTransaction()) == null)) {
            FragmentTransaction replaced = transaction.replace(i, fragment, str);
            if (replaced != null) {
                replaced.commit();
            }
        }
    }
}
