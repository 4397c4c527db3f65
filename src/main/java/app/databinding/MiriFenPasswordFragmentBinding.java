/*
 * Binds the session guard password layout to a MiriFenPasswordFragment (id 1) and an observed
 * SignInBindings view model (id 40). A text watcher added in the constructor copies each edit of
 * the password field into the current view model's helper text. Setters and model property changes
 * set dirty bits. A pass refreshes the hint, the button's text, enabled state and style when the
 * model bit or the full-pass bit is set. It re-wires the button and the editor action to the
 * fragment on any change.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.SignInBindings;
import app.mirifen.MiriFenPasswordFragment;
import com.page.society.android.R;

/**
 * Binding of session_guard_password_fragment: the password field, which writes the typed password into the
 * sign-in view model's helper text, the hint and the continue button, with the screen and its sign-in view model.
 */
public class MiriFenPasswordFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts are bound.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout. The hint, the password field and the continue button take
     * slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hint_text, 1);
        sViewsWithIds.put(R.id.password_field, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /** The root, which hides the keyboard when touched. */
    @NonNull
    public final View container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final Button continueButton;
    // variables
    @Nullable
    public MiriFenPasswordFragment fragment;
    @Nullable
    public SignInBindings viewModel;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MiriFenPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MiriFenPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // container and mboundView0 refer to the same root view.
        this.container = mboundView0;
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.passwordField = (EditText) bindings[2];
        this.continueButton = (Button) bindings[3];
        // The watcher is added once. It reads the viewModel field at each edit, so it follows
        // whichever model is current and does nothing while that model is null.
        this.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                SignInBindings model = viewModel;
                // The write is skipped when the text already equals the helper text, so an
                // unchanged value is not set again.
                if (model != null && !TextUtils.equals(text, model.getHelperText())) {
                    model.setHelperText(text.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are 0x1 for the fragment, 0x2 for the view model and 0x4 for a full pass.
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
        // Id 1 is the fragment and id 40 is the view model. A value of the wrong type throws on
        // the cast.
        if (1 == variableId) {
            setFragment((MiriFenPasswordFragment) variable);
            return true;
        }
        if (40 == variableId) {
            setViewModel((SignInBindings) variable);
            return true;
        }
        return false;
    }

    public void setFragment(@Nullable MiriFenPasswordFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 1 tells observers of this binding that the fragment changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SignInBindings getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SignInBindings viewModel) {
        // Local field 0 observes the view model. A null value unregisters the previous one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                // A property change of the view model marks bit 0x2, the same bit setViewModel
                // uses.
                mDirtyFlags |= 0x2L;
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
        final SignInBindings model = this.viewModel;
        final MiriFenPasswordFragment screen = this.fragment;
        // The mask 0x6 covers the view model bit and the full-pass bit. A fragment-only change,
        // flags 0x1, skips this block, and a null model leaves these views as they were.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            this.hintText.setText(model.getHint());
            this.continueButton.setText(model.getLabel());
            this.continueButton.setEnabled(model.isEnabled());
            SignInBindings.bindSignInButton(this.continueButton, model);
        }
        // The mask 0x7 matches any change, so the listeners always follow the current fragment.
        if ((dirtyFlags & 0x7L) != 0) {
            // The click passes the model captured in this pass, which is null if no view model has
            // been set.
            this.continueButton.setOnClickListener(screen == null ? null : v -> screen.submitPassword(model));
            // A null fragment removes the editor action listener.
            this.passwordField.setOnEditorActionListener(screen == null ? null : screen::onEditorAction);
        }
    }
}
