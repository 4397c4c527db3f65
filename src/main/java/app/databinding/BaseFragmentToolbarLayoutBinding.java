/*
 * Binds an app bar layout that holds a toolbar, a header image and a header title, with no
 * variables. The first constructor maps four slots: the root plus the three ids in the table. The
 * second constructor hands those views to the superclass, keeps the toolbar under its own name,
 * and schedules one pass that only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FeedsHeaderBinding;
/**
 * Binding of the included base_fragment_toolbar_layout: an app bar holding the toolbar and the program's header image or title, with no variables.
 */
public class BaseFragmentToolbarLayoutBinding extends databinding.FeedsHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 3 and the root app bar takes slot 0, which is why the first
        // constructor asks for four slots.
        sViewsWithIds.put(com.page.society.android.R.id.toolbar_container, 1);
        sViewsWithIds.put(com.page.society.android.R.id.header_image, 2);
        sViewsWithIds.put(com.page.society.android.R.id.header_title, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarContainer;
    // variables
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BaseFragmentToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BaseFragmentToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives the slots as app bar (0), image (2), title (3) and toolbar (1).
        // Slot 1 also backs toolbarContainer below, so both names refer to one view.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[0],
            (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (View) bindings[1]);
        this.appBar.setTag(null);
        // This cast throws ClassCastException unless the toolbar_container view is an androidx
        // Toolbar.
        this.toolbarContainer = (androidx.appcompat.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the lock reads the flags under the same monitor that invalidateAll
            // and executeBindings write under.
            return mDirtyFlags != 0;
        }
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
        // No expression of this layout reads the variables: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
