/*
 * Declares the binding for the empty-inbox row, which has no views or variables of its own, and
 * offers inflate methods that build it from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;

/**
 * Base of the assistant_landing_item_inbox_empty binding: the row shown in place of an empty inbox.
 */
public abstract class AssistantInboxEmptyBinding extends ViewDataBinding {


    public AssistantInboxEmptyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AssistantInboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so both inflate methods end in the
        // same call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssistantInboxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToParent is false, so the returned root is not attached to
        // any view.
        return (AssistantInboxEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assistant_landing_item_inbox_empty, null, false, component);
    }
}
