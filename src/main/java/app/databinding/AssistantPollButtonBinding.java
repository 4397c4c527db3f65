/*
 * Binds one poll option to a single button. setItem and setHandler store their value, set a dirty
 * bit under the lock and request a rebind. executeBindings later copies the option's text and
 * selected state onto the button and attaches a click listener. The constructor finds the button
 * through mapBindings, then calls invalidateAll so the first pass sets everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.AssistantBindings;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;

/**
 * Binding of assistant_poll_button: one option of a poll, sent to the handler when tapped.
 */
public class AssistantPollButtonBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts option_button in slot 1 of the array mapBindings returns. Slot 0 is the root, so
        // the array size passed below is 2.
        sViewsWithIds.put(R.id.option_button, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final Button optionButton;

    @Nullable
    public PollOptionModel item;
    @Nullable
    public AssistantActionHandler handler;

    public AssistantPollButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AssistantPollButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.optionButton = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed, which replaces the all-ones start value. Bit 0x4 lies inside
            // the 0x7 mask that executeBindings tests, so it alone rewrites the button.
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
        // Id 40 goes to setItem and id 1 to setHandler. Any other id returns false.
        if (40 == variableId) {
            setItem((PollOptionModel) variable);
            return true;
        }
        if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PollOptionModel value) {
        this.item = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(@Nullable AssistantActionHandler value) {
        this.handler = value;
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
        // Any one bit reapplies every property. With only 0x2 set after setHandler, the text and
        // selected state are written again too.
        if ((dirtyFlags & 0x7L) != 0) {
            PollOptionModel option = item;
            AssistantActionHandler actionHandler = handler;
            optionButton.setText(option != null ? option.body : null); // the option's text, as the poll chips show it
            // selected is read only during a pass. onFieldChange returns false and nothing here
            // registers for it, so a later change shows only after a setter call or invalidateAll.
            optionButton.setSelected(option != null && option.selected.get());
            // The lambda captures this pass's option and handler. If either is null the listener
            // is cleared and a tap does nothing.
            optionButton.setOnClickListener(option != null && actionHandler != null ? v -> AssistantBindings.onRowClick(actionHandler, option, v) : null);
        }
    }
}
