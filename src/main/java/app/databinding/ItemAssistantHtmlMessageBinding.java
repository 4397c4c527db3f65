/*
 * Binds an assistant message row. The title text comes from the view model, and a rounded image
 * and a data table in the container come from the subject reached through the view model's
 * message. Three objects are observed: slot 0 the message, 1 the view model, 2 the subject. Their
 * callbacks set the bits listed on dirtyFlags. executeBindings walks view model, message and
 * subject again, re-registering each link, and then runs only the adapters whose masks meet the
 * taken flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.assistant2.AssistantViewModel;
import app.assistant.ui.AssistantBindings;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;

import java.util.List;

public class ItemAssistantHtmlMessageBinding extends ImageGuidelineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageGuideLine, 4);
    }

    public ItemAssistantHtmlMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // 0x1 message, 0x2 view model, 0x4 subject, 0x8 subject data table, 0x10 subject image URL, 0x20 full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final LinearLayout container;

    public ItemAssistantHtmlMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 title text, 2 container, 3 image, 4 guideline; 3 is the number
        // of observed local fields.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (TextView) bindings[1], (Guideline) bindings[4]);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 0x20, which every mask in executeBindings contains, so the first
        // pass runs all three adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((AssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AssistantViewModel ViewModel) {
        // Observing the model in slot 1 routes its changes to onChangeViewModel. Bit 0x2 is in all
        // three masks, so the next pass rebinds title, image and table.
        updateRegistration(1, ViewModel);
        this.item = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((AssistantMessageApiModel) object, fieldId);
            case 1 :
                return onChangeViewModel((AssistantViewModel) object, fieldId);
            case 2 :
                return onChangeSubject((AssistantSubjectModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(AssistantMessageApiModel Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AssistantViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubject(AssistantSubjectModel Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized (this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssistantViewModel ViewModel = this.item;
        java.lang.String ViewModelSubjectImageUrl = null;
        List ViewModelSubjectDataTable = null;

        // 0x3f is all six bits, so any pending change walks the chain. A null view model or
        // message leaves the later links null, and the adapters then receive null.
        if ((dirtyFlags & 0x3fL) != 0) {
                AssistantMessageApiModel ViewModelMessage = null;
                if (ViewModel != null) {
                    // read ViewModel.message
                    ViewModelMessage = ViewModel.getMessage();
                }

            // Re-registering on each pass keeps slot 0 on the message the view model holds now, so
            // a replaced message stops reporting and the new one starts.
            updateRegistration(0, ViewModelMessage);

                AssistantSubjectModel ViewModelSubject = null;
                if (ViewModelMessage != null) {
                    // read ViewModel.message.subject
                    ViewModelSubject = ViewModelMessage.subject;
                }

            updateRegistration(2, ViewModelSubject);

            if (((dirtyFlags & 0x2fL) != 0) && ViewModelSubject != null) {
                // read ViewModel.message.subject.dataTable
                ViewModelSubjectDataTable = ViewModelSubject.dataTable;
            }

            if (((dirtyFlags & 0x37L) != 0) && ViewModelSubject != null) {
                // read ViewModel.message.subject.imageUrl
                ViewModelSubjectImageUrl = ViewModelSubject.imageUrl;
            }
        }
        // Example: a data-table change alone leaves flags 0x8, and 0x8 & 0x37 = 0, so the image is
        // left as it is.
        if ((dirtyFlags & 0x37L) != 0) {
            AssistantBindings.loadRoundedImage(this.imageView, ViewModelSubjectImageUrl);
        }
        // Only a new view model or a full pass rebinds the title. bindMessage gets the view model
        // itself, not a value read from the chain.
        if ((dirtyFlags & 0x22L) != 0) {
            AssistantBindings.bindMessage(this.titleText, ViewModel);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            AssistantBindings.bindDataTable(this.container, ViewModelSubjectDataTable, false);
        }
    }
}
