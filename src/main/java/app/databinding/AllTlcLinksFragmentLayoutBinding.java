/*
 * Binds a LiveData list of link items, a button listener and a view-all click listener onto a
 * links layout and a button. The setters are reached directly or through setVariable ids 39, 1 and
 * 21. Each stores its value, sets one dirty bit (0x1, 0x2 or 0x4) and requests a rebind. The live
 * data is also observed as local field 0, so its updates set 0x1. executeBindings swaps the flags
 * out under the lock and, on any bit including the full-pass 0x8, rebuilds all links and
 * re-attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.page.society.android.R;
import com.weldatra.advodroid.ui.common.ApiButtonListener;
import com.weldatra.advodroid.ui.common.SctlcItemDataModel;
import com.weldatra.advodroid.ui.common.TlcItemsBinder;

/**
 * Binding of all_tlc_links_fragment_layout: all the links of a link collection, each handed to the button listener, and the view-all button.
 */
public class AllTlcLinksFragmentLayoutBinding extends AllTlcLinksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.links_layout, 1);
        sViewsWithIds.put(R.id.view_all_button, 2);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout linksLayout;
    @NonNull
    public final Button viewAllButton;

    public AllTlcLinksFragmentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at index 0, links_layout at 1 and view_all_button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AllTlcLinksFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the link live data.
        super(bindingComponent, root, 1);
        this.linksLayout = (LinearLayout) bindings[1];
        this.viewAllButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-pass bit 0x8 stays set, replacing the all-ones start value, so the
            // first pass runs every binding.
            mDirtyFlags = 0x8L;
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
        if (39 == variableId) {
            setTlcLiveData((LiveData) variable);
            return true;
        }
        if (1 == variableId) {
            setButtonListener((ApiButtonListener) variable);
            return true;
        }
        if (21 == variableId) {
            setViewAllClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTlcLiveData(@Nullable LiveData value) {
        // Moves observation to this live data before storing it, so its value changes arrive as
        // local field 0.
        updateLiveDataRegistration(0, value);
        this.mTlcLiveData = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setButtonListener(@Nullable ApiButtonListener value) {
        this.mButtonListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewAllClickListener(@Nullable View.OnClickListener value) {
        this.mViewAllClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the link live data, is observed; any other id is reported as not handled.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xf means any variable or the full pass rebuilds the links and re-attaches the
        // button listener together.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no live data the binder receives null in place of a list.
            Object value = mTlcLiveData != null ? mTlcLiveData.getValue() : null;
            TlcItemsBinder.bindItems(linksLayout, (List<SctlcItemDataModel>) value, mButtonListener, "all_tlc_links"); // the view model's list of links
            // A null listener removes any earlier click listener from the button.
            viewAllButton.setOnClickListener(mViewAllClickListener);
        }
    }
}
