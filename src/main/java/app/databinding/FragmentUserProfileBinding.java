/*
 * Declares the views of the user profile screen that callers reach directly (header, toolbar,
 * refresh layout, multi-state view and list) plus two nullable variables. Subclasses pass the
 * already-mapped views into the constructor and implement the two setters. inflate builds the
 * layout through the default binding component and casts the result to this type, so the cast
 * throws ClassCastException if that layout yields another binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.profile.ui.ProfileCard;
import com.page.society.android.R;
import com.weldatra.advodroid.userprofile.UserProfileActionHandler;

/**
 * Base of the fragment_user_profile binding: the profile header, its toolbar, the activity list and its states, with the profile card and its action handler.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout profileHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistateUserActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected ProfileCard mProfileCard;
    @Nullable
    protected UserProfileActionHandler mActionHandler;

    public FragmentUserProfileBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.motion.widget.MotionLayout profileHeader
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.weldatra.advodroid.customviews.SCMultiStateView multistateUserActivity
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // localFieldCount is the number of observable fields the subclass tracks; the
        // implementation in this package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.profileHeader = profileHeader;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.multistateUserActivity = multistateUserActivity;
        this.recyclerView = recyclerView;
    }

    public abstract void setProfileCard(@Nullable ProfileCard profileCard);

    public abstract void setActionHandler(@Nullable UserProfileActionHandler actionHandler);

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a parent given, the parent's layout params still apply but
        // the view is not added to it.
        return (FragmentUserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Puts the collapsing header back in its expanded start state. */
    public void resetHeader() {
        // Progress 0 is the start state of the MotionLayout transition, and setting it directly
        // moves the header there.
        profileHeader.setProgress(0f);
    }
}
