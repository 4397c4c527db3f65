/*
 * Binds an expandable item's title, description and image onto a constraint-layout row and
 * forwards a click on that row to a button listener, together with the row's index. Setters mark
 * bits in dirtyFlags (0x1 item, 0x2 index, 0x4 callback, 0x8 full invalidation) and request a
 * rebind. executeBindings refreshes the texts and the image only for 0x1 or 0x8, and attaches the
 * click listener only for 0x8. The index and the callback drive no view and are read only in
 * onItemClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.assistant.ui.AssistantBindings;
import ui.listeners.ClickListener;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.ui.common.ApiButtonListener;
import com.weldatra.advodroid.ui.common.SctlcItemDataModel;

public class ExpandableItemBinding extends ExpandableItemBindingBase implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ExpandableItemBinding(DataBindingComponent component, View view) {
        // Five views are mapped; index 4 comes from the id table built in the static block.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public ExpandableItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // One observed slot: slot 0, the expandable item.
        super(component, view, 1
                , (android.widget.TextView) objects[3]
                , (android.widget.ImageView) objects[4]
                , (android.widget.ImageView) objects[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[0]
                , (android.widget.TextView) objects[2]
        );
        // The four tagged views have their binding tags cleared; the image found by id at index 4
        // is left alone.
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 both refreshes the item views (mask 0x9) and attaches the click listener.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (108 == variableId) {
            this.setIndex((Integer) variable);
        } else if (1 == variableId) {
            this.setCallback((ApiButtonListener) variable);
        } else if (40 == variableId) {
            this.setExpandable((SctlcItemDataModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCallback(ApiButtonListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x4 is tested by no mask in executeBindings; the callback is read only when a
            // click arrives.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setExpandable(SctlcItemDataModel Expandable) {
        // Registering slot 0 makes later changes on the item arrive through onFieldChange as local
        // field 0.
        this.updateRegistration(0, Expandable);
        this.expandable = Expandable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setIndex(Integer Index) {
        this.index = Index;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings either, so setIndex on its own
            // updates no view.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeExpandable((SctlcItemDataModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeExpandable(SctlcItemDataModel Expandable, int fieldId) {
        // Only field id 0 marks the item dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking a snapshot and clearing under the lock keeps bits set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String ExpandableDescription = null;
        java.lang.String ExpandableImageUrl = null;
        java.lang.String ExpandableTitle = null;

        SctlcItemDataModel Expandable = this.expandable;
        // Example: a new item sets 0x1, so 0x9 matches and all three values are read. With a null
        // item they stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x9L) != 0 && Expandable != null) {

            ExpandableTitle = Expandable.getTitle();
            ExpandableImageUrl = Expandable.getImageUrl();
            ExpandableDescription = Expandable.getDescription();
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.descriptionText, ExpandableDescription);

            app.compose.util.ViewBindingAdapter.loadImage(this.iconImage, ExpandableImageUrl);

            TextBindingAdapter.setText(this.titleText, ExpandableTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only under 0x8, so the listener is attached on the first pass and after
            // invalidateAll.
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Callback
        ApiButtonListener Callback = this.callback;
        // Index
        java.lang.Integer Index = this.index;
        // Callback != null
        boolean CallbackJavaLangObjectNull = false;
        ApiButtonModel ExpandableLinkId = null;
        SctlcItemDataModel Expandable = this.expandable;
        // Expandable != null
        boolean ExpandableJavaLangObjectNull = false;
        // Both the item and the callback are required, otherwise the click is dropped. The item's
        // button may still be null and is passed with the current index.
        CallbackJavaLangObjectNull = (Callback) != (null);

        ExpandableJavaLangObjectNull = ((Expandable)) != (null);
        if (ExpandableJavaLangObjectNull) {

            if (CallbackJavaLangObjectNull) {
                if (ExpandableJavaLangObjectNull) {

                    ExpandableLinkId = Expandable.getActionButton();
                }

                // safeUnbox turns a null Index into 0, so a row whose index was never set reports
                // position 0.
                Callback.onButtonClick(ExpandableLinkId, safeUnbox(Index));
            }
        }
    }

    static {
        // Maps expand_icon to index 4; that view is found by its id rather than a tag and becomes
        // the second ImageView handed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.page.society.android.R.id.expand_icon, 4);
    }
}
