// Stand-in for lifecycle-extensions' androidx.lifecycle.ViewModelProviders (gone from the served lifecycle): a ViewModelProvider for an owner.
package androidx.lifecycle;

public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static ViewModelProvider of(androidx.fragment.app.Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(androidx.fragment.app.FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }
}
