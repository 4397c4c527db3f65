/*
 * Binds a group to a toggle row: its icon, its label, which of two trailing icons shows, and a
 * loading state. setActionModel marks bit 0x2, while the group's loading ObservableBoolean is
 * registered in slot 0 and marks bit 0x1 when it changes. executeBindings picks which views to
 * update from those bits and the full-rebind bit 0x4. A loading-only change touches just the
 * dimmed and loading views, while a new group or a full rebind refreshes everything.
 */
package app.databinding;

import android.view.View;

import profile.model.Group;
import adapters.TextBindingAdapter;
import app.compose.util.ViewBindingAdapter;

public class IconToggleBinding extends IconToggleBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each of the six bindings slots holds a view bound below; none is placed by id
     * alone.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public IconToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IconToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the loading flag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.toggleIcon.setTag(null);
        this.container.setTag(null);
        this.linkIcon.setTag(null);
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x7 and 0x6), so the first pass binds
                // every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setActionModel((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionModel(Group ActionModel) {
        this.mActionModel = ActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the loading observable; no other slot exists here.
                return onChangeActionModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActionModelLoading(androidx.databinding.ObservableBoolean ActionModelLoading, int fieldId) {
        // A change-id-0 notification from the loading flag sets bit 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean actionModelLoading = null;
        java.lang.String actionModelLabel1 = null;
        java.lang.String actionModelIconUrl = null;
        boolean actionModelLoadingGet = false;
        boolean actionModelLinkType = false;
        boolean actionModelLinkType1 = false;
        Group actionModel = mActionModel;

        // 0x7 covers loading, group and full rebind. Registration is redone each time so that a
        // new group's loading flag takes slot 0; with a null group, null is passed and loading
        // stays false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (actionModel != null) {
                    // read actionModel.loading
                    actionModelLoading = actionModel.getLoading();
                }
                updateRegistration(0, actionModelLoading);

                if (actionModelLoading != null) {
                    // read actionModel.loading.get()
                    actionModelLoadingGet = actionModelLoading.get();
                }
        }
        // Only a group change or a full rebind reaches this block; a loading-only change (0x1)
        // skips these getters.
        if ((dirtyFlags & 0x6L) != 0) {

                if (actionModel != null) {
                    // read actionModel.iconUrl
                    actionModelIconUrl = actionModel.getIconUrl();
                    // read actionModel.label
                    actionModelLabel1 = actionModel.getLabel();
                    // read actionModel.linkType
                    actionModelLinkType1 = actionModel.isLinkType();
                }
                // read !actionModel.linkType
                actionModelLinkType = !actionModelLinkType1;
        }
        // linkType selects one icon: true shows linkIcon and hides toggleIcon, false does the
        // reverse. A null group counts as false and shows the toggle icon.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setItemIcon(this.icon, actionModelIconUrl);
            TextBindingAdapter.setText(this.label, actionModelLabel1);
            ViewBindingAdapter.setVisibleOrGone(this.toggleIcon, actionModelLinkType);
            ViewBindingAdapter.setVisibleOrGone(this.linkIcon, actionModelLinkType1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With dirtyFlags 0x1 alone, only this block runs: the toggle icon's dimming and the
            // loading container follow the current flag, and text and icons are left as they were.
            ViewBindingAdapter.setDimmed(this.toggleIcon, actionModelLoadingGet);
            ViewBindingAdapter.setLoading(this.loadingContainer, actionModelLoadingGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionModel.loading
        flag 1 (0x2L): actionModel
        flag 2 (0x4L): null
    flag mapping end*/
}
