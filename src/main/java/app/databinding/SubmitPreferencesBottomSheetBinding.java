/*
 * Binds the submission preferences sheet. In the constructor, the channel-selection view and the
 * send button each get a click listener that reads the current view model at click time and calls
 * triggerNavigate or triggerFinish. Because each click looks the view model up, setViewModel only
 * stores it, sets bit 0x1 and asks for a rebind, and a binding pass has nothing to update. A click
 * made before any view model is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.submit.SubmitContentViewModel;

/**
 * Binding of submit_preferences_bottom_sheet: its channel row and its send button call the view
 * model's navigate and finish triggers.
 */
public class SubmitPreferencesBottomSheetBinding extends SubmitPreferencesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the channel-selection view and slot 2 the send button; slot 0 is the root.
        sViewsWithIds.put(com.page.society.android.R.id.select_channels, 1);
        sViewsWithIds.put(com.page.society.android.R.id.submit_button, 2);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SubmitPreferencesBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubmitPreferencesBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is zero, so the view model is not watched for changes and
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[1]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.triggerNavigate(); });
        ((View) bindings[2]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.triggerFinish(); });
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-pass bit 0x2; the view model's bit is 0x1.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the view model; any other id returns false.
        if (40 == variableId) {
            setViewModel((SubmitContentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubmitContentViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The click listeners read the view model when clicked: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
