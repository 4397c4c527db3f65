/*
 * Abstract binding base holding the link text view and protected item and listener fields. Only
 * setItem is declared for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.shortcuts.actions.ShortcutActionListener;
import profile.model.FormField;

/**
 * Base of TextItemBinding: the views it binds, and the variables item, listener.
 */
public abstract class ProfileTextFieldBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView linkText;
    protected FormField item;
    protected ShortcutActionListener listener;

    public ProfileTextFieldBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView linkText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linkText = linkText;
    }

    /**
     * No setter for listener is declared here, so this class never assigns that field.
     */
    public abstract void setItem(FormField item);

}
