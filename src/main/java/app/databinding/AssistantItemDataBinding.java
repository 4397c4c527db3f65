/*
 * Holds the five views of a text entry row, among them a constraint Barrier and a SwipeLayout, and
 * two variables, mViewModel and mEntry, for a subclass to bind. The constructor only stores the
 * views.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.TextContentModel;

/**
 * Base of AssistantLandingItemTodosBinding: the views it binds, and the variables mViewModel, mEntry.
 */
public abstract class AssistantItemDataBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView headline;
    /**
     * A ConstraintLayout Barrier only positions other views and draws no content of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.weldatra.advodroid.customviews.SwipeLayout swipeLayout;
    @NonNull
    public final android.widget.TextView tvBody;
    /**
     * mViewModel is typed as an AssistantActionHandler and mEntry as a TextContentModel. Both
     * start null, and nothing here assigns them.
     */
    protected AssistantActionHandler mViewModel;
    protected TextContentModel mEntry;

    public AssistantItemDataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView headline
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.widget.ImageView icon
        , com.weldatra.advodroid.customviews.SwipeLayout swipeLayout
        , android.widget.TextView tvBody
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headline = headline;
        this.bottomBarrier = bottomBarrier;
        this.icon = icon;
        this.swipeLayout = swipeLayout;
        this.tvBody = tvBody;
    }

}
