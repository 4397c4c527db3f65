/*
 * Abstract base for the topic spinner binding. It stores the spinner and the label text view as
 * final fields, and holds a topic form field and a selection listener as variables that a subclass
 * sets and reads. The constructor only passes its arguments on and assigns the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.shortcuts.actions.ShortcutActionListener;
import profile.model.FormField;

/**
 * Base of TopicSpinnerBinding: the views it binds, and the variables selectionListener, topic.
 */
public abstract class TopicSpinnerBaseBinding extends ViewDataBinding {

    @NonNull
    public final Spinner spinner;
    @NonNull
    public final AppCompatTextView displayLabelText;
    protected ShortcutActionListener selectionListener;
    protected FormField topic;

    public TopicSpinnerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Spinner spinner
        , AppCompatTextView displayLabelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.displayLabelText = displayLabelText;
    }

}
