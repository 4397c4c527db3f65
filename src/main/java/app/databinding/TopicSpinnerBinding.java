/*
 * Shows a form field's label as prompt text and as the spinner prompt, and shows its display label
 * in a second text view. Each text view's visibility comes from a StringUtils check. The field is
 * registered as observable local field 0; a whole-object notification sets bit 0x1 and rebinds
 * every topic-driven view. Bit 0x4 is the full invalidation. setSelectionListener only stores the
 * listener, without setting a bit or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.ViewBindingAdapter;
import app.shortcuts.actions.ShortcutActionListener;
import adapters.TextBindingAdapter;
import profile.model.FormField;
import text.StringUtils;

public class TopicSpinnerBinding extends TopicSpinnerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView promptText;

    public TopicSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 views. Indices 1 and 2 go to the base class, and indices 0 and 3 are kept as
        // fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public TopicSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Spinner) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.spinner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptText = (AppCompatTextView) bindings[3];
        this.promptText.setTag(null);
        this.displayLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 4 passes the 0x5 test, so a full invalidation rebinds every topic view.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicChanged((FormField) object, fieldId);
        }
        return false;
    }
    //returns true if the field has been changed. false otherwise
    private boolean onTopicChanged(FormField topic, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the topic dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variables
        boolean topicHasDisplayText = false;
        String topicLabel = null;
        String topicDisplayLabel = null;
        boolean topicControlHasValue = false;
        final FormField topic = this.topic;
        String topicDisplayText = null;

        // Derived values
        if ((dirtyFlags & 0x5) != 0) {

                if (topic != null) {
                    // read topic.displayLabel
                    topicDisplayLabel = topic.getDisplayLabel();
                    // read topic.displayText
                    topicDisplayText = topic.getDisplayText();
                    // read topic.label
                    topicLabel = topic.getLabel();
                }

                // read StringUtils.hasDisplayText(topic.displayText)
                topicHasDisplayText = StringUtils.hasDisplayText(topicDisplayText);

                // read StringUtils.hasLabelText(topic.label)
                topicControlHasValue = StringUtils.hasLabelText(topicLabel);
        }
        // Binding Adapter calls
        if ((dirtyFlags & 0x5) != 0) {
            TextBindingAdapter.setText(this.promptText, topicLabel);
            // The prompt text's visibility follows hasLabelText of the label. The spinner receives
            // the label as its prompt either way, even when it is null.
            ViewBindingAdapter.setVisibleState(this.promptText, topicControlHasValue);
            this.spinner.setPrompt(topicLabel);
            ViewBindingAdapter.setVisibleState(this.displayLabelText, topicHasDisplayText);
            TextBindingAdapter.setText(this.displayLabelText, topicDisplayLabel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Variable id 1 is the selection listener and 40 is the topic; any other id returns false.
        if (1 == variableId) {
            setSelectionListener((ShortcutActionListener) object);
        }
        else if (40 == variableId) {
            setTopic((FormField) object);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setSelectionListener(ShortcutActionListener selectionListener) {
        // Sets no dirty bit and requests no rebind, so nothing in executeBindings reacts to this
        // change.
        this.selectionListener = selectionListener;
    }

    public void setTopic(FormField topic) {
        // Registering the topic makes its change notifications reach onTopicChanged as local field
        // 0.
        updateRegistration(0, topic);
        this.topic = topic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
