/*
 * Binds a FormField to a profile text row. setItem registers the item in observable slot 0, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then writes the item's label to titleText
 * and hands linkText and the item to ProfileCard.linkifyPhone. onChangeItem sets the same bit when
 * the registered item reports a change, while setListener stores its value without touching the
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.ui.ProfileCard;
import app.shortcuts.actions.ShortcutActionListener;
import profile.model.FormField;

public class TextItemBinding extends ProfileTextFieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Bits: 0x1 item and 0x4 full invalidation; listener has no bit. The constructor's
     * invalidateAll replaces -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    public TextItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root ConstraintLayout, 1 for linkText, which is handed to the
        // base class, and 2 for titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FormField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false, so no rebind follows.
     */
    private boolean onChangeItem(FormField item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormField item = this.item;
        java.lang.String labelValue = null;
        // 0x5 covers both a new item and full invalidation. Example: setItem sets 0x1, and 0x1 &
        // 0x5 is non-zero, so the label is read. With a null item, labelValue stays null and
        // linkifyPhone still receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.label
                labelValue = item.getLabel();
            }
        }
        // The same mask guards both calls, so the title and the link text are always refreshed
        // together.
        if ((dirtyFlags & 0x5L) != 0) {
            e5.f_2.d(this.titleText, labelValue);
            ProfileCard.linkifyPhone(this.linkText, item);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 1 goes to setListener and 40 to setItem; any other id reports false.
          if (1 == variableId) {
            setListener((ShortcutActionListener) variable);
        }
        else if (40 == variableId) {
            setItem((FormField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FormField item) {
        // Moves the slot-0 observation from the previous item to this one before the field
        // changes.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit, notifyPropertyChanged or rebind; executeBindings
     * does not read listener.
     */
    public void setListener(@Nullable ShortcutActionListener listener) {
        this.listener = listener;
    }

}
