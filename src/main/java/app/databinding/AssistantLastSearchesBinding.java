/*
 * Binds the recent-searches section. The setters store an AssistantViewModel and a
 * SearchActionListener, and each pass hands the recent_searches container with both to
 * AssistantBindings.bindRecentSearches. The setters only mark dirty bits and request a rebind, so
 * the container is rebuilt on the next executeBindings, not when a setter returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.AssistantBindings;
import app.assistant2.AssistantViewModel;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.search.SearchActionListener;

/**
 * Binding of assistant_last_searches: the recent searches of the search screen, each searched again when tapped.
 */
public class AssistantLastSearchesBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recent_searches takes slot 1 of the two-slot bindings array; the root is slot 0.
        sViewsWithIds.put(R.id.recent_searches, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout recentSearches;

    @Nullable
    public AssistantViewModel item;
    @Nullable
    public SearchActionListener listener;

    public AssistantLastSearchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AssistantLastSearchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recentSearches = (LinearLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The item is bit 0, the listener bit 1 and the full pass bit 2.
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
        if (40 == variableId) {
            setItem((AssistantViewModel) variable);
            return true;
        }
        // The listener uses id 128 and the item uses 40; any other id returns false.
        if (128 == variableId) {
            setListener((SearchActionListener) variable);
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

    /**
     * A new listener reaches the rows only through the next bindRecentSearches call, which this
     * rebind request leads to.
     */
    public void setListener(@Nullable SearchActionListener value) {
        this.listener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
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
        // Because of the 0x7 mask, a change to either variable, or a full pass, runs the block.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item or no recentSearches list, the call is skipped and the container keeps
            // what it showed before; the listener may still be null when the call is made.
            if (item != null && item.recentSearches != null) {
                AssistantBindings.bindRecentSearches(recentSearches, item, listener);
            }
        }
    }
}
