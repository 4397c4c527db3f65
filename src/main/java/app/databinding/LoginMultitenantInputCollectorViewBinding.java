/*
 * Two-way binds the lookup form to an observed view model and to the fragment. The email field's
 * watcher writes typed text into the model. setViewModel registers the model in observation slot
 * 0, so its property changes come back through onFieldChange as bit 0x1. executeBindings fills the
 * texts, button labels, the secondary button's visibility and the email field from the model, and
 * wires the three buttons and the editor action to the fragment held in formModel. setVariable
 * accepts nothing, so both variables arrive only through the two overridden setters.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.auth.login.LoginFormViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import login.ui.MultitenantLoginFragment;

/**
 * Binding of login_multitenant_input_collector_view: the lookup form. The email field writes the
 * typed name into the view model, the view model's texts and buttons fill the form, and the
 * buttons dispatch through the fragment (the third scans a QR code).
 */
public class LoginMultitenantInputCollectorViewBinding extends EditProfileBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's position in this array sets its slot, since the loop gives ids[i] slot i + 1.
        // Reordering the array shifts which view reaches which constructor argument.
        int[] ids = {R.id.header_text, R.id.subheader_text, R.id.email_label, R.id.password_label, R.id.error_text,
                R.id.email_field, R.id.continue_button, R.id.email_layout, R.id.email_input_layout, R.id.email_error_text,
                R.id.password_layout, R.id.password_hint, R.id.forgot_text, R.id.signup_text, R.id.footer_layout,
                R.id.footer_text, R.id.button_layout, R.id.secondary_button, R.id.tertiary_button, R.id.divider,
                R.id.status_text, R.id.bottom_divider, R.id.header_container, R.id.info_text};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginMultitenantInputCollectorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the root plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    public LoginMultitenantInputCollectorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] b) {
        // Declares one observed field slot, and passes the root in b[0] as the ScrollView; the
        // argument order must follow the superclass constructor.
        super(bindingComponent, root, 1, (AppCompatTextView) b[1], (AppCompatTextView) b[2], (AppCompatTextView) b[3],
                (AppCompatTextView) b[4], (TextView) b[5], (EditText) b[6], (Button) b[7], (LinearLayout) b[8],
                (TextInputLayout) b[9], (TextView) b[10], (RelativeLayout) b[11], (TextView) b[12],
                (AppCompatTextView) b[13], (AppCompatTextView) b[14], (LinearLayout) b[15], (TextView) b[16],
                (RelativeLayout) b[17], (Button) b[18], (Button) b[19], (View) b[20], (ScrollView) b[0],
                (TextView) b[21], (View) b[22], (LinearLayout) b[23], (TextView) b[24]);
        // Clears the layout tag on the root view.
        this.scrollView.setTag(null);
        this.emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                LoginFormViewModel model = viewModel;
                // Compares with getUserNameOrEmpty and writes only on a difference, so setting the
                // field to the name the model already holds does not call setUserName again.
                if (model != null && !TextUtils.equals(text, model.getUserNameOrEmpty())) {
                    model.setUserName(text.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFormModel(@Nullable MultitenantLoginFragment formModel) {
        // The fragment is stored in formModel and sets bit 0x2, which only affects listeners.
        this.formModel = formModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginFormViewModel viewModel) {
        // Moves observation of slot 0 to the new model and drops the old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-pass bit 0x4, which both masks in executeBindings include.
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
        // Always false: the variables are set only through the typed setters.
        return false;
    }

    /** Any property change of the view model rebinds the form. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; returning true makes the library schedule a rebind.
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
            // Read and cleared in one lock, so a change that happens during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginFormViewModel model = this.viewModel;
        final MultitenantLoginFragment fragment = this.formModel;
        // Mask 0x5 is the model bit plus the full-pass bit, so a fragment change alone skips the
        // texts. A null model leaves the texts as they were.
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            this.headerText.setText(model.getTitle());
            this.subheaderText.setText(model.getDescription());
            this.errorText.setText(model.getHelperText());
            ApiButtonModel primary = model.getPrimaryButton();
            ApiButtonModel secondary = model.getSecondaryButton();
            this.continueButton.setText(primary != null ? primary.getButtonText() : null);
            this.secondaryButton.setText(secondary != null ? secondary.getButtonText() : null);
            // The secondary button's visibility follows whether the model has a secondary button.
            LoginFormViewModel.bindButtonVisibility(this.secondaryButton, secondary != null);
            // The email field is not set here directly; the helper gets the field, its layout and
            // the model.
            LoginFormViewModel.bindEmailField(this.emailField, this.emailLayout, model);
        }
        // Every change rewires the listeners, and a null fragment clears them.
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambdas read the button at tap time, so a new primary or secondary button needs
            // no rewiring.
            this.continueButton.setOnClickListener(fragment == null || model == null ? null
                    : v -> fragment.handleFlowButton(model.getPrimaryButton()));
            this.secondaryButton.setOnClickListener(fragment == null || model == null ? null
                    : v -> fragment.handleFlowButton(model.getSecondaryButton()));
            // The tertiary button needs only the fragment, not the model.
            this.tertiaryButton.setOnClickListener(fragment == null ? null : v -> fragment.requestCameraScan());
            this.emailField.setOnEditorActionListener(fragment == null ? null : fragment::onEditorAction);
        }
    }
}
