/*
 * Abstract base for the toolbar-container binding. It keeps the included toolbar as its own
 * ToolbarBinding rather than a bare view, plus the coordinator layout and the root frame
 * container. The constructor sets each one once, after ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolbarContainerBinding: the views it binds.
 */
public abstract class ToolbarContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout rootContainer;

    public ToolbarContainerBindingBase(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar
        , CoordinatorLayout coordinatorLayout
        , FrameLayout rootContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.rootContainer = rootContainer;
    }

}
