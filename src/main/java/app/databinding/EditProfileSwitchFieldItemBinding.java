/*
 * Binds one FormField and a ShortcutActionListener to a SwitchCompat. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and, when any bit is set, rewrites the switch text, checked state, enabled
 * state and change listener in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.shortcuts.actions.ShortcutActionListener;
import profile.model.FormField;

/**
 * Binding of edit_profile_switch_field_item: a profile field as a switch, labelled by the field, on when
 * its value is true, and telling the listener of each toggle.
 */
public class EditProfileSwitchFieldItemBinding extends SwitchFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EditProfileSwitchFieldItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: the root at 0 and the switch at 1. The private constructor casts these
        // and passes them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditProfileSwitchFieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit above fieldItem's 0x1 and listener's 0x2, so the 0x7 mask
            // in executeBindings matches any of the three.
            mDirtyFlags = 0x4L;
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
        // 40 and 1 are the ids the setters also pass to notifyPropertyChanged; any other id
        // returns false to show it was not taken.
        if (40 == variableId) {
            setFieldItem((FormField) variable);
            return true;
        }
        if (1 == variableId) {
            setListener((ShortcutActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFieldItem(@Nullable FormField value) {
        this.fieldItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ShortcutActionListener value) {
        this.listener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            FormField field = this.fieldItem;
            ShortcutActionListener fieldListener = this.listener;
            // The old listener is removed before setChecked, so restoring the checked state does
            // not report a toggle to any listener.
            toggleSwitch.setOnCheckedChangeListener(null);
            toggleSwitch.setText(field != null ? field.getNonNullLabel() : null);
            // parseBoolean is true only for "true" in any case; a null field, a null value or any
            // other string leaves the switch off.
            toggleSwitch.setChecked(field != null && Boolean.parseBoolean(field.getValue()));
            // Disabled only when getDisabled() equals Boolean.TRUE; a null field or a null or
            // false flag keeps the switch enabled.
            toggleSwitch.setEnabled(field == null || !Boolean.TRUE.equals(field.getDisabled()));
            // The lambda captures the field read in this pass, so a toggle reports that FormField
            // until a later pass attaches a new listener.
            toggleSwitch.setOnCheckedChangeListener(fieldListener == null ? null
                    : (view, checked) -> fieldListener.onViewToggled(view, checked, field));
        }
    }
}
