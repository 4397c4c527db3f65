/*
 * Binds the user profile layout: the constructor maps seven views into slots 1 to 7, hands five to
 * the base class and keeps the avatar and name itself. Each setter stores its variable, sets its
 * own dirty bit and schedules a rebind. executeBindings reads and clears the bits under the lock
 * and redraws the header only when the card bit or the full-pass bit is set. A change to the
 * action handler alone sets a bit the pass never tests, so no view changes for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.profile.ui.ProfileCard;
import com.page.society.android.R;
import com.weldatra.advodroid.userprofile.UserProfileActionHandler;

/**
 * Binding of fragment_user_profile: the profile header (the card's avatar and name), toolbar and
 * activity list; the action handler is kept for the fragment's own views.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_header, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.multistate_user_activity, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.profile_avatar, 6);
        sViewsWithIds.put(R.id.profile_name, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView profileAvatar;
    @NonNull
    public final android.widget.TextView profileName;
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root in slot 0 plus the seven views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.profileAvatar = (android.widget.ImageView) bindings[6];
        this.profileName = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit, above the card bit 0x1 and the handler bit 0x2.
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
        // Ids other than 40 and 1 return false, telling the caller this layout has no such
        // variable.
        if (40 == variableId) {
            setProfileCard((ProfileCard) variable);
            return true;
        }
        if (1 == variableId) {
            setActionHandler((UserProfileActionHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfileCard(@Nullable ProfileCard value) {
        this.mProfileCard = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable UserProfileActionHandler value) {
        this.mActionHandler = value;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header shows the card's name (with its lock when private) and avatar.
        if ((dirtyFlags & 0x5L) != 0) {
            ProfileCard card = this.mProfileCard;
            // A null card still reaches both helpers, with a null name, false for the badge and a
            // null avatar, instead of skipping the update.
            ProfileCard.setNameWithLock(this.profileName, card != null ? card.getName() : null, card != null && card.getHasBadge());
            app.compose.util.ProfileHelper.loadAvatar(this.profileAvatar, card != null ? card.getAvatar() : null, null);
        }
    }
}
