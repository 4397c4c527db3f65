/*
 * Abstract view holder for a single horizontal recycler view with a presenter variable. The
 * constructor hands the root to ViewDataBinding and keeps the list view; the presenter stays null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.assistant2.AssistantViewModel;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

public abstract class HorizontalListBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final HorizontalOptRecyclerView recyclerView;
    // variables
    public AssistantViewModel presenter;

    public HorizontalListBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , com.weldatra.advodroid.customviews.HorizontalOptRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
