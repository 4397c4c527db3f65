/*
 * Binds a layout of a title over a list of example commands, with no variables. The first
 * constructor maps three views. The second passes them to the superclass, clears their tags and
 * registers the binding on the root. invalidateAll then schedules a single pass, which only zeroes
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of command_search_examples: a title over the list of example commands. It has no variables.
 */
public class CommandSearchExamplesBindingImpl extends CommandSearchExamplesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CommandSearchExamplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is empty, so mapBindings places the root, the title and the list into the
        // three slots from their binding tags rather than from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommandSearchExamplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 0, 2, 1: the root ConstraintLayout, the LinearLayout, then
        // the TextView. The tags are cleared only after mapBindings has read them.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class sets, because there are no variable bits.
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
