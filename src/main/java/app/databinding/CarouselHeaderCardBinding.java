/*
 * Binds a card layout that takes two variables, an item and a click handler, but maps only its
 * root and has no expression that reads them. Each setter stores its value, sets its own dirty
 * bit, notifies observers of its id and requests a rebind. executeBindings then clears every bit
 * without touching a view. hasPendingBindings stays true from any setter or invalidateAll until
 * that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import discoverbinding.BindableStub;

/**
 * Binding of carousel_header_card: the card that opens a carousel; the carousel hands it its click handler.
 */
public class CarouselHeaderCardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public BindableStub item;
    @Nullable
    public BaseArticleCardClickHandler clickHandler;

    public CarouselHeaderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CarouselHeaderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-pass bit, above the item bit (0x1) and the click-handler bit
            // (0x2).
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The two ids are routed to setItem and setClickHandler, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setItem((BindableStub) variable);
            return true;
        }
        if (21 == variableId) {
            setClickHandler((BaseArticleCardClickHandler) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable BindableStub value) {
        this.item = value;
        synchronized(this) {
            // Example: setItem followed by setClickHandler leaves the flags at 0x1 | 0x2 = 0x3
            // until the next pass resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind request, so they hear of the change while the
        // pass is still pending.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable BaseArticleCardClickHandler value) {
        this.clickHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression of this layout reads a variable: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
