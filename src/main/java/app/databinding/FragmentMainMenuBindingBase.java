/*
 * Declares the main menu views that a subclass passes up: a FrameLayout container, the included
 * toolbar's binding and a header view, with no variables. The constructor stores them once the
 * superclass constructor has run.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentMainMenuBinding: the views it binds.
 */
public abstract class FragmentMainMenuBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * A binding for the included toolbar, not a view.
     */
    @NonNull
    public final app.databinding.BaseFragmentToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final View headerView;

    public FragmentMainMenuBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , app.databinding.BaseFragmentToolbarLayoutBinding toolbarLayout
        , View headerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.headerView = headerView;
    }

}
