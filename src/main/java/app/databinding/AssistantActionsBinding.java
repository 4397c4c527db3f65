/*
 * Abstract view holder for an assistant actions layout. The constructor first calls
 * ViewDataBinding's constructor, then keeps the views it was given in final fields. The two
 * variable fields hold a handler and a poll model for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.PollModel;

public abstract class AssistantActionsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView footer;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView optionsText;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView subtitle;
    // variables
    public AssistantActionHandler mViewModel;
    public PollModel mModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its slots for observable
     * registrations from it.
     */
    public AssistantActionsBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView footer, android.widget.TextView header, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.LinearLayout actionsLayout, android.widget.TextView title, android.widget.TextView optionsText, android.widget.Button submit, android.widget.TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.header = header;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionsLayout = actionsLayout;
        this.title = title;
        this.optionsText = optionsText;
        this.submit = submit;
        this.subtitle = subtitle;
    }
}
