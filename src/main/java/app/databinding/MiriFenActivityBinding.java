/*
 * Binds the session guard activity layout to an observed SettingsBindings model, which is variable
 * id 40. setModel registers the model as local field 0, sets bit 0x1 and notifies observers of the
 * binding. Property changes of the model set the same bit. A pass with the model bit or the
 * full-pass bit set always runs, even for a null model. It hands each view and the model to the
 * SettingsBindings helpers and wires both buttons to the model's methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.SettingsBindings;
import com.page.society.android.R;

/**
 * Binding of session_guard_activity: the guard screen's logo, content frame, the button that the settings
 * model's title names and the sign-out control (the activity's biometricButton), coloured and shown by the model.
 */
public class MiriFenActivityBinding extends databinding.SessionGuardActivityBinding {

    /**
     * No included layouts are bound.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root. Slots 1 to 5 are passed to the base constructor in that order as the
     * logo, root container, password button, sign-out view and keyboard overlay.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_view, 1);
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.password_button, 3);
        sViewsWithIds.put(R.id.sign_out_button, 4);
        sViewsWithIds.put(R.id.keyboard_overlay, 5);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MiriFenActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MiriFenActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, and that field is the model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full pass and bit 0x1 is the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the only variable. Any other id returns false, and a non-SettingsBindings value
        // throws ClassCastException on the cast.
        if (40 == variableId) {
            setModel((SettingsBindings) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SettingsBindings value) {
        // Registering the model at local field 0 routes its property changes to onFieldChange. A
        // null value unregisters the old model.
        updateRegistration(0, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 40 tells observers of this binding that its model changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, and a change from it marks the model bit.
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
        // Unlike a null-guarded pass, this block also runs for a null model. The helpers then
        // receive null, the button text is cleared and both click listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            SettingsBindings settings = this.model;
            // The base declares these views as View, so the layout must supply a Button and a
            // TextView here or the casts throw.
            Button password = (Button) passwordButton;
            TextView signOut = (TextView) biometricButton;
            // The background is applied to the binding's root view.
            SettingsBindings.bindBackground(getRoot(), settings);
            password.setText(settings != null ? settings.title : null);
            SettingsBindings.bindButtonTextColor(password, settings);
            SettingsBindings.bindButtonVisibility(password, settings);
            SettingsBindings.bindTextViewColor(signOut, settings);
            SettingsBindings.bindViewVisibility(signOut, settings);
            // The button hands the tap to the model, which posts the flow that switches screens.
            password.setOnClickListener(settings != null ? settings::launchFlow : null);
            // A null model clears the sign-out listener as well.
            signOut.setOnClickListener(settings != null ? settings::signOut : null);
        }
    }
}
