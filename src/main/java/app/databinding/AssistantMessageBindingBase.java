/*
 * Holds the views of the assistant message layout: the prompt, the summary text and icon, the
 * footer image, the options container, the details panel, the label, the left poll column, the
 * selection text, the submit button and the id text. It also holds the viewState and handler
 * variables. A subclass passes each view into the constructor and sets the two protected
 * variables; this base binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.PollModel;

/**
 * Base of AssistantMessageBinding: the views it binds, and the variables viewState, handler.
 */
public abstract class AssistantMessageBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView promptView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final ImageView summaryIconView;
    @NonNull
    public final ImageView footerImageView;
    @NonNull
    public final LinearLayout optionsContainer;
    @NonNull
    public final ConstraintLayout details;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final LinearLayout pollLeftLt;
    @NonNull
    public final TextView selectionTextView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView idTextView;
    /**
     * These are protected and never set here, so only a subclass writes them; both stay null until
     * it does.
     */
    protected PollModel viewState;
    protected AssistantActionHandler handler;

    public AssistantMessageBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView promptView
        , TextView summaryView
        , ImageView summaryIconView
        , ImageView footerImageView
        , LinearLayout optionsContainer
        , ConstraintLayout details
        , TextView labelTextView
        , LinearLayout pollLeftLt
        , TextView selectionTextView
        , Button submitButton
        , TextView idTextView
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from
        // it.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored once, and the final fields cannot be reassigned later.
        this.promptView = promptView;
        this.summaryView = summaryView;
        this.summaryIconView = summaryIconView;
        this.footerImageView = footerImageView;
        this.optionsContainer = optionsContainer;
        this.details = details;
        this.labelTextView = labelTextView;
        this.pollLeftLt = pollLeftLt;
        this.selectionTextView = selectionTextView;
        this.submitButton = submitButton;
        this.idTextView = idTextView;
    }

}
