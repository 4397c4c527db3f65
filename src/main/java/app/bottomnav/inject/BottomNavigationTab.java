/*
 * Contract for a bottom navigation tab: its fragment and selection callback.
 */
package app.bottomnav.inject;

import androidx.fragment.app.Fragment;

public interface BottomNavigationTab {
    Fragment getFragment();
    void onSelectionChanged(int selected);
}
