package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the login_notification_fragment binding: the notice and its footer.
 */
public abstract class LoginNotificationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View footer;

    public LoginNotificationFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View footer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
    }
}
