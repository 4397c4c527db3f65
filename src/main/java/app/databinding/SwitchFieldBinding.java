/*
 * Holds the single SwitchCompat of the edit-profile switch field layout, plus the FormField and
 * ShortcutActionListener it binds, whose setters are abstract. The static inflate methods build it
 * from R.layout.edit_profile_switch_field_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import app.shortcuts.actions.ShortcutActionListener;
import profile.model.FormField;

public abstract class SwitchFieldBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat toggleSwitch;
    public FormField fieldItem;
    public ShortcutActionListener listener;

    public SwitchFieldBinding(Object bindingComponent, View root, int localFieldCount
        , SwitchCompat toggleSwitch
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }

    @NonNull
    public static SwitchFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument form, which does the inflation.
        return inflate(inflater, null);
    }

    @NonNull
    public static SwitchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag mean the caller must add the returned root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_profile_switch_field_item, null, false, bindingComponent);
    }

    /**
     * Abstract, so storing the field and any rebinding depend on the subclass.
     */
    public abstract void setFieldItem(@Nullable FormField fieldItem);

    public abstract void setListener(@Nullable ShortcutActionListener listener);

}
