/*
 * Declares the views of the login notification layout for its binding subclass, along with the two
 * abstract setters the subclass implements. The constructor takes each view already resolved and
 * stores it in a final field. The view model and the fragment that handles actions are set through
 * these setters after inflation.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the login_notification_fragment binding: the notice, its input, its message, its button
 * and its footer.
 */
public abstract class LoginNotificationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View footer;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentContainer;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.Button loginButton;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The implementation
     * passes 1, which is the view model.
     */
    public LoginNotificationFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View footer
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout contentContainer
        , android.widget.EditText inputField
        , android.widget.TextView infoText
        , android.widget.Button loginButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.inputField = inputField;
        this.infoText = infoText;
        this.loginButton = loginButton;
    }

    /**
     * The implementation observes this model, so its property changes rebind the layout.
     */
    public abstract void setViewModel(auth.ui.AuthScreenViewModel viewModel);

    /**
     * The fragment receives the button's clicks and the input's editor actions.
     */
    public abstract void setFlowProvider(app.login.fragment.LoginNotificationFragment flowProvider);
}
