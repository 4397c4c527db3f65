/*
 * Abstract binding base that stores the six views a subclass constructor passes in, among them the
 * program list, a loading indicator, status text and a title, plus a protected view-model field.
 * The views are final and set once. setViewModel is left abstract, so the base never assigns the
 * model itself.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import ui.TitleState;

/**
 * Base of ProgramListBinding: the views it binds, and the variables viewModel.
 */
public abstract class ProgramListBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView programList;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    @NonNull
    public final android.widget.TextView titleText;
    protected TitleState viewModel;

    public ProgramListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView statusText
        , android.widget.ProgressBar loading
        , androidx.recyclerview.widget.RecyclerView programList
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollview
        , android.widget.TextView titleText
        ) {
        // Java requires the superclass constructor to run before any field is assigned, so the
        // views are stored only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.loading = loading;
        this.programList = programList;
        this.rootLayout = rootLayout;
        this.scrollview = scrollview;
        this.titleText = titleText;
    }

    /**
     * Abstract: a concrete subclass supplies how the model is stored and what it marks for
     * rebinding.
     */
    public abstract void setViewModel(TitleState viewModel);

}
