/*
 * Binds an action card layout to an item model and an action handler. Setters and list-change
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. The item's section list is
 * observed through registration slot 0, so adding or removing entries marks the list bit and
 * rebinds the section container. Three ClickListener objects route taps from the root,
 * reasonTextView2 and inlineAction back to onItemClicked, which forwards them to the current
 * handler with the current item.
 */
package app.databinding;

import android.view.View;

import app.assistant.ui.AssistantBindings;
import glide.ext.Alignment;
import ui.listeners.ClickListener;
import adapters.TextBindingAdapter;
import app.compose.util.ViewBindingAdapter;

public class ActionItemBinding extends ActionItemBindingBase implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives ids to views with no bound expression so that mapBindings places the barrier, divider
     * and icon at indexes 10 to 12 of the 13-entry bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.page.society.android.R.id.bottom_barrier, 10);
        sViewsWithIds.put(com.page.society.android.R.id.bottom_divider, 11);
        sViewsWithIds.put(com.page.society.android.R.id.bt_icon, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, used here by the section item
        // list; each cast must match the slot that mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its tag reset to null once it sits in its slot; setRootTag then tags
        // only the root with this binding.
        this.containerHint.setTag(null);
        this.feedbackSection.setTag(null);
        this.inlineAction.setTag(null);
        this.linearLayout.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTextView2.setTag(null);
        this.title.setTag(null);
        this.userSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userSectionSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Invalidating after the listeners exist means the first executeBindings sees bit 0x8 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. Bit 0x8 alone matches every mask in executeBindings (0xf,
        // 0xa and 0x8), so a full rebind follows.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (40 == variableId) {
            setItem((com.weldatra.advodroid.assistantredux.models.ActionItemModel) variable);
        }
        else if (1 == variableId) {
            setCallback((com.weldatra.advodroid.assistantredux.AssistantActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.weldatra.advodroid.assistantredux.models.ActionItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item; executeBindings rereads every item field when this bit or
            // 0x8 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setCallback(com.weldatra.advodroid.assistantredux.AssistantActionHandler callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xf mask, so a new handler rebinds the section container
            // but not the text and image views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSection((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSection(androidx.databinding.ObservableList ItemSection, int fieldId) {
        // fieldId 0 is the catch-all change id, so any notification from the observed list sets
        // bit 0x1. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock keeps a bit set by a concurrent setter or list
        // change from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.models.ActionItemModel item = mItem;
        com.weldatra.advodroid.assistantredux.AssistantActionHandler callback = mCallback;
        java.lang.String itemImageUrl = null;
        java.lang.String itemNavigationTitle = null;
        java.lang.String itemReasonText = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemIconUrl = null;
        java.lang.String itemImageLabel = null;
        java.lang.String itemFeedbackText = null;
        com.weldatra.advodroid.assistantredux.models.ViewBaseModel itemSection = null;
        boolean itemSectionPresent = false;
        int itemSectionSIZE = 0;

        // 0xf covers the list, item, handler and full-rebind bits. Example: after setItem alone,
        // dirtyFlags is 0x2, so the fields below are read, the section is checked and the
        // container is rebound.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa means item or full rebind. With only the handler changed (0x4), these locals
                // stay null, but the matching setText calls below are skipped too.
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                    itemImageUrl = item.imageUrl;
                    // read item.navigationTitle
                    itemNavigationTitle = item.getNavigationTitle();
                    itemReasonText = item.description;
                    itemSubtitle = item.subtitle;
                    itemIconUrl = item.avatarUrl;
                    itemImageLabel = item.attribution;
                    itemFeedbackText = item.buttonLabel;
                }
                if (item != null) {
                    // read item.section
                    itemSection = item.section;
                }

                // read item.section != null
                itemSectionPresent = (itemSection) != (null);
            // Bits 0x10 and 0x20 live only in the local copy. They record whether a section is
            // present, which decides whether its list is read and registered.
            if((dirtyFlags & 0xfL) != 0) {
                if(itemSectionPresent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                androidx.databinding.ObservableList itemSectionItems = null;

                if (itemSection != null) {
                    // read item.section.items
                    itemSectionItems = itemSection.items;
                }
                // Re-registers slot 0 on the current section's list, so changes to that list call
                // onFieldChange.
                updateRegistration(0, itemSectionItems);

                if (itemSectionItems != null) {
                    // read item.section.items.size()
                    itemSectionSIZE = itemSectionItems.size();
                }
        }
        // Forces the size to 0 when there is no section, so bindItems gets a null section with
        // size 0.
        if ((dirtyFlags & 0xfL) == 0 || !itemSectionPresent) {
            itemSectionSIZE = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The size is passed as a separate argument, so a list-only change (0x1) rebinds the
            // container even though the section reference is unchanged.
            AssistantBindings.bindItems(this.containerHint, itemSection, itemSectionSIZE, callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.feedbackSection, itemFeedbackText);
            TextBindingAdapter.setText(this.linearLayout, itemNavigationTitle);
            TextBindingAdapter.setText(this.reasonTextView, itemReasonText);
            ViewBindingAdapter.setItemIcon(this.title, itemIconUrl);
            android.widget.ImageView userSectionView = this.userSection;
            // The half_padding dimension is read from resources as a pixel float on each item
            // rebind and passed with left alignment and the attribution label.
            ViewBindingAdapter.bindIcon(userSectionView, itemImageUrl, userSectionView.getResources().getDimension(com.page.society.android.R.dimen.half_padding), Alignment.LEFT, itemImageLabel);
            TextBindingAdapter.setText(this.userSectionSubtitle, itemSubtitle);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind; they
        // read the item and handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.inlineAction.setOnClickListener(mCallback3);
            this.reasonTextView2.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // item
        com.weldatra.advodroid.assistantredux.models.ActionItemModel item = mItem;
        // callback
        com.weldatra.advodroid.assistantredux.AssistantActionHandler callback = mCallback;
        // Case 1 is the root view and needs both a handler and an item. Cases 2 (reasonTextView2)
        // and 3 (inlineAction) check only the handler and pass the item as it is, possibly null,
        // with the same argument 1.
        switch(sourceId) {
            case 1: {
                if (callback != null && item != null) {
                    callback.openTodo(item.getAction());
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onCardAction(item, 1);
                }
                break;
            }
            case 3: {
                if (callback != null) {
                    callback.onCardAction(item, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.section.items
        flag 1 (0x2L): item
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
        flag 4 (0x10L): item.section == null
        flag 5 (0x20L): item.section != null
    flag mapping end*/
}
