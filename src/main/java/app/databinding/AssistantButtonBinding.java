/*
 * Binds a poll option's button data onto a four-view layout and passes a click on the root layout
 * to an action handler. Setters and the observed-card callback only OR bits into dirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 marks the card, 0x2 the handler and 0x4 a
 * full invalidation. The handler feeds no view: it and the card are read fresh in onItemClicked
 * when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.assistant.ui.AssistantBindings;
import ui.listeners.ClickListener;
import text.StringUtils;
import app.compose.util.ViewBindingAdapter;

public class AssistantButtonBinding extends AssistantButtonBindingBase implements ClickListener.ClickCallback {

    /**
     * Both tables are null, so no layout is included and no view is looked up by id; every one of
     * the four mapped views comes from its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.view.View.OnClickListener clickListener;

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll call replaces it with
     * 0x4 before any setter can run.
     */
    public long dirtyFlags = -1L;

    public AssistantButtonBinding(DataBindingComponent androidxDatabindingAndroidxBindingDataBindingComponent, View view) {
        // The 4 is the number of views mapped into objects, at indexes 0 to 3.
        this(androidxDatabindingAndroidxBindingDataBindingComponent, view, mapBindings(androidxDatabindingAndroidxBindingDataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public AssistantButtonBinding(DataBindingComponent androidxDatabindingAndroidxBindingDataBindingComponent, View view, Object[] objects) {
        // The 1 is the number of observed local slots; slot 0 holds the card and is registered in
        // setCard.
        super(androidxDatabindingAndroidxBindingDataBindingComponent, view, 1
                , (TextView) objects[2]
                , (ImageView) objects[1]
                , (TextView) objects[3]
        );
        this.attributionText.setTag(null);
        this.buttonImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing into them. executeBindings treats 0x4 both
                // as a full refresh of the card views (mask 0x5) and as the signal to attach the
                // click listener.
                dirtyFlags = 4L;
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
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        if (1 == variableId) {
            setHandler((com.weldatra.advodroid.assistantredux.AssistantActionHandler) variable);
        }
        else if (40 == variableId) {
            setCard((com.weldatra.advodroid.assistantredux.models.PollOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.weldatra.advodroid.assistantredux.AssistantActionHandler Handler) {
        // Bit 0x2 is tested by no mask in executeBindings, so a pass after only a new handler
        // touches no view; the handler matters only at click time.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCard(com.weldatra.advodroid.assistantredux.models.PollOptionModel Card) {
        // Registering slot 0 makes later changes on the card arrive through onFieldChange as local
        // field 0.
        updateRegistration(0, Card);
        this.card = Card;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard((com.weldatra.advodroid.assistantredux.models.PollOptionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(com.weldatra.advodroid.assistantredux.models.PollOptionModel Card, int fieldId) {
        // Only field id 0 marks the card dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that bits set by a setter during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String CardButtonText = null;
        java.lang.String CardButtonImageUrl = null;
        java.lang.String CardButtonAttribution = null;
        boolean CardButtonAttributionHasText = false;
        com.weldatra.advodroid.assistantredux.models.PollOptionModel Card = this.card;

        // Runs when the card changed or after full invalidation. If the card or its button is
        // null, all three strings stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x5L) != 0) {
                com.weldatra.advodroid.api.model.ApiButtonModel CardButton = null;
                if (Card != null) {
                    CardButton = Card.button;
                }
                if (CardButton != null) {
                    CardButtonText = CardButton.getButtonText();
                    CardButtonImageUrl = CardButton.getButtonImageUrl();
                    CardButtonAttribution = CardButton.getAttribution();
                }
                CardButtonAttributionHasText = StringUtils.hasText(CardButtonAttribution);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.attributionText, CardButtonAttribution);
            ViewBindingAdapter.setVisible(this.attributionText, CardButtonAttributionHasText);
            ViewBindingAdapter.loadImage(this.buttonImage, CardButtonImageUrl);
            TextBindingAdapter.setText(this.buttonText, CardButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only when 0x4 is set, so the listener is attached on the first pass and
            // after invalidateAll, not on every card change.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Card
        com.weldatra.advodroid.assistantredux.models.PollOptionModel Card = this.card;
        // Handler
        com.weldatra.advodroid.assistantredux.AssistantActionHandler Handler = this.handler;

        // Only the handler is checked; the card is not, so onButtonClick receives null if no card
        // was ever set.
        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {
            Handler.onButtonClick(Card);
        }
    }

}
