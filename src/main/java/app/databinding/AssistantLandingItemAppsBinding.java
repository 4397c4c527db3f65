/*
 * Binds an assistant app entry to a ServiceModel: caption and body texts, a rounded image loaded
 * from the footer value, the subscribed state and at most three related items in the commands
 * layout. Setters and change callbacks set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock and runs only the adapters whose mask
 * matches. The model is local field 0 and its subscribed observable local field 1. A card tap goes
 * to the handler; a toggle tap flips subscribed on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.assistant.ui.AssistantBindings;
import app.compose.util.ViewBindingAdapter;
import adapters.TextBindingAdapter;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.ServiceModel;
import ui.listeners.ClickListener;

public class AssistantLandingItemAppsBinding extends AssistantExploreBaseBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Null: no view is found by id, so all seven are found through their binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final LinearLayout container;
    // listeners
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;

    public AssistantLandingItemAppsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root container at 0 and six views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public AssistantLandingItemAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the model and its subscribed observable.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.captionText.setTag(null);
        this.commandsLayout.setTag(null);
        this.subscribeToggle.setTag(null);
        this.serviceImage.setTag(null);
        this.serviceCard.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickListener(this, 2);
        this.secondaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Bits: 0x1 model, 0x2 subscribed observable, 0x4 handler, 0x8 full pass; 0x10 and 0x20 are
     * set only in executeBindings to record whether the related list is cut to three. The -1 start
     * is replaced by 8 in the constructor's invalidateAll.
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
            // Masks 0x9, 0xb and 0xd each include 0x8, so this single bit rebinds everything and
            // attaches the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered by setExploreModel; local field 1 is the
        // subscribed observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onExploreModelChanged((ServiceModel) object, fieldId);
            case 1 :
                return onExpandedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    //returns true if the field has been changed. false otherwise
    public final boolean onExploreModelChanged(ServiceModel exploreModel, int fieldId) {
        // Only field id 0, the whole-value change, marks the model dirty; a change reported under
        // any other id returns false.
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
    //returns true if the field has been changed. false otherwise
    public final boolean onExpandedChanged(ObservableBoolean expanded, int fieldId) {
        // Local field 1 holds the model's subscribed observable, so a change to it marks 0x2,
        // which is only in mask 0xb and redraws the two selected states.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            // One locked read-and-clear, so changes made during this pass set fresh bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variables
        final ServiceModel exploreModel = this.exploreModel;
        final AssistantActionHandler handler = this.assistantHandler;
        String exploreModelBody;
        String exploreModelFooter;
        String exploreModelCaption;
        List exploreModelRelatedItems;
        boolean exploreModelControlHasRelated;
        boolean exploreModelSubscribedGet;

        // Derived values
        if ((dirtyFlags & 0xf) != 0) {
            // Mask 0x9: texts and image need a new model or a full pass; a null model clears all
            // three.
            if ((dirtyFlags & 0x9) != 0 && exploreModel != null) {
                exploreModelBody = exploreModel.body;
                exploreModelFooter = exploreModel.footer;
                exploreModelCaption = exploreModel.caption;
            } else {
                exploreModelBody = null;
                exploreModelFooter = null;
                exploreModelCaption = null;
            }
            // Mask 0xd includes the handler bit because the handler is passed to bindPollOptions
            // with the related items.
            long relatedDirtyFlags = dirtyFlags & 0xd;
            if (relatedDirtyFlags != 0) {
                if (exploreModel != null) {
                    exploreModelRelatedItems = exploreModel.relatedItems;
                } else {
                    exploreModelRelatedItems = null;
                }

                // more than three related items are cut down to the first three
                exploreModelControlHasRelated = exploreModelRelatedItems != null && exploreModelRelatedItems.size() > 3;
                if (relatedDirtyFlags != 0) {
                    if (exploreModelControlHasRelated) {
                            // These bits land only in the local copy, so they steer this pass
                            // alone: 0x20 for more than three items, 0x10 for three or fewer or no
                            // list.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            } else {
                exploreModelRelatedItems = null;
                exploreModelControlHasRelated = false;
            }
            // Mask 0xb: subscribed is reread on a new model, a change of the observable or a full
            // pass; a handler change alone leaves the registration as it is.
            if ((dirtyFlags & 0xb) != 0) {
                ObservableBoolean exploreModelSubscribed;
                if (exploreModel != null) {
                    exploreModelSubscribed = exploreModel.subscribed;
                } else {
                    exploreModelSubscribed = null;
                }
                // Moves the listener to the current model's observable; registering null drops the
                // one from a previous model.
                updateRegistration(1, exploreModelSubscribed);
                if (exploreModelSubscribed != null) {
                    exploreModelSubscribedGet = exploreModelSubscribed.get();
                } else {
                    exploreModelSubscribedGet = false;
                }
            } else {
                exploreModelSubscribedGet = false;
            }
        } else {
            // No input bit set: nothing below touches a view.
            exploreModelSubscribedGet = false;
            exploreModelBody = null;
            exploreModelFooter = null;
            exploreModelRelatedItems = null;
            exploreModelControlHasRelated = false;
            exploreModelCaption = null;
        }
        final long relatedItemsDirtyFlags = dirtyFlags & 0xd;
        // Example: five related items make the count check true, bit 0x20 is set, and subList(0,
        // 3) yields the first three, a view backed by the model's list. With two items bit 0x10 is
        // set instead and relatedItems stays null.
        List relatedItems = (0x20L & dirtyFlags) != 0 && exploreModelRelatedItems != null ? exploreModelRelatedItems.subList(0, 3) : null;
        // With three or fewer items the full list is kept; the null set when the bits are clear is
        // never used, since the bindPollOptions call is guarded by the same mask.
        if (relatedItemsDirtyFlags != 0) {
            if (exploreModelControlHasRelated) {
                exploreModelRelatedItems = relatedItems;
            }
        } else {
            exploreModelRelatedItems = null;
        }
        // Binding Adapter calls
        if ((dirtyFlags & 0x9) != 0) {
            TextBindingAdapter.setText(this.captionText, exploreModelCaption);
            // The model's footer value is the image source.
            AssistantBindings.loadRoundedImage(this.serviceImage, exploreModelFooter);
            TextBindingAdapter.setText(this.bodyText, exploreModelBody);
        }
        if ((dirtyFlags & 0xb) != 0) {
            // One subscribed value drives both the commands layout's selected state and the
            // toggle's selected state.
            ViewBindingAdapter.setSelectedState(this.commandsLayout, exploreModelSubscribedGet);
            ViewBindingAdapter.setSelectedState(this.subscribeToggle, exploreModelSubscribedGet);
        }
        if (relatedItemsDirtyFlags != 0) {
            // Gets the list cut to three when needed, the current handler, and null as its last
            // argument.
            AssistantBindings.bindPollOptions(this.commandsLayout, exploreModelRelatedItems, handler, null);
        }
        if ((dirtyFlags & 0x8) != 0) {
            this.subscribeToggle.setOnClickListener(primaryClickListener);
            this.serviceCard.setOnClickListener(secondaryClickListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Ids 40 and 1 are the model and handler variables; any other id returns false.
        if (40 == variableId) {
            setExploreModel((ServiceModel) object);
        }
        else if (1 == variableId) {
            setAssistantHandler((AssistantActionHandler) object);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setExploreModel(ServiceModel exploreModel) {
        // Registering as local field 0 makes a later whole-value change of the model arrive in
        // onFieldChange case 0; a null model drops the old registration.
        updateRegistration(0, exploreModel);
        this.exploreModel = exploreModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setAssistantHandler(AssistantActionHandler handler) {
        this.assistantHandler = handler;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new handler reruns the related items binding but
            // not the texts or selected states.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                ServiceModel exploreModel = this.exploreModel;
                AssistantActionHandler assistantHandler = this.assistantHandler;
                // Model and handler are read at tap time; without a handler the tap does nothing,
                // while a null model is still passed.
                boolean assistantHandlerJavaLangObjectNull = false;

                assistantHandlerJavaLangObjectNull = (assistantHandler) != (null);
                if (assistantHandlerJavaLangObjectNull) {
                    assistantHandler.onLinkClick(exploreModel, "ADV:AssistantExplore:Service:tap");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ServiceModel exploreModel = this.exploreModel;
                boolean exploreModelJavaLangObjectNull = false;
                ObservableBoolean exploreModelSubscribed = null;
                boolean exploreModelSubscribedJavaLangObjectNull = false;
                boolean exploreModelSubscribedGet = false;

                exploreModelJavaLangObjectNull = (exploreModel) != (null);
                if (exploreModelJavaLangObjectNull) {
                    exploreModelSubscribed = exploreModel.subscribed;

                    exploreModelSubscribedJavaLangObjectNull = (exploreModelSubscribed) != (null);
                    if (exploreModelSubscribedJavaLangObjectNull) {
                        exploreModelSubscribedGet = exploreModelSubscribed.get();

                        // A null model or observable makes the tap do nothing; otherwise the value
                        // read here is inverted and handed to the model's setter.
                        exploreModel.setSubscribed(!exploreModelSubscribedGet);
                    }
                }
            }
            // This break sits after case 2's block and ends that case.
            break;
        }
    }
}
