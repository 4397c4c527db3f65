/*
 * Binds an org chart row to a ChatBubbleState item (id 40), showing its title and, under it, the
 * subtitle or else the description. Only setItem sets a dirty bit and requests a rebind. The other
 * two variables are stored without scheduling a pass. The item is not observed, so a pass runs
 * only after setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bubble.ChatBubbleState;

/**
 * Binding of an org chart row: the person's name (the item's title) and under it their job title
 * (the item's subtitle, else its description). The row's position (108) and click handler (115) are kept for the row's
 * listeners.
 */
public class OrgChartProfileItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the root and both text views are found through their binding tags, which the
     * constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView description;
    // variables
    @Nullable
    public ChatBubbleState mItem;
    @Nullable
    public Integer mPosition;
    @Nullable
    public Object mClickHandler;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The three slots hold the root layout, the name view and the description view.
     */
    public OrgChartProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrgChartProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No local fields are observed, so property changes on the item do not rebind the row.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full pass and bit 0x1 is the item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // All three known ids return true. Position and handler are stored without setting a dirty
        // bit, so assigning them alone never triggers a pass.
        if (40 == variableId) {
            setItem((ChatBubbleState) variable);
        } else if (108 == variableId) {
            // A non-Integer value for this id throws on the cast.
            this.mPosition = (Integer) variable;
        } else if (115 == variableId) {
            this.mClickHandler = variable;
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable ChatBubbleState item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // The mask 0x3 matches the item bit or the full-pass bit. A null item still runs and
        // clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ChatBubbleState item = this.mItem;
            String subtitle = item != null ? item.getSubtitle() : null;
            this.name.setText(item != null ? item.getTitle() : null);
            // An item with subtitle "Engineer" shows "Engineer". An item with a null subtitle and
            // description "Team lead" shows "Team lead". An empty subtitle is not null, so it is
            // shown as empty text.
            this.description.setText(subtitle != null ? subtitle : (item != null ? item.getDescription() : null));
        }
    }
}
