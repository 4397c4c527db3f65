package app.assistant.di;

import androidx.fragment.app.Fragment;

/**
 * Fragments are placed by container id; setTitle names the screen.
 */
public interface FragmentNavigator {
    void replaceFragment(int containerId, Fragment fragment);
    void addFragment(int containerId, Fragment fragment);
    void setTitle(String title);
}
