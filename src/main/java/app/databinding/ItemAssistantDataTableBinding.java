/*
 * Shows one row of a data table by putting a StringPair's first text in the label view and its
 * second in the value view. The row is set through setRow or setVariable with id 40. This marks
 * bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the flags and, if
 * the row or full-pass bit is set, rewrites both texts, clearing them when the row is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant2.StringPair;
import com.page.society.android.R;

/**
 * Binding of item_assistant_data_table: one row of a data table, the pair's first text as label and
 * its second as value.
 */
public class ItemAssistantDataTableBinding extends AssistantDataTableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline gets slot 1 although no expression reads it, so it can be passed to the
        // superclass constructor below.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.label_text, 2);
        sViewsWithIds.put(R.id.value_text, 3);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssistantDataTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAssistantDataTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in the order root, label, value, guideline, which differs
        // from their slot order 0, 2, 3, 1.
        super(bindingComponent, root, 0
                , (View) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]);
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With a single variable, the full-pass bit is 0x2 rather than 0x4.
            mDirtyFlags = 0x2L;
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
        // Only id 40 is accepted here. It maps to setRow, so a caller passing an item under that
        // id must pass a StringPair.
        if (40 == variableId) {
            setRow((StringPair) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public StringPair row;

    public void setRow(@Nullable StringPair value) {
        this.row = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        // 0x3 covers the row bit 0x1 and the full-pass bit 0x2. For example, after setRow, 0x1 &
        // 0x3 is non-zero and both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            StringPair row = this.row;
            labelText.setText(row != null ? row.first : null);
            valueText.setText(row != null ? row.second : null);
        }
    }
}
