/*
 * Binds one program row. setItem and setListener each store their value, set their own dirty bit
 * under the instance lock and request a rebind. executeBindings takes a copy of the flags, clears
 * them, and then updates only what those bits affect. The title shows the item's label, and a
 * click handler is attached only when both the item and the listener are present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import recyclerbinding.BindingListener;
import ui.ListItemState;

/**
 * Binding of program_list_row: the program's name; a tap hands the row's item to the listener.
 */
public class ProgramListRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Nullable
    public ListItemState item;
    @Nullable
    public BindingListener listener;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProgramListRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the root itself is the title TextView, so bindings[0] is cast to
        // TextView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ProgramListRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable ListItemState item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks an item change; OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setListener(@Nullable BindingListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit. Assigning it rather than OR-ing it drops the all-ones
            // start value.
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
        // No id is accepted; item and listener can only be set through their typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ListItemState rowItem = this.item;
        final BindingListener rowListener = this.listener;
        // 0x5 covers the item bit and the full-pass bit. For example, setListener alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the text is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setText(rowItem != null ? rowItem.getLabel() : null);
        }
        // 0x7 covers every bit, so any change rebuilds the handler. The lambda captures the local
        // copies, so it keeps the item from this pass until a later pass replaces it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleText.setOnClickListener(rowItem == null || rowListener == null ? null
                    : v -> rowListener.configureBinding(rowItem));
        }
    }
}
