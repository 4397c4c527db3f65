/*
 * Binds a horizontal list layout to an assistant view model. The constructor takes the list from
 * slot 1 and the root from slot 0, then sets the full-pass bit. setPresenter stores the model in
 * the inherited presenter field and sets its own bit. executeBindings hands the list, the model
 * and the horizontal orientation to the shared recycler helper whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.assistant.ui.AssistantBindings;
import app.assistant2.AssistantViewModel;
import com.page.society.android.R;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

/**
 * Binding of item_assistant_bot_items: the assistant's answer as a horizontal row of results.
 */
public class ItemAssistantBotItemsBinding extends HorizontalListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssistantBotItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAssistantBotItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HorizontalOptRecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit above the presenter bit 0x1; the mask 0x3 in
            // executeBindings tests both.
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
        if (40 == variableId) {
            setPresenter((AssistantViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Each call, even with the same model, sets the bit and schedules a pass that binds the list
     * again.
     */
    public void setPresenter(@Nullable AssistantViewModel value) {
        this.presenter = value;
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
            // With a null presenter the helper is not called, so the list keeps whatever adapter
            // and data it already had.
            if (presenter != null) {
                AssistantBindings.bindRecycler(recyclerView, presenter, RecyclerView.HORIZONTAL);
            }
        }
    }
}
