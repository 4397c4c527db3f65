/*
 * Holds the six views of an explore service card and two variables, a ServiceModel and an
 * AssistantActionHandler, for a generated subclass to bind. The constructor only stores the views
 * it is given, and the variables stay null until a subclass sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.ServiceModel;

/**
 * Base of AssistantLandingItemAppsBinding: the views it binds, and the variables exploreModel, assistantHandler.
 */
public abstract class AssistantExploreBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout commandsLayout;
    @NonNull
    public final ImageView subscribeToggle;
    @NonNull
    public final ImageView serviceImage;
    @NonNull
    public final ConstraintLayout serviceCard;
    @NonNull
    public final TextView bodyText;
    /**
     * Both variables start null, and nothing in this class assigns them.
     */
    protected ServiceModel exploreModel;
    protected AssistantActionHandler assistantHandler;

    public AssistantExploreBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView captionText
        , LinearLayout commandsLayout
        , ImageView subscribeToggle
        , ImageView serviceImage
        , ConstraintLayout serviceCard
        , TextView bodyText
        ) {
        // The superclass takes localFieldCount, the number of observable slots the subclass will
        // register. Each view is then stored in the field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.commandsLayout = commandsLayout;
        this.subscribeToggle = subscribeToggle;
        this.serviceImage = serviceImage;
        this.serviceCard = serviceCard;
        this.bodyText = bodyText;
    }

}
