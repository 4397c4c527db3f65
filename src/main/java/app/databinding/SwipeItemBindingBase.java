/*
 * Abstract base for the swipe item binding. It keeps four views from the layout as final fields:
 * headline text, body text, footer image and bottom barrier. It also holds handler and swipeItem
 * variables for a subclass. The constructor passes the component, root and observed-field count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel;

/**
 * Base of SwipeItemBinding: the views it binds, and the variables handler, swipeItem.
 */
public abstract class SwipeItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView headlineText;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    @NonNull
    public final android.widget.ImageView footerImage;
    @NonNull
    public final android.widget.TextView bodyText;
    /**
     * This class declares no setter for these two variables, so they stay null until a subclass
     * assigns them.
     */
    protected AssistantActionHandler handler;
    protected AcknowledgeNotificationModel swipeItem;

    public SwipeItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView headlineText
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.widget.ImageView footerImage
        , android.widget.TextView bodyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headlineText = headlineText;
        this.bottomBarrier = bottomBarrier;
        this.footerImage = footerImage;
        this.bodyText = bodyText;
    }

}
