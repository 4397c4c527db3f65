/*
 * Binds a PollOptionModel to a constraint layout that holds an image and a text label, and shows
 * the text and image URL of the model's button. Setting the model through setVariable or
 * setButtonModel registers it for change callbacks, marks a dirty bit and schedules a rebind.
 * Later notifications from that model reach onChangeButton through onFieldChange. executeBindings
 * takes and clears the dirty bits under the instance lock, then pushes both values to the views.
 * invalidateAll, called at the end of construction, forces the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.assistant.ui.AssistantBindings;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;

public class ApiButtonBinding extends ApiButtonDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Dirty bits: 0x1 means a new or changed model and 0x2 a full invalidation, and
     * executeBindings reacts to either through the mask 0x3. The constructor's call to
     * invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ApiButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the image and 2 the label. There is no id map, so all
        // three are found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ApiButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Each captured view's binding tag is cleared, and the root tag is then set so the binding
        // can be reached from the root view.
        this.buttonLabel.setTag(null);
        this.buttonImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setButtonModel((PollOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonModel(PollOptionModel ButtonModel) {
        // Registering under local field 0 makes later change notifications from this model arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ButtonModel);
        this.mButtonModel = ButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((PollOptionModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButton(PollOptionModel ButtonModel, int fieldId) {
        // Only field id 0, a change of the whole object, marks the model dirty. Notifications for
        // any other field return false and schedule no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ButtonModelButtonButtonText = null;
        com.weldatra.advodroid.api.model.ApiButtonModel ButtonModelButton = null;
        com.weldatra.advodroid.assistantredux.models.PollOptionModel ButtonModel = mButtonModel;
        java.lang.String ButtonModelButtonButtonImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ButtonModel.button
                ButtonModelButton = ((ButtonModel != null) ? ButtonModel.button : null);

                if((dirtyFlags & 0x3L) != 0) {
                    // read ButtonModel.button != null ? ButtonModel.button.getButtonText() : null
                    ButtonModelButtonButtonText = ((ButtonModelButton != null) ? ButtonModelButton.getButtonText() : null);
                    // read ButtonModel.button != null ? ButtonModel.button.getButtonImageUrl() : null
                    ButtonModelButtonButtonImageUrl = ((ButtonModelButton != null) ? ButtonModelButton.getButtonImageUrl() : null);
                }
        }
        // Example: after setButtonModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // refresh. With a null model or a null button, both adapters get null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.buttonLabel, ButtonModelButtonButtonText);
            app.compose.util.ViewBindingAdapter.loadImage(this.buttonImage, ButtonModelButtonButtonImageUrl);
        }
    }
}
