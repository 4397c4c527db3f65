/*
 * Fills a vertical list of assistant bot items: the relative layout root and a recycler view come
 * from the inflated layout, and AssistantBindings.bindRecycler fills the recycler from the bound
 * AssistantViewModel. Setting the item, or a whole-object change of it, sets bit 0x1.
 * invalidateAll sets bit 0x2. A pass rebinds the recycler when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistant.ui.AssistantBindings;
import app.assistant2.AssistantViewModel;

public class ItemAssistantBotItemsVerticalBinding extends ContentListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final RelativeLayout rootLayout;

    public ItemAssistantBotItemsVerticalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public ItemAssistantBotItemsVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-pass bit 2, so the first pass binds the
        // recycler even before any item is set.
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((AssistantViewModel) object, fieldId);
        }
        return false;
    }
    //returns true if the field has been changed. false otherwise
    private boolean onItemChanged(AssistantViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only a whole-object change (field id 0) marks the item dirty; other field
                    // ids return false and leave the flags as they are.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared in one locked step, so a change reported during this pass
            // sets fresh bits and causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // field / variables
        final AssistantViewModel item = this.item;

        // Mask 3 is the item bit 0x1 plus the full-pass bit 0x2. After setItem the flags are 1,
        // and 1 & 3 = 1, so the recycler is rebound.
        if ((dirtyFlags & 3) != 0) {
            // Binding Adapter method call
            AssistantBindings.bindRecycler(this.recyclerView, item, 1);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean b = true;
        if (40 == variableId) {
            setItem((AssistantViewModel) object);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setItem(AssistantViewModel ViewModel) {
        // The new model is observed in slot 0 before it is stored, so its later changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.item = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
