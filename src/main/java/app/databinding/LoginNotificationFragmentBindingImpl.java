/*
 * Binds the login notification layout to an AuthScreenViewModel and the LoginNotificationFragment
 * that handles its actions. Each setter ORs its own dirty bit and requests a rebind, and the view
 * model is also observed, so its property changes set the same bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock. View content is refreshed only when
 * the model bit or the full-pass bit is set and a model exists. Listeners are re-wired on any
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.fragment.LoginNotificationFragment;
import auth.ui.AuthScreenViewModel;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;

/**
 * Binding of login_notification_fragment: the step's background, its button (labelled by and
 * dispatching the view model's primary button), the input's Done action and its text, and the
 * message of a refused submission (the view model's button text, shown while it is visible).
 */
public class LoginNotificationFragmentBindingImpl extends LoginNotificationFragmentBinding {

    /**
     * Slot 0 is the root scroll view. Slots 1 to 5 are the ids below, and the constructor hands
     * them to the base in its own parameter order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.login_button, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.info_text, 5);
    }
    @Nullable
    public AuthScreenViewModel viewModel;
    @Nullable
    public LoginNotificationFragment flowProvider;
    /**
     * The bits are 0x1 for the view model, 0x2 for the flow provider and 0x4 for a full pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginNotificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public LoginNotificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[4], (ScrollView) bindings[0], (LinearLayout) bindings[1],
                (EditText) bindings[2], (TextView) bindings[5], (Button) bindings[3]);
        // The root's layout tag is cleared once it has been mapped.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AuthScreenViewModel viewModel) {
        // Registering the model as local field 0 routes its property changes to onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFlowProvider(@Nullable LoginNotificationFragment flowProvider) {
        this.flowProvider = flowProvider;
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

    /** Any property change of the view model rebinds the step. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false and leaves
        // the flags as they were.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means that a change arriving
            // during this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AuthScreenViewModel model = this.viewModel;
        final LoginNotificationFragment fragment = this.flowProvider;
        // The mask 0x5 covers the model bit and the full-pass bit. For example, setFlowProvider
        // alone leaves flags 0x2, so 0x2 & 0x5 is 0 and the views are left alone. With a null
        // model, the views keep whatever they last showed.
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            AuthScreenViewModel.bindBackground(this.scrollView, model);
            ApiButtonModel primary = model.primaryButton;
            // A null primary button gives the login button null text.
            this.loginButton.setText(primary != null ? primary.getButtonText() : null);
            AuthScreenViewModel.bindButtonTextColor(this.loginButton, model);
            this.infoText.setText(model.getButtonText());
            this.infoText.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        }
        // The mask 0x7 matches any change, so the listeners are rebuilt whenever either variable
        // changes or a full pass runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda captures this pass's fragment and model. It reads primaryButton only when
            // clicked, so it gets the value current at that moment.
            this.loginButton.setOnClickListener(fragment == null || model == null ? null
                    : v -> fragment.onButtonClicked(model.primaryButton));
            // A null fragment removes the editor action listener.
            this.inputField.setOnEditorActionListener(fragment == null ? null : fragment::onEditorAction);
            // What is typed is the step's value (read as the view model's policy URL).
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, model == null ? null : text -> model.setPolicyUrl(text.toString()), null);
        }
    }
}
