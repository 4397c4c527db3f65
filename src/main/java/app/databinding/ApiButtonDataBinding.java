/*
 * Holds the label and image views of an API button and the poll option model it shows.
 * setButtonModel is left abstract, so the concrete binding decides how a new model marks itself
 * dirty. The constructor passes the observed-field count to ViewDataBinding and then stores the
 * two views.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;

/**
 * Base of ApiButtonBinding: the views it binds, and the variables mButtonModel.
 */
public abstract class ApiButtonDataBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView buttonLabel;
    @NonNull
    public final android.widget.ImageView buttonImage;
    protected PollOptionModel mButtonModel;

    public ApiButtonDataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView buttonLabel
        , android.widget.ImageView buttonImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLabel = buttonLabel;
        this.buttonImage = buttonImage;
    }

    public abstract void setButtonModel(PollOptionModel buttonModel);

}
