/*
 * Binds a page model and an action handler onto a title view and a container of resource rows.
 * setPage and setHandler are reached directly or through setVariable ids 40 and 1. Each stores its
 * value in a field inherited from AssistantBaseBinding, sets bit 0x1 or 0x2 and requests a rebind.
 * Nothing is observed, so changes inside the page appear only after a setter or invalidateAll.
 * executeBindings clears the flags under the lock, writes the page text to the title and passes
 * the page, its item limit and the handler to AssistantBindings.bindItems.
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
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.CardModel;

/**
 * Binding of assistant_content_screen_resorces_layout_item: the resources of a content screen: the label and a row for each of the card's items, up to its limit, each sent to the handler.
 */
public class AssistantContentScreenResorcesLayoutItemBinding extends AssistantBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AssistantContentScreenResorcesLayoutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at index 0, the title at 1 and the container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AssistantContentScreenResorcesLayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the container is passed before the title, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-pass bit 0x4 sits just above the page bit 0x1 and the handler bit 0x2.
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
            setPage((AssistantBaseModel) variable);
            return true;
        }
        if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
            return true;
        }
        return false;
    }

    public void setPage(@Nullable AssistantBaseModel value) {
        this.mPage = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(@Nullable AssistantActionHandler value) {
        this.mHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits rebinds both the title and the rows. A non-null page must be a
        // CardModel, since it is cast to read maxItems. A null page passes null text and a limit
        // of 0.
        if ((dirtyFlags & 0x7L) != 0) {
            AssistantBaseModel model = mPage;
            mTitleView.setText(model != null ? model.text.get() : null);
            // The page's items are its resource rows.
            AssistantBindings.bindItems(mContainer, model, model != null ? ((CardModel) model).maxItems.get() : 0, mHandler);
        }
    }
}
