/*
 * Binds a LinearLayout root that holds an included short list card, and forwards two variables, a
 * SeeAllEventHandler and a ShortListCardModel2, into that child ShortListCardBinding. setHandler
 * and setViewModel store the value, set a dirty bit and request a rebind. executeBindings then
 * pushes only the changed values to the child and runs the child's bindings. Observable slot 0
 * watches the child binding and slot 1 watches the view model, and both feed onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.shortlist.ShortListCardModel2;
import com.weldatra.advodroid.ui.base.eventhandling.SeeAllEventHandler;

public class ShortListBinding extends ShortListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root LinearLayout at index 0 contains the short_list_card include, which
        // becomes binding index 1. No views are mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"short_list_card"}, new int[] {1}, new int[] {com.page.society.android.R.layout.short_list_card});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 child binding change, 0x2 view model, 0x4 handler, 0x8 full invalidation. The
     * constructor's invalidateAll replaces -1 with 0x8.
     */
    public long mDirtyFlags = -1;

    public ShortListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ShortListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the child binding and 1 for the view model registered in
        // setViewModel.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ShortListCardBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.shortListCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Also invalidates the child, so a full refresh reaches the card's own views.
        this.shortListCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shortListCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShortListCard((ShortListCardBinding) object, fieldId);
            case 1:
                // Slot 1 is the view model; a change there sets 0x2 and causes the same forwarding
                // as a new view model.
                return onChangeInclude((ShortListCardModel2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeShortListCard(ShortListCardBinding shortListCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ShortListCardModel2 include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortListCardModel2 include = null;
        SeeAllEventHandler seeAllHandler = this.seeAllHandler;
        ShortListCardModel2 viewModel = this.viewModel;
        // 0xa means view model or full invalidation, and 0xc means handler or full invalidation.
        // Example: setHandler alone leaves 0x4; 0x4 & 0xc hits, so the handler is forwarded, while
        // 0x4 & 0xa is 0, so the view model is not sent again. include is read only under the same
        // 0xa test that assigned it, so its null start value never reaches the child.
        if ((dirtyFlags & 0xaL) != 0) {
            include = viewModel;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.shortListCard.setSeeAllHandler(seeAllHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.shortListCard.setViewModel(include);
        }
        // Runs the child's bindings now, so the values just set appear in the same pass.
        ViewDataBinding.executeBindingsOn(this.shortListCard);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 24 goes to setHandler and 40 to setViewModel; any other id reports false.
          if (24 == variableId) {
            setHandler((SeeAllEventHandler) variable);
        }
        else if (40 == variableId) {
            setViewModel((ShortListCardModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SeeAllEventHandler seeAllHandler) {
        this.seeAllHandler = seeAllHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ShortListCardModel2 viewModel) {
        // Moves the slot-1 observation from the old view model to the new one before the field is
        // assigned.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
