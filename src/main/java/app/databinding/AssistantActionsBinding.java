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

/**
 * Abstract base for a layout with a title, subtitle, two icons, an actions row, two text lines, a
 * button and a footer.
 */
public abstract class AssistantActionsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView footerText;
    // variables
    public AssistantActionHandler viewModel;
    /**
     * The view model and model are plain fields. This class neither observes them nor rebinds when
     * they change.
     */
    public PollModel model;

    public AssistantActionsBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.LinearLayout actionsLayout, android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.Button actionButton, android.widget.TextView footerText) {
        // The view references are final and set once, in parameter order, from the subclass's
        // mapped bindings.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionsLayout = actionsLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }
}
