/*
 * Binds one notification row to a model and an action handler. setStatsModel and setActionHandler,
 * or setVariable with ids 40 and 1, store a value, set that value's dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, then writes the
 * sender, text, badge or status, avatar and tap listener into the views. The views are found once,
 * in the constructor, through the id table, and are handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.AssistantBindings;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationItemModel;

/**
 * Binding of item_assistant_notification: one notification of the landing: the sender's avatar, the sender, the text and the badge or status, opened when tapped.
 */
public class ItemAssistantNotificationBinding extends AssistantStatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids
     * fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.right_icon, 5);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssistantNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAssistantNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the full-pass bit 0x4, which the 0x7 mask in executeBindings
            // treats like any variable change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value, before the constructor's first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller learns this layout has no such variable.
        if (40 == variableId) {
            setStatsModel((NotificationItemModel) variable);
            return true;
        }
        if (1 == variableId) {
            setActionHandler((AssistantActionHandler) variable);
            return true;
        }
        return false;
    }

    public void setStatsModel(@Nullable NotificationItemModel value) {
        this.statsModel = value;
        synchronized(this) {
            // Bit 0x1 marks the model; the lock keeps a concurrent executeBindings from clearing
            // the bit unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setActionHandler(@Nullable AssistantActionHandler value) {
        this.actionHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so a change inside the model never rebinds; only a new setter
        // call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one lock, so a setter that runs during the pass sets a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The click lambda captures these local copies, so a tap uses the model and handler of
            // the last pass.
            NotificationItemModel model = statsModel;
            AssistantActionHandler handler = actionHandler;
            badgeCount = model != null ? model.badgeCount : null;
            titleText.setText(model != null ? model.sender : null);
            subtitleText.setText(model != null ? model.resolveText() : null);
            // A badge wins over the status: badgeCount 3 shows "3", a null badge shows statusText,
            // and a null model clears the text.
            valueText.setText(badgeCount != null ? String.valueOf(badgeCount) : model != null ? model.statusText : null);
            // With a null model the avatar is not touched, so the left icon keeps its last image.
            if (model != null) {
                AssistantBindings.loadAvatar(leftIcon, model.avatar, null);
            }
            // A listener is set only when both the model and the handler exist; otherwise null
            // removes any earlier one.
            getRoot().setOnClickListener(model != null && handler != null ? v -> handler.onInboxItemClick(model, 0) : null);
        }
    }
}
