/*
 * Two-way binds a sign-in form to an observed view model and a fragment handler. Instances of
 * FieldWatcher push each keystroke into the model. setViewModel registers the model in observation
 * slot 0, so its property changes come back through onFieldChange as bit 0x1 and a rebind.
 * executeBindings then writes model values into the fields only where they differ, which ends the
 * loop. setVariable accepts nothing, so the variables are set only through setViewModel and
 * setHandler, and a new handler (bit 0x2) only rewires listeners.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.fragment.LoginInputFragment;
import auth.ui.AuthFormViewModel;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;

/**
 * Binding of login_input_collector_fragment: the email field (lowerInput, two-way with the view
 * model's label), the password field (upperInput, two-way with its hint text), the caption
 * overlay, the error text and the submit button, with the fragment's handlers.
 */
public class LoginInputCollectorFragmentBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them; the six ids fill slots 1
     * to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.upper_input, 2);
        sViewsWithIds.put(R.id.lower_input, 3);
        sViewsWithIds.put(R.id.info_text, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.caption_overlay, 6);
    }
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText upperInput;
    @NonNull
    public final EditText lowerInput;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView captionOverlay;
    @Nullable
    public AuthFormViewModel viewModel;
    @Nullable
    public LoginInputFragment handler;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginInputCollectorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public LoginInputCollectorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed field slot: the one that setViewModel registers the model in.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.upperInput = (EditText) bindings[2];
        this.lowerInput = (EditText) bindings[3];
        this.infoText = (TextView) bindings[4];
        this.actionButton = (Button) bindings[5];
        this.captionOverlay = (TextView) bindings[6];
        // The flag picks the property: true writes lowerInput to the label, and false writes
        // upperInput to the hint text.
        this.lowerInput.addTextChangedListener(new FieldWatcher(true));
        this.upperInput.addTextChangedListener(new FieldWatcher(false));
        // The watchers are added before the first pass, so that pass's setText calls also reach
        // them.
        setRootTag(root);
        invalidateAll();
    }

    /** Writes what the user types back into the view model. */
    private final class FieldWatcher implements TextWatcher {
        private final boolean email;

        FieldWatcher(boolean email) {
            this.email = email;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // The watcher reads the field at each keystroke, so it follows a view model that is
            // set after the watcher was created.
            AuthFormViewModel model = viewModel;
            if (model == null) {
                return;
            }
            String value = text.toString();
            if (email) {
                // Skipping equal values means text written by executeBindings is not fed back into
                // the setter.
                if (!TextUtils.equals(value, model.getLabel())) {
                    model.setLabel(value);
                }
            } else if (!TextUtils.equals(value, model.getHintText())) {
                model.setHintText(value);
            }
        }
    }

    @Nullable
    public AuthFormViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AuthFormViewModel viewModel) {
        // Moves observation of slot 0 to the new model; with null, nothing stays observed.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setHandler(@Nullable LoginInputFragment handler) {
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

    /** Any property change of the view model rebinds the form. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; returning true asks the library to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AuthFormViewModel model = this.viewModel;
        final LoginInputFragment fragment = this.handler;
        // Mask 0x5 is the model bit plus the full-pass bit, so a handler change alone leaves the
        // texts alone. A null model leaves every text untouched.
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            // Writes only on a difference, so a field just typed in is not reset. For example,
            // typing "a" sets the label to "a", and the rebind that follows finds the two equal
            // and skips setText.
            if (!TextUtils.equals(this.lowerInput.getText(), model.getLabel())) {
                this.lowerInput.setText(model.getLabel());
            }
            if (!TextUtils.equals(this.upperInput.getText(), model.getHintText())) {
                this.upperInput.setText(model.getHintText());
            }
            this.captionOverlay.setText(model.getCaption());
            ApiButtonModel primary = model.getPrimaryButton();
            this.actionButton.setText(primary != null ? primary.getButtonText() : null);
            // The link text and the enabled flag go to one helper, which fills infoText.
            AuthFormViewModel.bindLinkText(this.infoText, model.getLinkText(), model.getEnabled());
        }
        // Listeners are rewired on every change, and a null fragment clears them all.
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda reads the primary button at tap time, so a later change of button needs
            // no rewiring.
            this.actionButton.setOnClickListener(fragment == null || model == null ? null
                    : v -> fragment.handleButtonClick(model.getPrimaryButton()));
            this.lowerInput.setOnFocusChangeListener(fragment == null ? null : fragment::onEmailFocusChanged);
            this.lowerInput.setOnKeyListener(fragment == null ? null : fragment::onEmailKey);
            this.lowerInput.setOnTouchListener(fragment == null ? null : fragment::onFieldTouch);
            this.upperInput.setOnKeyListener(fragment == null ? null : fragment::onPasswordKey);
            this.upperInput.setOnEditorActionListener(fragment == null ? null : fragment::onEditorAction);
        }
    }
}
