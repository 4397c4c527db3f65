/*
 * Locates the views of a titled carousel layout: two guidelines, a title, a see-all text and icon,
 * a multi-state view, and a horizontal scroll container holding a linear layout of items. There
 * are no bound expressions. setHandler only stores the handler, invalidateAll sets bit 0x2 and
 * executeBindings just clears the flags, so pending-binding state is all these methods keep.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;

public class TitledCarouselBinding extends TitledCarouselBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_left, 1);
        sViewsWithIds.put(R.id.constraint_right, 2);
        sViewsWithIds.put(R.id.tlc_title, 3);
        sViewsWithIds.put(R.id.tlc_seeall, 4);
        sViewsWithIds.put(R.id.tlc_seeall_icon, 5);
        sViewsWithIds.put(R.id.tlc_multistate, 6);
        sViewsWithIds.put(R.id.tlc_scroll_container, 7);
        sViewsWithIds.put(R.id.tlc_data, 8);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitledCarouselBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root layout, and slots 1 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TitledCarouselBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order. The guidelines
        // come first, then the item container at slot 8, the multi-state view, the scroll
        // container, the see-all pair, and last the title at slot 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[6]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            // Id 40 is the only variable accepted; any other id returns false.
            setHandler((com.weldatra.advodroid.ui.common.SctlcDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.weldatra.advodroid.ui.common.SctlcDataModel Handler) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the handler.
        this.handler = Handler;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
