/*
 * Binds a layout with a ConstraintLayout root, an included toolbar layout, a multi-state view and
 * a RecyclerView, and has no variables of its own. Its only work is keeping the included
 * ToolbarBinding in step: invalidateAll and hasPendingBindings forward to the toolbar, and
 * executeBindings clears its own flags, then runs the toolbar's bindings. onChangeToolbar sets bit
 * 0x1 when the toolbar in slot 0 reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;

public class MultiStateBinding extends ScrollableStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 slots to match mapBindings. The toolbar layout is included in
        // the root at index 0 and becomes binding index 1, and the id-mapped views take 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {com.page.society.android.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.page.society.android.R.id.multi_state, 2);
        sViewsWithIds.put(com.page.society.android.R.id.ogr_chart_list, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 toolbar change and 0x2 full invalidation; the constructor's invalidateAll replaces
     * -1 with 0x2.
     */
    public long mDirtyFlags = -1;

    public MultiStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MultiStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SCMultiStateView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange through
        // slot 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a single call on this binding refreshes the toolbar as
        // well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller that checks this binding
        // also flushes the child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being tested because no view of this binding depends on
        // them; only the toolbar has work to run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
