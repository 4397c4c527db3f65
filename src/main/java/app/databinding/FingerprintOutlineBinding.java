/*
 * Binds a text from a circle-image view model into a fingerprint outline layout and tints its two
 * images. setViewModel and the view model's own notifications OR bits into mDirtyFlags: 0x1 for a
 * new view model or whole-object change, 0x2 for field id 69, 0x4 for a full invalidation.
 * executeBindings snapshots and clears them and writes the URL string to the text view whenever
 * any bit is set. It tints the images and sets the text color only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.bindings.CircleImageBindings;
import app.bindings.SettingsBindings;
import com.page.society.android.R;

public class FingerprintOutlineBinding extends FingerprintOutlineBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.fingerprintoutline, 4);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;

    public FingerprintOutlineBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root layout, slots 1 and 2 the image and text found by binding
        // tags, and slots 3 and 4 the guideline and outline image from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FingerprintOutlineBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 1 gives the single registration slot 0 that setViewModel uses.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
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
            setViewModel((CircleImageBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CircleImageBindings ViewModel) {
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
        java.lang.String viewModelUrl = null;
        app.bindings.CircleImageBindings viewModel = this.viewModel;

        // 0x7 covers every bit. Example: a notification for field 69 sets 0x2, which still
        // refreshes the text, but the tint step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model writes null into the text view.
            viewModelUrl = ((viewModel) != null) ? viewModel.getUrl() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This step depends on no variable, so it runs only after invalidateAll, once after
            // construction.
            CircleImageBindings.tintImages(this.imageView, this.fingerprintoutline);
            SettingsBindings.bindTextViewColor(this.textView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.textView, viewModelUrl);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeViewModel((app.bindings.CircleImageBindings) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(app.bindings.CircleImageBindings viewModel, int fieldId) {
        boolean isDirty = false;
        // Field id 0 means the whole object, and field id 69 sets its own bit. Any other id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                // the whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                isDirty = true;
                break;
            }
            case 69: {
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
