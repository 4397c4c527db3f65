/*
 * Holds the single Compose host view for a subclass binding. The constructor stores that view and
 * passes the field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ComposeBinding: the views it binds.
 */
public abstract class ComposeDataBinding extends ViewDataBinding {

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    public ComposeDataBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

}
