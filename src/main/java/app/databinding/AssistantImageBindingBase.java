/*
 * Stores five views of an assistant image row and one ServicesIntroModel variable, item, for a
 * subclass that binds them. The constructor only assigns fields, and item stays null until the
 * subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;

/**
 * Base of AssistantImageBinding: the views it binds, and the variables item.
 */
public abstract class AssistantImageBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView sectionNameView;
    @NonNull
    public final AspectRatioImageView headerImageView;
    @NonNull
    public final ImageView descriptionView;
    @NonNull
    public final TextView urlView;
    @NonNull
    public final TextView labelView;
    protected ServicesIntroModel item;

    public AssistantImageBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView sectionNameView
        , AspectRatioImageView headerImageView
        , ImageView descriptionView
        , TextView urlView
        , TextView labelView
        ) {
        // The superclass takes localFieldCount, the count of observable slots the subclass
        // registers. The five views are then stored as given, each under its own name.
        super(bindingComponent, root, localFieldCount);
        this.sectionNameView = sectionNameView;
        this.headerImageView = headerImageView;
        this.descriptionView = descriptionView;
        this.urlView = urlView;
        this.labelView = labelView;
    }

}
