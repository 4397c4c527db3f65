/*
 * Binds the main menu fragment layout, which includes the shared toolbar layout as a child
 * binding. Registering that child as contained lets invalidation, pending checks and binding
 * passes reach it. invalidateAll marks both bindings, hasPendingBindings asks both, and
 * executeBindings clears its own flags before running the child's pass. No layout variable is
 * bound here, so the only change tracked is the included toolbar binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;

public class FragmentMainMenuBinding extends FragmentMainMenuBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes ;
    static {
        // 4 slots. The included toolbar layout occupies slot 1 and sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"base_fragment_toolbar_layout"},
                new int[] {1},
                new int[] {com.page.society.android.R.layout.base_fragment_toolbar_layout});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container is slot 2 and the header view slot 3. The root LinearLayout is slot 0.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.header_view, 3);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public FragmentMainMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMainMenuBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the observed field count: the toolbar binding is local field 0, handled by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (app.databinding.BaseFragmentToolbarLayoutBinding) bindings[1]
                , (View) bindings[3]
                );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the child's rebinds are driven
        // through this one.
        this.setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here, even when this binding's own
        // bits are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full pass and 0x1 is the toolbar change; setting only 0x2 replaces
            // every earlier bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full pass redraws the toolbar as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending pass after this binding's flags are cleared, so both
        // finish in one call.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeToolbar((app.databinding.BaseFragmentToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(app.databinding.BaseFragmentToolbarLayoutBinding toolbar, int fieldId) {
        boolean isDirty = false;
        switch (fieldId) {
            // Field id 0 is the only case handled: it sets 0x1 and returns true so a rebind
            // follows; any other id returns false.
            case 0: {
                // the whole included binding changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                isDirty = true;
                break;
            }
        }
        return isDirty;
    }
}
