/*
 * Binds one quick-action row: a PollOptionModel's button text goes into action_text, and a tap
 * calls the handler's onActionClick with that model. The setters store a variable, set its dirty
 * bit and request a rebind. executeBindings then reads both variables together, so setting them in
 * either order gives the same result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;

/**
 * Binding of assistant_landing_item_quick_action: one quick action of the landing, run by the handler when tapped.
 */
public class AssistantLandingItemQuickActionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // action_text maps to slot 1 of the two-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.action_text, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final TextView actionText;

    @Nullable
    public PollOptionModel item;
    @Nullable
    public AssistantActionHandler handler;

    public AssistantLandingItemQuickActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AssistantLandingItemQuickActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-pass bit, above the item bit 0 and the handler bit 1; it replaces
            // the -1 from the field initializer during construction.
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
        // Any other id returns false, and a variable of the wrong type fails the cast with a
        // ClassCastException.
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
        // 0x7 covers all three bits, so any change rebinds both the text and the listener; for
        // example, setItem after construction leaves 0x5, which passes.
        if ((dirtyFlags & 0x7L) != 0) {
            PollOptionModel action = item;
            AssistantActionHandler actionHandler = handler;
            actionText.setText(action != null ? action.getButtonText() : null);
            // The lambda captures this pass's locals, so a tap uses the model and handler from the
            // last bind; if either is null, the listener is removed.
            actionText.setOnClickListener(action != null && actionHandler != null ? v -> actionHandler.onActionClick(action) : null);
        }
    }
}
