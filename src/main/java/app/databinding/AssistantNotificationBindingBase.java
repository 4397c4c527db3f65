/*
 * Holds the views of the assistant notification card: the clear-all text, a header, the items
 * container and a multi-state view. It also holds the handler, notification and fetcherHelper
 * variables, which only a subclass sets. The constructor stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Base of AssistantNotificationBinding: the views it binds, and the variables handler, notification, fetcherHelper.
 */
public abstract class AssistantNotificationBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView clearAllView;
    /**
     * This is a nested binding of an included layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final EmptyStateBinding header;
    @NonNull
    public final LinearLayout itemsContainer;
    @NonNull
    public final SCMultiStateView multiStateView;
    /**
     * These stay null until a subclass assigns them.
     */
    protected AssistantActionHandler handler;
    protected NotificationCardModel notification;
    protected AssistantDataFetcherHelper fetcherHelper;

    public AssistantNotificationBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView clearAllView
        , EmptyStateBinding header
        , LinearLayout itemsContainer
        , SCMultiStateView multiStateView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clearAllView = clearAllView;
        this.header = header;
        this.itemsContainer = itemsContainer;
        this.multiStateView = multiStateView;
    }

}
