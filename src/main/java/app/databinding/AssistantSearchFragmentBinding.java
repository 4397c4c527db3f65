/*
 * Binds the assistant search screen: inflated views are mapped into slots, changed inputs are
 * recorded as bits in dirtyFlags, and executeBindings applies them. The query list and the search
 * listener arrive through setVariable or their setters. Each setter sets its bit and requests a
 * rebind. The list is also observed, so edits to its contents set the same bit. executeBindings
 * takes and clears the bits under the lock, then refreshes the filter chips and the visibility of
 * their scroll row only for the bits each one reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistant.ui.AssistantBindings;
import app.compose.util.ViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;
import com.page.society.android.R;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistantredux.search.SearchActionListener;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public class AssistantSearchFragmentBinding extends AssistantSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 are found by id; slots 0 to 2 are not listed here and are the views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_search, 4);
        sViewsWithIds.put(R.id.multi_state, 5);
        sViewsWithIds.put(R.id.widgets_container, 6);
        sViewsWithIds.put(R.id.assistant_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.assistant_search, 9);
    }

    public AssistantSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // 0x1 query field, 0x2 search view model, 0x4 full rebind
    public long dirtyFlags = -1;

    public AssistantSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the query list, which setQueryField
        // registers as field 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[3], (RecyclerView) bindings[7], (AssistantSearchView) bindings[9],
                (ConstraintLayout) bindings[0], (ChipGroup) bindings[2], (View) bindings[8], (HorizontalScrollView) bindings[1],
                (SCMultiStateView) bindings[5], (Toolbar) bindings[4], (LinearLayout) bindings[6]);
        this.containerLayout.setTag(null);
        this.filterChips.setTag(null);
        this.filterScrollView.setTag(null);
        setRootTag(root);
        // Marks a full pass as pending, so the first executeBindings applies both the chips and
        // the filter visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 26 and 128 are the only variables; any other id returns false so the caller knows it
        // was not taken.
        if (26 == variableId) {
            setQueryField((ObservableList) variable);
        }
        else if (128 == variableId) {
            setSearchViewModel((SearchActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQueryField(ObservableList QueryField) {
        // Moves the list listener to the new list, so later changes to its contents reach
        // onFieldChange as local field 0.
        updateRegistration(0, QueryField);
        this.queryField = QueryField;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(SearchActionListener SearchViewModel) {
        // The listener is only stored, not observed, so changes inside it never trigger a rebind.
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchItems((ObservableList) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSearchItems(ObservableList List, int fieldId) {
        // Field id 0 is the only change handled: it dirties the same bit as a new list and returns
        // true so a rebind is scheduled; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change made during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableList queryField = this.queryField;
        boolean filtersVisible = false;
        SearchActionListener searchViewModel = this.searchViewModel;

        // The first test is implied by the second, so visibility is recomputed only on bit 0x1 or
        // 0x4.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {
            // visible unless the query field is present and empty
            if (queryField != null) {
                filtersVisible = queryField.isEmpty();
            }
            // Flips the result: a null list gives true, a two-item list gives isEmpty false and so
            // true, and an empty list gives false.
            filtersVisible ^= true;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, because the chips read both the list and the
            // listener.
            AssistantBindings.bindCategories(this.filterChips, queryField, searchViewModel);
        }
        // A listener-only change (0x2) leaves the scroll row's visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setVisible(this.filterScrollView, filtersVisible);
        }
    }
}
