/*
 * Binds an assistant result onto a card view and forwards card clicks to a presenter. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, re-registers the observed result and calls AssistantBindings.bindCard
 * when the model side changed. Bit 0x1 is a change reported by the observed result, 0x2 a new
 * presenter, 0x4 a new model and 0x8 a full invalidation. The presenter is read only at click
 * time, so its bit starts no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.assistant.ui.AssistantBindings;
import app.assistant.ui.ItemAction;
import app.assistant2.AssistantItem;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;

public class AssistantCardBinding extends AssistantCardBaseBinding implements ui.listeners.ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings places views found by these ids into slots 1 to 3 of the bindings array.
        // Slot 0 is the root card, which the second constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.cardText, 2);
        sViewsWithIds.put(R.id.cardDescription, 3);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AssistantCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a notification for the whole result object, marks the binding dirty. Any
     * other field id returns false, so no rebind is scheduled for it.
     */
    private boolean onChangeModel(AssistantResultModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits that a setter on another thread sets
            // during this pass stay set for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssistantItem Model = this.model;
        AssistantResultModel ModelResult = null;
        // 0xd is 0x1, 0x4 and 0x8 together. Example: setModel sets 0x4, and 0x4 & 0xd is non-zero,
        // so the result is read again and registered in slot 0. That moves the observer from the
        // old result to the new one, or removes it when the model or its result is null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Model != null) {
                ModelResult = Model.result;
            }
            updateRegistration(0, ModelResult);
        }
        // Only invalidateAll sets 0x8, so the listener is attached after construction or a full
        // invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AssistantBindings.bindCard(this.cardView, ModelResult, this.cardImage, this.cardText, this.cardDescription);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x8. Both masks in
            // executeBindings cover 0x8, so every binding step runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeModel((com.weldatra.advodroid.api.model.assistant.AssistantResultModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (30 == variableId) {
            setPresenter((app.assistant.ui.ItemAction) variable);
        }
        else if (40 == variableId) {
            setModel((app.assistant2.AssistantItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg) {
        // localize variables for thread safety
        ItemAction presenter = this.presenter;
        AssistantItem model = this.model;
        if (presenter != null && model != null) {
            presenter.accept(model.result);
        }
    }

    public void setPresenter(@Nullable app.assistant.ui.ItemAction Presenter) {
        this.presenter = Presenter;
        // 2 NOTIFY CHANGE
        synchronized(this) {
            // 0x2 is in neither mask in executeBindings, so this bit only makes hasPendingBindings
            // report true. The new presenter takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        // 3 REQUEST REBIND
        super.requestRebind();
    }

    public void setModel(@Nullable app.assistant2.AssistantItem Model) {
        // 1 UPDATE VARIABLE
        this.model = Model;
        // 2 NOTIFY CHANGE
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        // 3 REQUEST REBIND
        super.requestRebind();
    }

    public AssistantCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its callback, with source id 1. executeBindings
        // attaches it to the card under bit 0x8.
        this.clickListener = new ui.listeners.ClickListener(this, 1);
        // Replaces the initial -1 with 0x8 and requests the first binding pass.
        invalidateAll();
    }
}
