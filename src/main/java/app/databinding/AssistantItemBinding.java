/*
 * Shows a suggestion's title and fills a layout with its items through AssistantBindings, together
 * with a handler. Dirty bits are 0x1 for the title field, 0x2 for the handler, 0x4 for the
 * suggestion and 0x8 for a full invalidation. executeBindings reads the suggestion's text
 * ObservableField and registers it as local field 0. A set on that field then rebinds only the
 * title. A handler change rebuilds only the items, while a suggestion change or a full
 * invalidation refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.assistant.ui.AssistantBindings;
import adapters.TextBindingAdapter;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

public class AssistantItemBinding extends AssistantItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final LinearLayout container;

    public AssistantItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public AssistantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemsLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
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
            // The value 8 passes the 0xf, 0xd and 0xe tests, so a full invalidation refreshes both
            // the title and the items.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the suggestion's text field registered in executeBindings, not
                // the suggestion itself.
                return onTitleChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    //returns true if the field has been changed. false otherwise
    private boolean onTitleChanged(ObservableField title, int fieldId) {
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
        final AssistantActionHandler handler = this.assistantHandler;
        String title = null;
        final AssistantBaseModel item = this.suggestion;
        ObservableField titleObservable = null;

        // Derived values
        if ((dirtyFlags & 0xf) != 0) {
            // 0xd matches the title (0x1), suggestion (0x4) or full (0x8) bits. A handler change
            // alone (0x2) skips re-reading the title.
            if ((dirtyFlags & 0xd) != 0) {

                    if (item != null) {
                        // read item.text
                        titleObservable = item.text;
                    }
                // This runs even when titleObservable is null. Switching to a suggestion with no
                // text, or to no suggestion, therefore drops the old registration, and the old
                // field stops triggering rebinds.
                updateRegistration(0, titleObservable);


                if (titleObservable != null) {
                    // read item.text.get()
                    title = (String) titleObservable.get();
                }
            }
        }
        // Binding Adapter calls
        if ((dirtyFlags & 0xe) != 0) {
            AssistantBindings.bindAllItems(this.itemsLayout, item, handler);
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Variable id 1 is the handler and 40 is the suggestion; any other id returns false.
        if (1 == variableId) {
            setAssistantHandler((AssistantActionHandler) object);
        }
        else if (40 == variableId) {
            setSuggestion((AssistantBaseModel) object);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setAssistantHandler(AssistantActionHandler handler) {
        this.assistantHandler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSuggestion(AssistantBaseModel suggestion) {
        // The suggestion object itself is not observed. Only its text field is, and that
        // registration happens during the next executeBindings.
        this.suggestion = suggestion;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
