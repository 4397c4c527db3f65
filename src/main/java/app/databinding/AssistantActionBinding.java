/*
 * Binds a feed item model's caption, body and image to a card and sends card clicks to an
 * assistant handler. Each setter or change notification sets a bit in dirtyFlags and requests a
 * rebind. The bits are 0x1 for the model, 0x2 for the handler and 0x4 for a full invalidation.
 * executeBindings takes and clears those bits, then updates only the views whose inputs changed.
 * The click listener is attached once, and the handler and model are read when a click happens, so
 * they can be set in any order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.ViewBindingAdapter;
import adapters.TextBindingAdapter;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.FeedItemModel;
import ui.listeners.ClickListener;

public class AssistantActionBinding extends AssistantActionBaseBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final ConstraintLayout cardLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public AssistantActionBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 4 views; the other constructor reads indices 0 to 3 from the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public AssistantActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only slot 0 is used, and setActionModel
        // registers the model there.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used to find the views during mapping are cleared once each view has been
        // captured.
        this.captionText.setTag(null);
        this.feedItemImage.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * All bits stay set until invalidateAll, at the end of the constructor, replaces the value
     * with 4.
     */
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
            // Assigns instead of ORing. The single bit 0x4 passes both the 0x5 and the 0x4 tests
            // in executeBindings, so every view is refreshed.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionModelChanged((FeedItemModel) object, fieldId);
        }
        return false;
    }
    //returns true if the field has been changed. false otherwise
    public final boolean onActionModelChanged(FeedItemModel ModelModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; data binding uses that id for a change to the
        // whole object. Notifications for single properties return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variables
        String actionModelCaption = null;
        final FeedItemModel actionModel = this.actionModel;
        String actionModelBody = null;

        // Derived values
        if ((dirtyFlags & 0x5) != 0) {
            if (actionModel != null) {
                // read actionModel.body
                actionModelBody = actionModel.body;
                // read actionModel.caption
                actionModelCaption = actionModel.caption;
            }
        }
        // Binding Adapter calls
        if ((dirtyFlags & 0x5) != 0) {
            TextBindingAdapter.setText(this.captionText, actionModelCaption);
            ViewBindingAdapter.setFeedItem(this.feedItemImage, actionModel);
            TextBindingAdapter.setText(this.bodyText, actionModelBody);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4) != 0) {
            this.cardLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Variable id 1 is the handler and 40 is the model. Any other id returns false, which
        // tells the caller it was not handled.
        if (1 == variableId) {
            setAssistantHandler((AssistantActionHandler) object);
        }
        else if (40 == variableId) {
            setActionModel((FeedItemModel) object);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setAssistantHandler(AssistantActionHandler handler) {
        this.assistantHandler = handler;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so a handler change alone updates no views. The
            // new handler is picked up at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setActionModel(FeedItemModel actionModel) {
        // Registering before the assignment moves observation from the old model to the new one.
        // Its later change notifications then reach onFieldChange as local field 0.
        updateRegistration(0, actionModel);
        this.actionModel = actionModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        // localize variables for thread safety
        AssistantActionHandler assistantHandler = this.assistantHandler;
        FeedItemModel actionModel = this.actionModel;
        boolean assistantHandlerJavaLangObjectNull = false;

        // A click with no handler is dropped. A null model is still passed on when a handler
        // exists.
        assistantHandlerJavaLangObjectNull = (assistantHandler) != (null);
        if (assistantHandlerJavaLangObjectNull) {
            assistantHandler.onResourceClick(actionModel);
        }
    }
}
