/*
 * Wraps a CoordinatorLayout screen whose LinearLayout holds an included toolbar layout, with its
 * own binding, and a root_container FrameLayout. The outer binding has no variables of its own. It
 * passes invalidation, pending-binding checks and execution on to the toolbar binding, and it
 * follows the toolbar as observable slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;

public class ToolbarContainerBinding extends ToolbarContainerBindingBase  {

    // views
    public final LinearLayout container;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table holds four slots, and the included "toolbar" layout is placed in slot 2 inside
        // the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] { "toolbar" },
                new int[] { 2 },
                new int[] { R.layout.toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 3);
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[3]
        );
        // Registers the toolbar binding as a child, so its lifecycle and rebinds follow this
        // binding.
        this.setContainedBinding(this.toolbar);
        this.coordinatorLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the whole screen is rebound on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is stored, and true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change in the toolbar binding sets bit 0x1 and asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The outer layout binds nothing itself; executeBindingsOn runs any pending bindings of
        // the toolbar.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
