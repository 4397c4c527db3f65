/*
 * Fills the services card from a CardModel and an AssistantActionHandler. Each setter stores its
 * variable, raises its dirty bit and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, if any bit is set, writes the title and hands the container, card, item
 * limit and handler to AssistantBindings.bindItems. No observable is registered, so only the
 * setters or invalidateAll start a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.AssistantBindings;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.CardModel;

/**
 * Binding of assistant_landing_card_services: the services card of the landing: its title and its items, up to the card's limit.
 */
public class AssistantLandingCardServicesBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // Slot 0 is the root, so the title and the container take slots 1 and 2 of the three-slot
        // array from mapBindings.
        sViewsWithIds.put(R.id.container, 2);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;

    @Nullable
    public CardModel model;
    @Nullable
    public AssistantActionHandler handler;

    public AssistantLandingCardServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AssistantLandingCardServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        // The views are assigned before invalidateAll requests the first pass, since
        // executeBindings writes to both.
        this.container = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full pass, above 0x1 for the model and 0x2 for the handler.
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
        // Id 40 is the model and id 1 the handler, and any other id is refused with false.
        if (40 == variableId) {
            setModel((CardModel) variable);
            return true;
        }
        if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable CardModel value) {
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(@Nullable AssistantActionHandler value) {
        this.handler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any change rebinds both the title and the items. For
        // example, setHandler alone leaves 0x2, and 0x2 & 0x7 = 0x2, so the title is set again as
        // well.
        if ((dirtyFlags & 0x7L) != 0) {
            CardModel card = model;
            titleView.setText(card != null ? card.getTitle() : null);
            // A null card gives a null title and a limit of 0. maxItems is read here but not
            // observed.
            AssistantBindings.bindItems(container, card, card != null ? card.maxItems.get() : 0, handler);
        }
    }
}
