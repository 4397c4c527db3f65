/*
 * Holds the four views of one data table row: the row container, its label and value texts, and
 * the guideline that divides them. It declares no variables. The constructor only passes the
 * observed-field count up and stores the views.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_assistant_data_table binding: one label and value row split by a guideline.
 */
public abstract class AssistantDataTableBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View rowContainer;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    public AssistantDataTableBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View rowContainer
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , androidx.constraintlayout.widget.Guideline guideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rowContainer = rowContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.guideline = guideline;
    }
}
