/*
 * Holds no views but the root and no variables, so its binding cycle only tracks one full-pass
 * bit. The constructor maps the root, records this binding on it and calls invalidateAll, which
 * sets bit 0x1 and requests a rebind. executeBindings then resets the word to 0, and from then on
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_assistant_avatar: the assistant's avatar. It has no variables.
 */
public class ViewAssistantAvatarBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAssistantAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone, as no view in the map has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewAssistantAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returning false for every id means no variable can be set through this generic path.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression of this layout reads a variable: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
