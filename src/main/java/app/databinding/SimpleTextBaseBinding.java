/*
 * Abstract binding base with no views or variables; its constructor only passes the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SimpleTextBinding: the views it binds.
 */
public abstract class SimpleTextBaseBinding extends ViewDataBinding {



    public SimpleTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
