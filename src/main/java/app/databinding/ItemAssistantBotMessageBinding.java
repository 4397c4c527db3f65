/*
 * Binds the assistant's message text from a view model into a text view. The constructor maps the
 * root and the text view, then sets the full-pass bit. setModel stores the model, sets its own bit
 * and schedules a pass. executeBindings reads and clears the bits under the lock and writes the
 * model's text, or null when there is no model.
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
 * Binding of item_assistant_bot_message: a message of the assistant.
 */
public class ItemAssistantBotMessageBinding extends TextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssistantBotMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the message text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAssistantBotMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-pass bit 0x2 sits above the model bit 0x1, so the mask 0x3 below runs on
            // either.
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
        // Any id but 40 returns false, telling the caller this layout has no such variable.
        if (40 == variableId) {
            setModel((AssistantViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable AssistantViewModel value) {
        this.mModel = value;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null empties the text view, so a binding reused with a null model does not
            // keep the previous message.
            mText.setText(mModel != null ? mModel.text : null);
        }
    }
}
