/*
 * Binds the notifications screen layout, which has no variables: the constructor maps the views,
 * gives them to AssistantNotificationsBinding and schedules one pass. After that pass,
 * hasPendingBindings returns false until invalidateAll is called again. setVariable and
 * onFieldChange reject every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;

/**
 * Binding of assistant_notifications_fragment: the refreshable notification list in its state view. It has no variables.
 */
public class AssistantNotificationsFragmentBinding extends AssistantNotificationsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static initializers run in textual order, so this array exists before the block below fills
     * it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.multi_state_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AssistantNotificationsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AssistantNotificationsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is the swipe-refresh layout; it has no id entry, so it is
        // found at slot 0 rather than through sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Clears the tag the layout used to mark this view for binding; setRootTag then ties the
        // root to this binding.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, the full pass.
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
        // Every id returns false, since the layout declares no variable.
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
            // Clearing the flags to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
