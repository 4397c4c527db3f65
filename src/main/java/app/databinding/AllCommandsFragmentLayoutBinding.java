/*
 * Lays out a list of options held in a LiveData inside a nested scroll view, wiring each option to
 * an action handler. The handler and the live data arrive through setVariable ids 40 and 39 or
 * their setters. Each setter stores the value, sets its dirty bit and requests a rebind. The live
 * data is also observed as local field 0, so each new value it posts marks bit 0x2 through
 * onFieldChange. executeBindings takes and clears the flags under the lock, then hands the list
 * and handler to AssistantBindings.bindPollOptions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.assistant.ui.AssistantBindings;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import java.util.List;

/**
 * Binding of all_commands_fragment_layout: the command options that the live data holds, laid out in
 * the scrolling list and sent to the handler when picked.
 */
public class AllCommandsFragmentLayoutBinding extends AssistantListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.items_layout, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AllCommandsFragmentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root scroll view and index 1 the view
        // tagged items_layout, hence the size 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AllCommandsFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the live data, slot 0, is observed.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (40 == variableId) {
            setViewModel((AssistantActionHandler) variable);
            return true;
        }
        if (39 == variableId) {
            setLiveData((LiveData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AssistantActionHandler value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLiveData(@Nullable LiveData value) {
        // Registering before storing moves observation from any earlier live data to this one, so
        // its later values reach onFieldChange as field 0.
        updateLiveDataRegistration(0, value);
        this.liveData = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Returning true tells the base class the change was handled, and the base class then
            // schedules the rebind, so no requestRebind call is made here.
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
        // Mask 0x7 covers the handler, the live data and the full pass; for example a handler
        // change alone (0x1) still rebinds the whole list with the same options.
        if ((dirtyFlags & 0x7L) != 0) {
            List options = liveData != null ? (List) liveData.getValue() : null;
            AssistantBindings.bindPollOptions(itemsLayout, options, viewModel, null);
        }
    }
}
