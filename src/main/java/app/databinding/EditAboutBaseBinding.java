/*
 * Declares the views of the about-editing layout: an included toolbar binding, a divider, an input
 * counter and the text field. It also holds the FormField slot that a concrete subclass fills
 * through setViewModel. The constructor only stores the views it receives, after the superclass
 * constructor has run.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import profile.model.FormField;

/**
 * Base of EditAboutBinding: the views it binds, and the variables viewModel.
 */
public abstract class EditAboutBaseBinding extends ViewDataBinding {

    /**
     * Typed as a binding object for the included toolbar rather than as a plain view, so its views
     * are reached through it.
     */
    @NonNull
    public final app.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.view.View editAboutToolbarLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editTextInputCounter;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill aboutEditText;
    protected FormField viewModel;

    public EditAboutBaseBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.ToolbarBinding toolbar
        , android.view.View editAboutToolbarLine
        , androidx.appcompat.widget.AppCompatTextView editTextInputCounter
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill aboutEditText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.editAboutToolbarLine = editAboutToolbarLine;
        this.editTextInputCounter = editTextInputCounter;
        this.aboutEditText = aboutEditText;
    }

    /**
     * Abstract, so the subclass decides how the field is stored and when the rebind is requested.
     */
    public abstract void setViewModel(FormField viewModel);

}
