/*
 * Fills the card shown for a failed search, with a title text and a description text taken from
 * the presenter. setVariable sends id 40 to setPresenter and id 128 to setViewModel. Each stores
 * its value, marks a dirty bit under the lock and requests a rebind. executeBindings clears the
 * flags in one locked step and, when any bit inside 0x7 is set, rewrites both texts from the
 * current presenter, or clears them if it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant2.AssistantViewModel;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.search.SearchActionListener;

/**
 * Binding of item_assistant_error_message: the card shown when a search fails: an icon, the error and what to do.
 */
public class ItemAssistantErrorMessageBinding extends GuidelineCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7 after root slot 0, which is why the constructor asks
        // mapBindings for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssistantErrorMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAssistantErrorMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in slot order: the title, icon and description first,
        // then the four guidelines.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 0x4 and schedules the first pass, so both texts are written
        // before any setter runs.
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
        // Id 40 takes an AssistantViewModel here, so the cast fails with a ClassCastException for
        // any other type passed under that id.
        if (40 == variableId) {
            setPresenter((AssistantViewModel) variable);
            return true;
        }
        if (128 == variableId) {
            setViewModel((SearchActionListener) variable);
            return true;
        }
        return false;
    }

    public void setPresenter(@Nullable AssistantViewModel value) {
        this.presenter = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which is inside the 0x7 mask, so a call here rewrites both texts even though
     * neither reads this value.
     */
    public void setViewModel(@Nullable SearchActionListener value) {
        this.viewModel = value;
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
            // Copy and clear happen under one lock, so bits set while the pass runs are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts read the same presenter. A null presenter clears the title and the
            // description together.
            titleView.setText(presenter != null ? presenter.text : null);
            descriptionView.setText(presenter != null ? presenter.query : null);
        }
    }
}
