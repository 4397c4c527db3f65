/*
 * Binds a LinearLayout root and a NotificationCardModel variable. setNotification stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings never reads the model and only clears
 * the bits, so the stored notification is visible only through the public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;

/**
 * Binding of the included assistant_landing_header: its root and the notification it shows.
 */
public class EmptyStateBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public NotificationCardModel notification;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * This constructor is public, unlike the array constructors of the other bindings, so a caller
     * holding an already-mapped array can build the binding directly. Slot 0 must hold the
     * LinearLayout root, or the cast fails.
     */
    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit, one above the notification's 0x1.
            mDirtyFlags = 0x2L;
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
        // 127 is the same id that setNotification passes to notifyPropertyChanged.
        if (127 == variableId) {
            setNotification((NotificationCardModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Can also be called directly, without the id check in setVariable; a null model is stored as
     * given.
     */
    public void setNotification(@Nullable NotificationCardModel notification) {
        this.notification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression of this layout reads the variables: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
