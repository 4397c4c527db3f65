/*
 * Holds a PhotoView, mapped by the background id into slot 1, under a relative layout root in slot
 * 0. A photo can be set, and a whole-object change of it marks bit 0x1. executeBindings writes no
 * view: each pass only clears the flags, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import app.binding2.AppDataBinding;

public class ScImageViewBinding extends PhotoDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final android.widget.RelativeLayout mRoot;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
    }

    public ScImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ScImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 2 over the -1 start value and schedules the first pass, which
        // only clears it.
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
        // Only id 40 is accepted; any other id returns false and nothing is stored.
        if (40 == variableId) {
            setPhoto((AppDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoto(AppDataBinding Photo) {
        // Only stores the value: no observer slot is registered, no bit is set and no pass is
        // requested.
        this.mPhoto = Photo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((AppDataBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhoto(AppDataBinding Photo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids return false and leave the
        // flags unchanged.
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
        synchronized(this) {
            // Nothing here reads mPhoto or writes a view, so the whole pass is emptying the flags.
            mDirtyFlags = 0;
        }
    }
}
