/*
 * Binds the feeds screen layout, which has no variables of its own and includes a toolbar layout
 * with its own binding. The constructor maps ten slots, passes slots 1 to 8 up to the base class
 * and registers the toolbar as a contained binding. Invalidation, the pending check and each
 * binding pass are then forwarded to the toolbar, so one pass here also updates it.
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
 * Binding of feeds_fragment: the included app bar, the filter tabs and their pages in a refreshable state view. It has no variables.
 */
public class FeedsFragmentBinding extends FeedsFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten slots cover the root at 0, the include at 1 and seven id'd views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the view at slot 0, and its binding lands in slot 1, which the
        // constructor casts to BaseFragmentToolbarLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"base_fragment_toolbar_layout"}, new int[] {1}, new int[] {R.layout.base_fragment_toolbar_layout});
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.tab_divider, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_animator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FeedsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseFragmentToolbarLayoutBinding) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (View) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Ties the included toolbar binding to this one, as the data binding runtime expects for
        // an include.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind here also reruns every toolbar
        // expression.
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
        // Stays true while the toolbar has unbound changes, even after this binding's flag is
        // cleared.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pass after the flag is cleared, so toolbar changes are applied during
        // this binding's pass.
        executeBindingsOn(toolbar);
    }
}
