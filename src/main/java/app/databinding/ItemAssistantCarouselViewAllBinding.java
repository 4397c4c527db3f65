/*
 * Shows the carousel entry that opens the full result list, as one title and a row click. The item
 * and presenter are set through setItem, setPresenter or setVariable, each of which marks a dirty
 * bit under the lock and requests a rebind. executeBindings clears the bits in one locked step
 * and, when any was set, rewrites the title and click from the current values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.ItemAction;
import app.assistant2.AssistantItem;
import com.page.society.android.R;

/**
 * Binding of item_assistant_carousel_view_all: the entry that opens all the results of a search.
 */
public class ItemAssistantCarouselViewAllBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id. With root slot 0, mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.title, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final TextView title;

    @Nullable
    public AssistantItem item;
    @Nullable
    public ItemAction presenter;

    public ItemAssistantCarouselViewAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAssistantCarouselViewAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 matches the id map above. Slot 0 is the root, whose tag is cleared next.
        this.title = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets just the full-pass bit 0x4 and schedules the first pass, so the title and click are
        // filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 40 sets the item and 30 the presenter. Any other id returns false and leaves the flags
        // unchanged.
        if (40 == variableId) {
            setItem((AssistantItem) variable);
            return true;
        }
        if (30 == variableId) {
            setPresenter((ItemAction) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AssistantItem value) {
        this.item = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Requests a rebind right away, so a second setter call before the pass only ORs in its
        // bit and both changes share one pass.
        super.requestRebind();
    }

    public void setPresenter(@Nullable ItemAction value) {
        this.presenter = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Copy and clear happen together under the lock, so no bit set during the pass is
            // lost.
            mDirtyFlags = 0;
        }
        // For example, setPresenter alone leaves 0x2, and 0x2 & 0x7 is non-zero, so the title and
        // click are both rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            AssistantItem entry = item;
            ItemAction action = presenter;
            // The text comes from the entry itself rather than its result, but it is set only when
            // both the entry and its result are non-null. Otherwise the title is cleared.
            title.setText(entry != null && entry.result != null ? entry.title : null);
            // With no item or no presenter, the click listener is removed. Otherwise a tap passes
            // entry.result to the presenter.
            getRoot().setOnClickListener(entry != null && action != null ? v -> action.accept(entry.result) : null);
        }
    }
}
