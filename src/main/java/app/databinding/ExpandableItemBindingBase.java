/*
 * Declares the views of an expandable item: title, description, icon, expand arrow and their
 * ConstraintLayout container. It also declares three protected variable slots: an
 * ApiButtonListener callback, an SctlcItemDataModel and an Integer index. No setters are declared
 * here, so only a subclass can fill the slots. The constructor just stores the views it is handed
 * once the superclass constructor has run.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.ui.common.ApiButtonListener;
import com.weldatra.advodroid.ui.common.SctlcItemDataModel;

/**
 * Base of ExpandableItemBinding: the views it binds, and the variables callback, expandable, index.
 */
public abstract class ExpandableItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.ImageView expandIcon;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    protected ApiButtonListener callback;
    protected SctlcItemDataModel expandable;
    /**
     * A boxed Integer, so it stays null until an index is set.
     */
    protected Integer index;

    public ExpandableItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView descriptionText
        , android.widget.ImageView expandIcon
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.expandIcon = expandIcon;
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
    }

}
