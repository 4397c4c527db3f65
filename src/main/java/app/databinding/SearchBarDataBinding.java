/*
 * Abstract binding base that keeps the search bar's views: two text entries, a clear button for
 * each, and a group around the title entry. Each view is final and stored once, after the
 * superclass constructor has run.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SearchBarBinding: the views it binds.
 */
public abstract class SearchBarDataBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton clearTitleEntry;
    @NonNull
    public final android.widget.ImageButton clearUrlEntry;
    @NonNull
    public final androidx.constraintlayout.widget.Group titleContainer;
    @NonNull
    public final android.widget.EditText titleEntry;
    @NonNull
    public final android.widget.EditText urlEntry;

    public SearchBarDataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton clearTitleEntry
        , android.widget.ImageButton clearUrlEntry
        , androidx.constraintlayout.widget.Group titleContainer
        , android.widget.EditText titleEntry
        , android.widget.EditText urlEntry
        ) {
        // The superclass constructor has to complete before the views are assigned; Java forbids
        // assigning fields before this call.
        super(bindingComponent, root, localFieldCount);
        this.clearTitleEntry = clearTitleEntry;
        this.clearUrlEntry = clearUrlEntry;
        this.titleContainer = titleContainer;
        this.titleEntry = titleEntry;
        this.urlEntry = urlEntry;
    }

}
