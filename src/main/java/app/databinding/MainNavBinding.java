/*
 * Holds the views of the main navigation layout for code that reaches them through this binding: a
 * coordinator root with a view pager, a bottom navigation bar and a compose search view. The
 * layout has no variables or observed fields, so executeBindings only clears the dirty bits and
 * writes nothing into the views.
 */
package app.databinding;

import android.view.View;

public class MainNavBinding extends MainNavBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three children are placed by id alone, at slots 1 to 3 of the four-entry bindings
        // array; the root sits in slot 0.
        sViewsWithIds.put(com.page.society.android.R.id.view_pager, 1);
        sViewsWithIds.put(com.page.society.android.R.id.bottom_navigation, 2);
        sViewsWithIds.put(com.page.society.android.R.id.compose_search_view, 3);
    }

    public MainNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager) bindings[1]
            );
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and keeps hasPendingBindings true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no notification ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since there are no bound values to push.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
