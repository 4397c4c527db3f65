package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.SignInBindings;
import app.mirifen.MiriFenPasswordFragment;
import com.page.society.android.R;

/**
 * Binding of session_guard_password_fragment: the password hint, with the screen and its sign-in view model.
 */
public class MiriFenPasswordFragmentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hint_text, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /** The root, which hides the keyboard when touched. */
    @NonNull
    public final View container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    // variables
    @Nullable
    public MiriFenPasswordFragment fragment;
    @Nullable
    public SignInBindings viewModel;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MiriFenPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MiriFenPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container = mboundView0;
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setFragment((MiriFenPasswordFragment) variable);
            return true;
        }
        if (40 == variableId) {
            setViewModel((SignInBindings) variable);
            return true;
        }
        return false;
    }

    public void setFragment(@Nullable MiriFenPasswordFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SignInBindings getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SignInBindings viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // No expression of this layout reads the variables: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
