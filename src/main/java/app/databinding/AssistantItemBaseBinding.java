/*
 * Stores an item row's two views, a LinearLayout and a title, plus two unset variables, an
 * AssistantActionHandler and an AssistantBaseModel, for a generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

/**
 * Base of AssistantItemBinding: the views it binds, and the variables assistantHandler, suggestion.
 */
public abstract class AssistantItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView titleText;
    protected AssistantActionHandler assistantHandler;
    protected AssistantBaseModel suggestion;

    public AssistantItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout itemsLayout
        , TextView titleText
        ) {
        // localFieldCount goes to the superclass as the subclass's number of observable slots. The
        // two views are then stored unchanged.
        super(bindingComponent, root, localFieldCount);
        this.itemsLayout = itemsLayout;
        this.titleText = titleText;
    }

}
