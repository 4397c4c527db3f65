/*
 * Holds a label and a container of views for a subclass binding, plus two protected variables that
 * the subclass fills through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.shortcuts.actions.ShortcutActionListener;
import profile.model.Group;

/**
 * Base of CounterBinding: the views it binds, and the variables mViewState, mActionModel.
 */
public abstract class CounterBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.LinearLayout viewsContainer;
    /**
     * Both start null. This class neither reads nor writes them, so the subclass setters decide
     * how they are stored.
     */
    protected ShortcutActionListener mViewState;
    protected Group mActionModel;

    public CounterBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView label
        , android.widget.LinearLayout viewsContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.viewsContainer = viewsContainer;
    }

    public abstract void setViewState(ShortcutActionListener viewState);

    public abstract void setActionModel(Group actionModel);

}
