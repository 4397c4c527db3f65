/*
 * Holds the three views of the notifications screen: a multi-state view, the swipe-refresh layout
 * and its recycler view. A subclass passes them in, and the constructor keeps them as final
 * fields; there are no variables.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the assistant_notifications_fragment binding: a refreshable list inside a multi-state view.
 */
public abstract class AssistantNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiStateView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AssistantNotificationsBinding(Object bindingComponent, View root, int localFieldCount
        , com.weldatra.advodroid.customviews.SCMultiStateView multiStateView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // localFieldCount is forwarded so ViewDataBinding knows how many objects it may observe.
        super(bindingComponent, root, localFieldCount);
        this.multiStateView = multiStateView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
