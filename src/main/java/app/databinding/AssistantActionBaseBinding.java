/*
 * Holds the caption, image and body views of an assistant action item, plus the handler and the
 * feed item model a subclass binds them from. Neither variable has a setter here, so both stay
 * null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.FeedItemModel;

/**
 * Base of AssistantActionBinding: the views it binds, and the variables assistantHandler, actionModel.
 */
public abstract class AssistantActionBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView feedItemImage;
    @NonNull
    public final TextView bodyText;
    protected AssistantActionHandler assistantHandler;
    protected FeedItemModel actionModel;

    public AssistantActionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView captionText
        , ImageView feedItemImage
        , TextView bodyText
        ) {
        // Passes the observed-field count up before storing the three views.
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.feedItemImage = feedItemImage;
        this.bodyText = bodyText;
    }

}
