package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContentListBinding: the views it binds.
 */
public abstract class ContentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiStateView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    public ContentListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentList
        , com.weldatra.advodroid.customviews.SCMultiStateView multiStateView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentList = contentList;
        this.multiStateView = multiStateView;
        this.swipeContainer = swipeContainer;
    }

}
