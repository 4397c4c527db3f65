/*
 * Binds a to-do card that has two answer buttons. setItem and setHandler, or setVariable with ids
 * 40 and 1, store the model and the handler, each with its own dirty bit, and request a rebind.
 * executeBindings takes and clears the bits and writes the title, attribution and both option
 * texts. It also loads the image and wires each button to the handler with the option at the same
 * position in the model's option list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.AssistantBindings;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonPairModel;

/**
 * Binding of item_assistant_todo: a to-do of the assistant: its image, title and attribution, and its two answers, each sent to the handler.
 */
public class ItemAssistantTodoBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5 in the bindings array; slot 0 is the root, hence the count 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.attribution, 3);
        sViewsWithIds.put(R.id.first_button, 4);
        sViewsWithIds.put(R.id.second_button, 5);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView attribution;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    @Nullable
    public ButtonPairModel item;
    @Nullable
    public AssistantActionHandler handler;

    public ItemAssistantTodoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAssistantTodoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so a change inside the model only shows after another
        // setItem.
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.attribution = (TextView) bindings[3];
        this.firstButton = (Button) bindings[4];
        this.secondButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-pass bit 0x4; bits 0x1 and 0x2 belong to the item and the handler.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the variables unset.
        if (40 == variableId) {
            setItem((ButtonPairModel) variable);
            return true;
        }
        if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ButtonPairModel value) {
        this.item = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(@Nullable AssistantActionHandler value) {
        this.handler = value;
        synchronized(this) {
            // A handler change alone still reruns every expression, because all of them sit under
            // one 0x7 check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one lock keeps a setter that races the pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambdas capture these locals, so a tap acts on the values of this pass.
            ButtonPairModel todo = item;
            AssistantActionHandler actionHandler = handler;
            title.setText(todo != null ? todo.title : null);
            attribution.setText(todo != null ? todo.attribution : null);
            // The option texts come from the model's getters, not straight from the options list.
            firstButton.setText(todo != null ? todo.getFirstOptionText() : null);
            secondButton.setText(todo != null ? todo.getSecondOptionText() : null);
            if (todo != null) {
                // With a null item the image is not loaded, and the view keeps whatever it showed
                // before.
                AssistantBindings.loadRoundedImage(image, todo.imageUrl);
            }
            // Both the item and the handler are needed before either button gets a listener.
            boolean clickable = todo != null && actionHandler != null;
            firstButton.setOnClickListener(clickable && todo.options.size() > 0 ? v -> actionHandler.onButtonClick(todo.options.get(0)) : null);
            secondButton.setOnClickListener(clickable && todo.options.size() > 1 ? v -> actionHandler.onButtonClick(todo.options.get(1)) : null);
        }
    }
}
