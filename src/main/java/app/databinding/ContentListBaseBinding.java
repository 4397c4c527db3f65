package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContentListBinding, with its list in a multi-state view and a swipe container, and of
 * ItemAssistantBotItemsVerticalBinding, a plain list of an assistant answer's results: the list is one view under two
 * names, and the other views are null there.
 */
public abstract class ContentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiStateView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected app.assistant2.AssistantViewModel item;

    public ContentListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentList
        , com.weldatra.advodroid.customviews.SCMultiStateView multiStateView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentList = contentList;
        this.multiStateView = multiStateView;
        this.swipeContainer = swipeContainer;
        this.recyclerView = contentList;
    }

    public ContentListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        this(bindingComponent, root, localFieldCount, recyclerView, null, null);
    }

}
