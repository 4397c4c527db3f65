/*
 * Binds an assistant inbox item to a swipeable row and reports taps on the row to the presenter.
 * The title, icon and subtitle come from the item, and the swipe layout is set up for dismissal
 * with both the item and the presenter. setPresenter and setItem store into inherited fields, set
 * a dirty bit and request a rebind. executeBindings copies and clears the bits under the lock and
 * applies only the updates whose mask matches. The click listener is attached only on a full
 * rebind and reads the current presenter and item when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.assistant.ui.AssistantBindings;
import ui.listeners.ClickListener;

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.customviews.SwipeLayout;

public class InboxItemBinding extends AssistantInboxItemBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // 0x1 presenter, 0x2 item, 0x4 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
    public final SwipeLayout swipeLayout;
    public final ConstraintLayout root;
    public final View.OnClickListener mCallback2;

    public InboxItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are collected: 0 is the swipe layout, 1 the inner root, 2 the icon, 3 the
        // subtitle and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.swipeLayout =
            (SwipeLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.root =
            (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with the full-rebind bit 0x4, which matches every mask in
            // executeBindings. The first pass therefore binds the text, the image, dismissal and
            // the click listener.
            dirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setPresenter((AssistantActionHandler) variable);
        }
        else if (40 == variableId) {
            setItem((AssistantInboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(AssistantActionHandler Presenter) {
        this.viewModel = Presenter;
        synchronized (this) {
            // The presenter bit 0x1 falls only inside the 0x7 mask, so a new presenter re-runs
            // setupDismissible but does not redo the text and image updates.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(AssistantInboxItem Item) {
        this.inboxItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs after this point
            // sets a new bit and requests another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemButtonImageUrl = null;
        AssistantActionHandler presenter = this.viewModel;
        java.lang.String itemInboxItemText = null;
        AssistantInboxItem item = this.inboxItem;
        java.lang.String itemAttribution = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves all three strings null, and they are still passed to the text
                // and image adapters.
                if (item != null) {
                    // read item.buttonImageUrl
                    itemButtonImageUrl = item.buttonImageUrl;
                    // read item.attribution
                    itemAttribution = item.attribution;
                    // read item.inboxItemText
                    itemInboxItemText = item.inboxItemText;
                }
        }
        // 0x6 is the item bit (0x2) or the full-rebind bit (0x4). For example, after setItem the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the text and image refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleText, itemAttribution);
            AssistantBindings.loadRoundedImage(this.iconImage, itemButtonImageUrl);
            TextBindingAdapter.setText(this.subtitleText, itemInboxItemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This receives the item and presenter even when either is null.
            AssistantBindings.setupDismissible(this.swipeLayout, item, presenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClicked(int index, android.view.View callbackArg_0) {
        AssistantActionHandler viewModel = this.viewModel;
        AssistantInboxItem inboxItem = this.inboxItem;
        if (viewModel != null) {
            // With no presenter set, a tap is ignored. The item passed may be null if setItem was
            // never called.
            viewModel.onInboxItemTap(inboxItem);
        }
    }
}
