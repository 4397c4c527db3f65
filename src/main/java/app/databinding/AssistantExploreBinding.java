/*
 * Stores three views for a subclass: a state view, a swipe-to-refresh container and a
 * RecyclerView. It declares no variables.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the assistant_explore_fragment binding: a refreshable list inside a multi-state view.
 */
public abstract class AssistantExploreBinding extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiStateView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AssistantExploreBinding(Object bindingComponent, View root, int localFieldCount
        , com.weldatra.advodroid.customviews.SCMultiStateView multiStateView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The views arrive already found, so this constructor does no lookup and only keeps them
        // in final fields.
        super(bindingComponent, root, localFieldCount);
        this.multiStateView = multiStateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
