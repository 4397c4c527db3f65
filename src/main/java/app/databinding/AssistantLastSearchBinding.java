/*
 * Holds the one view of a recent-search row, searchText, which a subclass passes in; this base
 * sets no text and has no variables.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_assistant_last_search binding: one recent search.
 */
public abstract class AssistantLastSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView searchText;

    public AssistantLastSearchBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView searchText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
    }
}
