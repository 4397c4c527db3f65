package app.assistant.di;

import androidx.fragment.app.Fragment;

/**
 * Fragments are placed by container id; popFragment selects by tag string.
 */
public interface FragmentNavigator {
    void replaceFragment(int containerId, Fragment fragment);
    void addFragment(int containerId, Fragment fragment);
    void popFragment(String tag);
}
