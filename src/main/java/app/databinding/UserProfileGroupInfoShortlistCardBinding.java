/*
 * Binds a profile section card: ProfileListViewModel.renderItem draws the ContactInfoCardModel's
 * group into the single container, together with the profile action handler. setVariable stores
 * the card (id 40) or the handler (id 111), sets its bit and asks for a rebind. The next pass
 * re-renders when any bit is set and a card is present. The card is not observed, so changes
 * inside it show only after a new setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.UserProfileActionHandler;

import app.feed.shortlist.ContactInfoCardModel;
import app.profile.avatar.ProfileListViewModel;

/**
 * Binding of a profile section card (contact information and the like): the card's group is drawn
 * into the container, and taps on it go to the profile's action handler (111).
 */
public class UserProfileGroupInfoShortlistCardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped: the container is the root, in slot 0 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    // variables
    @Nullable
    public ContactInfoCardModel mItem;
    @Nullable
    public UserProfileActionHandler mProfileListener;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserProfileGroupInfoShortlistCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public UserProfileGroupInfoShortlistCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-pass bit 0x4; the card's bit is 0x1 and the handler's bit is 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (40 == variableId) {
            this.mItem = (ContactInfoCardModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (111 == variableId) {
            this.mProfileListener = (UserProfileActionHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // The row's position (108) and the card click handler (21) are not read here.
            return 108 == variableId || 21 == variableId;
        }
        // Reached only for ids 40 and 111. Ids 108 and 21 are accepted without a rebind, and any
        // other id returns false.
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is zero, so no change reaches here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null card skips rendering and leaves the container as the last pass left it; a null
        // handler is still passed to renderItem.
        if ((dirtyFlags & 0x7L) != 0 && this.mItem != null) {
            ProfileListViewModel.renderItem(this.container, this.mItem.getGroup(), this.mProfileListener);
        }
    }
}
