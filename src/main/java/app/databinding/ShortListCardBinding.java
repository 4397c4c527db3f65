/*
 * Binds the included short-list card. It stores a view model and a see-all handler, but no
 * expression reads either one. Each setter stores its value, sets its dirty bit under the instance
 * lock, notifies its property id and requests a rebind. setVariable routes ids to those setters.
 * executeBindings only clears the flags, so setting a variable changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feed.shortlist.ShortListCardModel2;
import com.weldatra.advodroid.ui.base.eventhandling.SeeAllEventHandler;

/**
 * Binding of the included short_list_card: its root, the card model and the see-all handler.
 */
public class ShortListCardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null map: mapBindings looks up no child views, and the one slot holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public ShortListCardModel2 viewModel;
    @Nullable
    public SeeAllEventHandler seeAllHandler;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ShortListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ShortListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is kept as a typed field and its tag is cleared before setRootTag registers it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit, above 0x1 for the view model and 0x2 for the handler.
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
        // Id 40 sets the view model and id 0 the handler; any other id returns false.
        if (40 == variableId) {
            setViewModel((ShortListCardModel2) variable);
            return true;
        }
        if (0 == variableId) {
            setSeeAllHandler((SeeAllEventHandler) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShortListCardModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 40 even though no view of this card reads it.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setSeeAllHandler(@Nullable SeeAllEventHandler seeAllHandler) {
        this.seeAllHandler = seeAllHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The handler setter notifies property id 0, the same id setVariable accepts for it.
        notifyPropertyChanged(0);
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
            // Because the variables are never read, a pass leaves them as set and only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
}
