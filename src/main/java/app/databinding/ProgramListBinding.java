/*
 * Binds a title state's title and visibility onto a program list screen with a loading indicator,
 * scroll view and list. setViewModel and the state's notifications OR bits into mDirtyFlags: 0x1
 * for a new state or whole-object change, 0x2 for field id 149, 0x4 for a full invalidation.
 * executeBindings snapshots and clears the bits, then refreshes the status visibility and the
 * title text under different masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.page.society.android.R;
import ui.TitleState;

public class ProgramListBinding extends ProgramListBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.program_list, 5);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;

    public ProgramListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, slots 1 and 2 the title and status texts found by binding
        // tags, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProgramListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((TitleState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleState ViewModel) {
        // 1 UPDATE VARIABLE
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // 2 NOTIFY CHANGE
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // 3 REQUEST REBIND
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleState viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            viewModelTitle = ((viewModel) != null) ? viewModel.getTitle() : null;
        }
        // 0x5 leaves out 0x2. Example: a notification for field 149 sets only 0x2, so the title
        // text below is refreshed but bindTitleVisibility is not called. A new state or
        // invalidateAll runs both steps.
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives the whole state, which may be null, rather than one of its values.
            TitleState.bindTitleVisibility(this.statusText, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeViewModel((ui.TitleState) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(ui.TitleState viewModel, int fieldId) {
        boolean isDirty = false;
        // Only field id 0 and field id 149 mark the binding dirty. Other ids return false, so no
        // rebind is scheduled.
        switch (fieldId) {
            case 0: {
                // the whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                isDirty = true;
                break;
            }
            case 149: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                isDirty = true;
                break;
            }
        }
        return isDirty;
    }
}
