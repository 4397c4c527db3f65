/*
 * Binds one assistant landing card to a CardModel. The item's observable icon, chevron and text
 * fill the icon image, arrow image and subtitle, the selected flag shows or hides the arrow, and a
 * tap on the root hands the item to the presenter. Setters and observable callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Each pass that reads an observable registers
 * it again as local field 0, 1 or 2, so its later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ui.listeners.ClickListener;
import app.compose.util.ViewBindingAdapter;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.CardModel;

public class AssistantLandingCardEmptyStateBinding extends AssistantLandingCardEmptyStateBindingBase implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view with id attribution is found by id, as slot 4, and it is handed to the
        // base as the title view; the other views are found through their binding tags.
        sViewsWithIds.put(R.id.attribution, 4);
    }

    public AssistantLandingCardEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then the icon at 1, subtitle at 2, arrow at 3 and the
        // attribution view at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // 0x1 chevron resource, 0x2 text, 0x4 icon, 0x8 selected, 0x10 presenter, 0x20 item, 0x40 full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final View.OnClickListener mCallback1;

    public AssistantLandingCardEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each item observable that executeBindings registers.
        super(bindingComponent, root, 3, (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        // Tags that mapBindings used to find views are cleared; the title view was found by id and
        // is not touched here.
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Callback id 1 routes root taps to onItemClicked; it is attached to the root on full
        // passes only.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40 alone; every mask in executeBindings includes
            // 0x40, so this one bit redraws every view.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 135, 1 and 40 are the selected, presenter and item variables; any other id returns
        // false.
        if (135 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (1 == variableId) {
            setPresenter((AssistantActionHandler) variable);
        }
        else if (40 == variableId) {
            setItem((CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is read only at tap time, so bit 0x10 is in no mask of executeBindings and
     * setting it redraws nothing.
     */
    public void setPresenter(AssistantActionHandler Presenter) {
        this.assistantViewModel = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the chevron, text and icon masks, so a new item rereads and re-registers all
     * three observables.
     */
    public void setItem(CardModel Item) {
        this.assistantItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in mask 0x48 only, so it changes just the arrow's visibility.
     */
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 chevron, 1 text, 2
        // icon.
        switch (localFieldId) {
            case 0 :
                return onChangeChevronRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeText((ObservableField) object, fieldId);
            case 2 :
                return onChangeIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChevronRes(ObservableInt ChevronRes, int fieldId) {
        // Only field id 0, the whole-value change, marks the bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(ObservableField Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(ObservableInt Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change made during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        CardModel item = this.assistantItem;
        int itemChevronResValue = 0;
        java.lang.String itemText = null;
        int itemIconValue = 0;

        // 0x67 joins the three observable bits with item 0x20 and full pass 0x40; each inner mask
        // is 0x60 plus one observable's bit. Example: a text change alone gives flags 0x2, which
        // passes 0x62 but not 0x61 or 0x64, so only the subtitle is reread and reset.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt itemChevronRes = null;
                if (item != null) {
                    // read item.chevronRes
                    itemChevronRes = item.chevronRes;
                }
                // With no item or no chevron field this registers null, dropping the listener on
                // whatever observable held slot 0 before.
                updateRegistration(0, itemChevronRes);
                if (itemChevronRes != null) {
                    itemChevronResValue = itemChevronRes.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField itemText_ = null;
                if (item != null) {
                    // read item.text
                    itemText_ = item.text;
                }
                updateRegistration(1, itemText_);
                if (itemText_ != null) {
                    itemText = (java.lang.String) itemText_.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt itemIcon = null;
                if (item != null) {
                    // read item.iconResId
                    itemIcon = item.iconResId;
                }
                updateRegistration(2, itemIcon);
                if (itemIcon != null) {
                    itemIconValue = itemIcon.get();
                }
            }
        }
        // With no item or field the resource values stay 0.
        if ((dirtyFlags & 0x64L) != 0) {
            this.iconImage.setImageResource(itemIconValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.arrowImage.setImageResource(itemChevronResValue);
        }
        // Mask 0x48: the arrow shows only while selected, whatever chevron it carries.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setVisible(this.arrowImage, selected);
        }
        // The click listener never changes, so it is attached on full passes only.
        if ((dirtyFlags & 0x40L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, itemText);
        }
    }

    @Override
    public final void onItemClicked(int index, android.view.View callbackArg_0) {
        // Presenter and item are read at tap time; without a presenter the tap does nothing, while
        // a null item is still passed on.
        AssistantActionHandler Presenter = this.assistantViewModel;
        CardModel Item = this.assistantItem;
        if (Presenter != null) {
            Presenter.handleModel(Item);
        }
    }
}
