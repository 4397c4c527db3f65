/*
 * Holds six views of an icon toggle row and one model variable for subclasses to bind. A subclass
 * passes the mapped views in through the constructor and implements setActionModel. The base only
 * stores them, and the model field stays null until that setter runs.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import profile.model.Group;

/**
 * Base of IconToggleBinding: the views it binds, and the variables mActionModel.
 */
public abstract class IconToggleBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toggleIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView linkIcon;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    /**
     * Protected so a subclass's setter and binding pass can read it; nothing in this class reads
     * it.
     */
    protected Group mActionModel;

    public IconToggleBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView label
        , androidx.appcompat.widget.AppCompatImageView toggleIcon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView linkIcon
        , android.widget.LinearLayout loadingContainer
        ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.toggleIcon = toggleIcon;
        this.container = container;
        this.linkIcon = linkIcon;
        this.loadingContainer = loadingContainer;
    }

    public abstract void setActionModel(Group actionModel);

}
