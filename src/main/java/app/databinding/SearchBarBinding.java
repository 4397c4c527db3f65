/*
 * Captures the views of a search bar layout: a title entry and a URL entry, each with a clear
 * button, a group over the title views, and the root constraint layout. It binds no variables and
 * observes nothing, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchBarBinding extends SearchBarDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are matched by view id. Only the root in slot 0 is found by tag, so it
        // alone has its tag cleared.
        sViewsWithIds.put(com.page.society.android.R.id.title_entry, 1);
        sViewsWithIds.put(com.page.society.android.R.id.clear_title_entry, 2);
        sViewsWithIds.put(com.page.society.android.R.id.title_container, 3);
        sViewsWithIds.put(com.page.society.android.R.id.url_entry, 4);
        sViewsWithIds.put(com.page.society.android.R.id.clear_url_entry, 5);
    }

    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in this order: clear-title button 2, clear-URL button 5, title group 3,
        // title entry 1, then URL entry 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
            // Reports every variable id as accepted, though none is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does. It makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
