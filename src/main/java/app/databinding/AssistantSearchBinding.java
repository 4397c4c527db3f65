/*
 * Holds typed references to the ten views of an assistant search screen, such as the toolbar,
 * search view, filter chips, results list and multi-state view, plus an observable query list and
 * a search listener whose setters are left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistantredux.search.SearchActionListener;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public abstract class AssistantSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ChipGroup filterChips;
    @NonNull
    public final HorizontalScrollView filterScrollView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final View replacedElement;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final AssistantSearchView searchView;
    @NonNull
    public final SCMultiStateView stateView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Raw ObservableList without an element type; it is meant to be assigned through
     * setQueryField.
     */
    public androidx.databinding.ObservableList queryField;
    public SearchActionListener searchViewModel;

    /**
     * Parameter order differs from the field order. replacedElement is typed View, so any view
     * passed in that position compiles, and a misplaced argument of a matching type binds the
     * wrong view without an error. Callers must keep this exact sequence.
     */
    public AssistantSearchBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , RecyclerView resultsList
        , AssistantSearchView searchView
        , ConstraintLayout containerLayout
        , ChipGroup filterChips
        , View replacedElement
        , HorizontalScrollView filterScrollView
        , SCMultiStateView stateView
        , Toolbar toolbar
        , LinearLayout layout
        ) {
        // The base class receives localFieldCount as the number of observable slots available to a
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.containerLayout = containerLayout;
        this.filterChips = filterChips;
        this.replacedElement = replacedElement;
        this.filterScrollView = filterScrollView;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.layout = layout;
    }

    /**
     * Abstract, so storing the list and any rebinding depend on the subclass.
     */
    public abstract void setQueryField(@Nullable androidx.databinding.ObservableList queryField);

    public abstract void setSearchViewModel(@Nullable SearchActionListener searchViewModel);

}
