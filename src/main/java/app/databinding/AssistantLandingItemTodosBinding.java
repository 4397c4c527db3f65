/*
 * Binds a to-do summary row: the entry's headline, body and a footer-driven icon go into the
 * views, and a click on the swipe layout opens the to-do list through the view model. Setters and
 * the entry's change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, then rewrites only the views
 * whose bits are set. The view model is never written to a view; it is read only when a click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.models.TextContentModel;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import adapters.TextBindingAdapter;
import app.compose.util.ViewBindingAdapter;
import app.assistant.ui.AssistantBindings;
import ui.listeners.ClickListener;
import text.StringUtils;

public class AssistantLandingItemTodosBinding extends AssistantItemDataBinding  implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with id 1 and this binding as its callback, so clicks arrive in onItemClicked; it is
     * attached to the swipe layout only on a full pass.
     */
    public final View.OnClickListener mCallback;

    // bit 0: entry, bit 1: view model, bit 2: entry field 4, bit 3: initial binding
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no binding expression, so it is mapped to slot 4 of the
        // bindings array only so it can be passed to the superclass.
        sViewsWithIds.put(com.page.society.android.R.id.bottom_barrier, 4);
    }

    public AssistantLandingItemTodosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AssistantLandingItemTodosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local field ids; only the entry uses one, id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.weldatra.advodroid.customviews.SwipeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.headline.setTag(null);
        this.icon.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvBody.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass already has a listener to attach.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 3 is set, and it lies in both masks of executeBindings, so every view is
            // rewritten and the click listener attached.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AssistantActionHandler) variable);
        }
        else if (40 == variableId) {
            setEntry((TextContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AssistantActionHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(TextContentModel Entry) {
        // Observes the new entry under local id 0, so its notifications are routed to
        // onFieldChange case 0.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((TextContentModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEntry(TextContentModel Entry, int fieldId) {
        // Field id 0 means the whole entry changed. Field id 4 sets only bit 2, which refreshes
        // the headline alone: 0x4 & 0xd is nonzero but 0x4 & 0x9 is zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryTag = null;
        java.lang.String entryBody = null;
        java.lang.String entryHeadline = null;
        AssistantItemModel entry = mEntry;
        java.lang.String entryFooter = null;
        boolean footerNotEmpty = false;

        if ((dirtyFlags & 0xdL) != 0) {

                // Body, tag and footer are reread only for a new entry or a full pass, not for a
                // field 4 change.
                if((dirtyFlags & 0x9L) != 0) {
                    if (entry != null) {
                        // read entry.body
                        entryBody = entry.body;
                        // read entry.tag
                        entryTag = entry.tag;
                        // read entry.footer
                        entryFooter = entry.footer;
                    }
                    // read StringUtils.isNotEmpty(entry.footer)
                    footerNotEmpty = StringUtils.isNotEmpty(entryFooter);
                }

                if (entry != null) {
                    // read entry.headline
                    entryHeadline = entry.headline;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.swipeLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.headline, entryHeadline);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon is shown only when the entry's footer is not empty, and the footer together
            // with the tag chooses what it loads.
            ViewBindingAdapter.setVisible(this.icon, footerNotEmpty);
            AssistantBindings.loadIconWithBackground(this.icon, entryFooter, entryTag);
            TextBindingAdapter.setText(this.tvBody, entryBody);
        }
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // Read at click time, so a view model set after binding is still used; with none set the
        // click does nothing.
        AssistantActionHandler viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.openTodos();
        }
    }
}
