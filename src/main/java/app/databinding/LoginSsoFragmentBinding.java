/*
 * Binds the single sign-on layout to an SsoOptionViewModel and the LoginSsoFragment that handles
 * its button. Neither variable is observed, so only the setters set dirty bits and trigger a
 * rebind. A pass with any flag set and a non-null model styles and labels the button from the
 * model's button, wires its click to the fragment, and sets the text under it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.fragment.LoginSsoFragment;
import auth.ui.SsoOptionViewModel;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;

/**
 * Binding of login_sso_fragment: the single sign-on button, styled from the theme and labelled
 * by the flow's button, and the policy text under it.
 */
public class LoginSsoFragmentBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, which is cleared of its tag. The email text and the SSO button take
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_text, 1);
        sViewsWithIds.put(R.id.sso_button, 2);
    }
    @NonNull
    public final TextView emailText;
    @NonNull
    public final Button ssoButton;
    @Nullable
    public SsoOptionViewModel viewModel;
    @Nullable
    public LoginSsoFragment handler;
    /**
     * The bits are 0x1 for the view model, 0x2 for the handler and 0x4 for a full pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginSsoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public LoginSsoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is zero, so the view model is never observed. Its later property
        // changes show only after setViewModel is called again or the binding is invalidated.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.emailText = (TextView) bindings[1];
        this.ssoButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SsoOptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setHandler(@Nullable LoginSsoFragment handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SsoOptionViewModel model = this.viewModel;
        final LoginSsoFragment fragment = this.handler;
        // Any bit passes the mask 0x7. A null model skips the whole block, including the click
        // listener, so setting only the handler has no visible effect until a model is present.
        if ((dirtyFlags & 0x7L) != 0 && model != null) {
            // The button is read once per pass. A click delivers this captured button, not
            // whatever the model holds when the click happens.
            final ApiButtonModel button = model.getButton();
            SsoOptionViewModel.bindButton(this.ssoButton, model);
            this.ssoButton.setText(button != null ? button.getButtonText() : null);
            // A null handler removes the click listener.
            this.ssoButton.setOnClickListener(fragment == null ? null : v -> fragment.handleButtonClick(button));
            SsoOptionViewModel.bindText(this.emailText, model.getActionText());
        }
    }
}
