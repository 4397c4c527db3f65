/*
 * Binds a form field's value and placeholder into a multi-line edit text, on a screen that
 * includes a toolbar layout. The setter and change callbacks OR bits into mDirtyFlags: 0x1 for a
 * toolbar change, 0x2 for a new or changed view model, 0x4 for a full invalidation.
 * executeBindings snapshots the bits, refreshes hint and text on 0x2 or 0x4, applies the length
 * limit only on 0x4, and always ends by running the toolbar's pending bindings. hasPendingBindings
 * and invalidateAll also reach into the toolbar, so the two behave as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.compose.util.ViewBindingAdapter;
import com.page.society.android.R;
import profile.model.FormField;

public class EditAboutBinding extends EditAboutBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes ;
    static {
        // Sized to the five binding slots. The included toolbar layout is declared at slot 2 under
        // root slot 0, so mapBindings puts the toolbar's binding into bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {2},
                new int[] {com.page.society.android.R.layout.toolbar});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_about_toolbarLine, 3);
        sViewsWithIds.put(R.id.edit_text_input_counter, 4);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditAboutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditAboutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
                , (app.databinding.ToolbarBinding) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[1]
                );
        // The included toolbar is a binding of its own, and this call links it as a child of this
        // binding.
        this.setContainedBinding(toolbar);
        this.aboutEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((FormField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FormField ViewModel) {
        // 1 UPDATE VARIABLE
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        // 2 NOTIFY CHANGE
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        profile.model.FormField ViewModel = this.viewModel;
        java.lang.String ViewModelNonNullValue = null;
        java.lang.String ViewModelPlaceholder = null;

        // 0x6 is 0x2 or 0x4. Example: a field notifying fieldId 0 sets 0x2, so hint and text
        // refresh but the max length is not applied again. With a null view model, both values
        // stay null and are written as null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewModelNonNullValue = (ViewModel != null) ? ViewModel.getNonNullValue() : null;
            ViewModelPlaceholder = (ViewModel != null) ? ViewModel.getPlaceholder() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.aboutEditText.setHint(ViewModelPlaceholder);
            // The value comes from getNonNullValue, and the placeholder goes to the hint. 3 is
            // passed to the adapter unchanged.
            ViewBindingAdapter.setEditTextWithLines(this.aboutEditText, 3, ViewModelNonNullValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, which the constructor calls, so the limit of 100 is
            // set once and not on every value change.
            TextBindingAdapter.setMaxLength(this.aboutEditText, 100);
        }
        // Runs on every pass whatever bits are set, so toolbar changes are executed even though
        // bit 0x1 gates nothing here.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
            case 1: return onChangeViewModel((profile.model.FormField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(profile.model.FormField viewModel, int fieldId) {
        boolean isDirty = false;
        // Only fieldId 0, the whole object, marks the binding dirty. Notifications for single
        // fields return false and start no rebind.
        switch (fieldId) {
            case 0: {
                // the whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                isDirty = true;
                break;
            }
        }
        return isDirty;
    }

    public final boolean onChangeToolbar(app.databinding.ToolbarBinding toolbar, int fieldId) {
        boolean isDirty = false;
        switch (fieldId) {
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
