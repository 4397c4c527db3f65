/*
 * Holds the four views of a landing card and the three values its binding uses: the card model,
 * the action handler and the selected flag, which the subclass's setters write and its
 * executeBindings and click handler read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.CardModel;

public abstract class AssistantLandingCardEmptyStateBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    public CardModel assistantItem;
    public AssistantActionHandler assistantViewModel;
    public boolean selected;

    /**
     * Views arrive as title, icon, arrow, subtitle; localFieldCount passes on how many observables
     * the subclass registers.
     */
    public AssistantLandingCardEmptyStateBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView iconImage
        , ImageView arrowImage
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
