// Stand-in for the data-binding runtime's androidx.databinding.DataBindingUtil: inflates a layout and makes its binding
// through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        defaultComponent = bindingComponent;
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return (T) bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    /** The binding of a root view, made from its layout tag if it has none yet. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String text = (String) tag;
        int layoutId = MAPPER.getLayoutId(text);
        // Unlike the library, which throws as soon as the mapper returns 0, this falls back to a
        // layout resource named from the tag: for "layout/main_0" the last underscore is at 11, so
        // "main" is looked up.
        if (layoutId == 0 && text.startsWith("layout/") && text.lastIndexOf('_') > 7) {
            layoutId = root.getResources().getIdentifier(text.substring(7, text.lastIndexOf('_')), "layout",
                    root.getContext().getPackageName());
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) MAPPER.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) MAPPER.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static ViewDataBinding bindToAddedViews(DataBindingComponent component, ViewGroup parent, int startChildren,
            int layoutId) {
        int childrenAdded = parent.getChildCount() - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding that view or one of its parents is the root of. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        // Climbs to the top of the tree, unlike the library, which stops with null at an unbound
        // layout root tagged layout/…_0.
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return (T) binding;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** findBinding, under its shortened name. */
    public static <T extends ViewDataBinding> T d(View view) {
        return findBinding(view);
    }
}
