/*
 * Holds typed references to the icon, title and subtitle views of the assistant inbox item layout,
 * plus two bound variables, inboxItem and viewModel. Instances come from the static inflate
 * methods, which inflate R.layout.assistant_landing_item_inbox without a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;

public abstract class AssistantInboxItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    public AssistantInboxItem inboxItem;
    public AssistantActionHandler viewModel;

    /**
     * Parameters arrive in the order title, icon, subtitle, which differs from the field order.
     * The two TextView parameters can be swapped without a compile error, so callers must keep
     * this exact sequence.
     */
    public AssistantInboxItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView iconImage
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static AssistantInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up and passed on
        Object component = DataBindingUtil.getDefaultComponent();
        // Passes the default component, the same as calling the two-argument form with it.
        return inflate(inflater, component);
    }

    @NonNull
    public static AssistantInboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag mean the returned root is not in any container;
        // the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.assistant_landing_item_inbox, null, false, bindingComponent);
    }

}
