/*
 * Binds a group's label into a text view. setActionModel marks bit 0x2 and requests a rebind;
 * executeBindings clears the flags and writes the label when that bit or the full-rebind bit 0x4
 * is set. The listener given to setViewState is stored but marks no bit and is not read in
 * executeBindings, so it does not cause a rebind by itself.
 */
package app.databinding;

import android.view.View;

import profile.model.Group;
import app.shortcuts.actions.ShortcutActionListener;
import adapters.TextBindingAdapter;

public class CounterBinding extends CounterBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // viewsContainer has no bound expression and is placed at slot 2 of the three-entry
        // bindings array.
        sViewsWithIds.put(com.page.society.android.R.id.viewsContainer, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registration slots, since no bound value is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches the 0x6 mask in executeBindings, so the label is written
                // on the first pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 feeds the listener and id 40 the group; any other id returns false.
        if (1 == variableId) {
            setViewState((ShortcutActionListener) variable);
        }
        else if (40 == variableId) {
            setActionModel((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(ShortcutActionListener viewState) {
        this.mViewState = viewState;
    }
    @Override
    public void setActionModel(Group ActionModel) {
        this.mActionModel = ActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a bit set by setActionModel on
        // another thread is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Group actionModel = this.mActionModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxActionModelLabel = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null group the label stays null, and setText still receives that null.
                if (actionModel != null) {
                    // read actionModel.label
                    androidxDatabindingViewDataBindingSafeUnboxActionModelLabel = actionModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.label, androidxDatabindingViewDataBindingSafeUnboxActionModelLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): actionModel
        flag 2 (0x4L): null
    flag mapping end*/
}
