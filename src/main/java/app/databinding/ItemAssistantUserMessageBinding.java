/*
 * Shows the user's message. setItem, or setVariable with id 40, stores the view model, sets bit
 * 0x1 and requests a rebind, and executeBindings copies item.text into messageText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant2.AssistantViewModel;
import com.page.society.android.R;

/**
 * Binding of item_assistant_user_message: the user's own message in the search conversation.
 */
public class ItemAssistantUserMessageBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The message view takes slot 1, after the root in slot 0, hence the count 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.message_text, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final TextView messageText;

    @Nullable
    public AssistantViewModel item;

    public ItemAssistantUserMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAssistantUserMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so editing the item's text in place does not show
        // until setItem is called again.
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the text even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit; it is ORed with the item bit into the 0x3 mask.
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
        // Other ids return false, so the caller knows the layout lacks them.
        if (40 == variableId) {
            setItem((AssistantViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AssistantViewModel value) {
        this.item = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under one lock keep the bit of a racing setItem for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text.
            messageText.setText(item != null ? item.text : null);
        }
    }
}
