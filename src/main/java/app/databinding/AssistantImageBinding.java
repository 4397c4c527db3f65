/*
 * Binds one ServicesIntroModel to a card made of a section name, a header image, a description
 * image, a URL and a label. setItem stores the model and sets bit 0x2, a change in the model's
 * observable text field sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. Each of
 * these schedules a rebind. executeBindings then takes and clears the bits under the object lock
 * and rewrites only the views whose masks match. The label follows every bit, while the section
 * fields follow only a new model or a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.assistant.ui.AssistantBindings;
import app.compose.util.ViewBindingAdapter;
import text.StringUtils;
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import glide.ext.Alignment;

public class AssistantImageBinding extends AssistantImageBindingBase  {

    // views
    public final ConstraintLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public AssistantImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, with slot 0 holding the root ConstraintLayout. No included
        // layouts or extra id lookups are needed, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AssistantImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single slot 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (AspectRatioImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.sectionNameView.setTag(null);
        this.headerImageView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Runs a first bind, so the views are set up before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x6 and 0x7 in executeBindings, so after this call every
            // view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false, so the caller learns that
        // this layout does not hold it.
        if (40 == variableId) {
            setItem((ServicesIntroModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ServicesIntroModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabelObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLabelObservable(ObservableField<String> LabelObservable, int fieldId) {
        // ObservableField reports a new value with field id 0. Other ids return false and leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesIntroModel item = this.item;
        String labelObservableGet0 = null;
        String sectionName = null;
        String sectionUrl = null;
        String sectionDescription = null;
        ObservableField<String> labelObservable = null;
        boolean uSectionUrl = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                labelObservable = item.text;
            }

            // Moves the listener in slot 0 to the current item's text field, or removes it when
            // the item or the field is null.
            updateRegistration(0, labelObservable);

            if (labelObservable != null) {
                labelObservableGet0 = labelObservable.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    sectionDescription = item.sectionDescription;
                    sectionUrl = item.sectionUrl;
                    sectionName = item.sectionName;
                }

                // The URL view is shown only when StringUtils.isNotEmpty accepts the URL;
                // otherwise it is gone.
                uSectionUrl = StringUtils.isNotEmpty(sectionUrl);
            }
        }
        // Example: a label-only change leaves dirtyFlags at 0x1. Because 0x1 & 0x6 is 0, this
        // block and its image loads are skipped and only labelView is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.sectionNameView, sectionName);
            AssistantBindings.bindServicesIntroHeader(this.headerImageView, item);
            // The description string is passed to loadRoundedImage with 10.0f and Alignment.ALL,
            // so descriptionView, an ImageView, shows an image built from it.
            ViewBindingAdapter.loadRoundedImage(this.descriptionView, sectionDescription, 10.0f, Alignment.ALL);
            TextViewBindingAdapter.setText(this.urlView, sectionUrl);
            ViewBindingAdapter.setVisibleOrGone(this.urlView, uSectionUrl);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelObservableGet0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item.label
        flag 1 (0x2L): item
    flag mapping end*/
}
