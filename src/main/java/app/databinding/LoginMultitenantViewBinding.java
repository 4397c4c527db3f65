/*
 * Binds the multi-state view of the multitenant login layout and holds no variables, so a binding
 * pass does no view work. Construction maps the root and the multi-state view into two slots,
 * clears the root's tag and invalidates. invalidateAll sets the single full-pass bit, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Binding of login_multitenant_view: the multitenant landing's multi-state view, around the
 * container its steps are shown in. It binds no variables.
 */
public class LoginMultitenantViewBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the mapped bindings array. Slot 0 is the root and is not
     * listed, so a slot count of 2 covers the root plus one id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.multi_state_view, 1);
    }
    @NonNull
    public final SCMultiStateView multiStateView;
    /**
     * All bits start set, so hasPendingBindings reports true until the first pass clears them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginMultitenantViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public LoginMultitenantViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.multiStateView = (SCMultiStateView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this binding uses is the full-pass bit, because there are no variables
            // to flag.
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so any id returns false and nothing is stored.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags under the lock is what makes
        // hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
