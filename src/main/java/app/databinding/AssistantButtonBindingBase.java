/*
 * Holds the attribution, image and text views of an assistant button, together with the handler
 * and the poll option card a subclass binds into them. The two variables are protected fields
 * without setters, so they are null until a subclass sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of AssistantButtonBinding: the views it binds, and the variables handler, card.
 */
public abstract class AssistantButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView attributionText;
    @NonNull
    public final ImageView buttonImage;
    @NonNull
    public final TextView buttonText;
    protected com.weldatra.advodroid.assistantredux.AssistantActionHandler handler;
    protected com.weldatra.advodroid.assistantredux.models.PollOptionModel card;

    public AssistantButtonBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView attributionText
        , ImageView buttonImage
        , TextView buttonText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.attributionText = attributionText;
        this.buttonImage = buttonImage;
        this.buttonText = buttonText;
    }

}
