/*
 * Holds the description, image and text views of an assistant card, and the item action and
 * assistant item a subclass binds from. The constructor passes the observed-field count to
 * ViewDataBinding and stores the three views. The two variables start null and have no setters
 * here.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.ItemAction;
import app.assistant2.AssistantItem;

/**
 * Base of AssistantCardBinding: the views it binds, and the variables presenter, model.
 */
public abstract class AssistantCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cardDescription;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final android.widget.TextView cardText;
    protected app.assistant.ui.ItemAction presenter;
    protected app.assistant2.AssistantItem model;

    public AssistantCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cardDescription
        , android.widget.ImageView cardImage
        , android.widget.TextView cardText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardDescription = cardDescription;
        this.cardImage = cardImage;
        this.cardText = cardText;
    }

}
