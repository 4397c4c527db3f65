/*
 * Holds the two icons and three text views of an assistant statistic row, together with the values
 * it shows: a NotificationItemModel, an AssistantActionHandler and a badge count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.NotificationItemModel;

public abstract class AssistantStatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    public NotificationItemModel statsModel;
    public AssistantActionHandler actionHandler;
    /**
     * Boxed Integer, so it can be null when no count has been assigned.
     */
    public Integer badgeCount;

    /**
     * The parameter order (title, subtitle, left icon, right icon, value) differs from the field
     * order. Three are TextView and two are ImageView, so swapping same-typed arguments compiles
     * but binds the wrong view.
     */
    public AssistantStatBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
