/*
 * Binds the channel feed screen: ten views under a coordinator root, found by id, and one
 * observable variable, the ChannelCardViewModel. Setting the model registers it as local field 0,
 * sets bit 0x1 and requests a rebind, and any change the model reports sets that bit again. Each
 * pass clears the flags and, when a model is set, writes its picture, name, rank-based member text
 * and description into the header, then sets the join button's state and tap handler. With a null
 * model, a pass leaves the views as they were.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;
import topic.ChannelCardViewModel;

/**
 * Binding of activity_channel_feeds: the channel's collapsing header (picture, name, member count, description), toolbar, tabs and pages, with the channel model.
 */
public class ActivityChannelFeedsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root coordinator layout, and these ids take slots 1 to 9, for ten slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.motion_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.join_button, 5);
        sViewsWithIds.put(R.id.channel_image, 6);
        sViewsWithIds.put(R.id.channel_name, 7);
        sViewsWithIds.put(R.id.channel_member_count, 8);
        sViewsWithIds.put(R.id.channel_description, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton joinButton;
    @NonNull
    public final android.widget.ImageView channelImage;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final android.widget.TextView channelMemberCount;
    @NonNull
    public final android.widget.TextView channelDescription;
    // variables
    @Nullable
    public ChannelCardViewModel model;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChannelFeedsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityChannelFeedsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one local field, index 0, which holds the model once setModel registers it.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[3];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        this.joinButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.channelImage = (android.widget.ImageView) bindings[6];
        this.channelName = (android.widget.TextView) bindings[7];
        this.channelMemberCount = (android.widget.TextView) bindings[8];
        this.channelDescription = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit and 0x1 is the model bit. executeBindings tests neither, so
            // any nonzero flag runs the whole pass.
            mDirtyFlags = 0x2L;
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
        // 40 is the id this layout gives its model variable. Any other id is refused with false.
        if (40 == variableId) {
            setModel((ChannelCardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ChannelCardViewModel model) {
        // Registering moves observation from the old model to the new one, so changes to a
        // replaced model no longer reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's fields redraw the header and the join button.
        synchronized(this) {
            // Any reported change sets the model bit. The return value tells the library whether
            // the change came from field 0, the model.
            mDirtyFlags |= 0x1L;
        }
        return localFieldId == 0;
    }

    @Override
    public void executeBindings() {
        // The header shows the channel's picture, name, member count and description; the join
        // button shows the model's joined state, and a tap follows or leaves the channel on the page.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ChannelCardViewModel model = this.model;
        if (model != null) {
            ChannelCardViewModel.bindChannelImage(channelImage, model, 16);
            channelName.setText(model.getName());
            // The member count view gets text built from the model's rank field.
            discoverbinding.FollowerCardBinder.setFollowerText(channelMemberCount, model.rank);
            channelDescription.setText(model.getDescription());
            // The button's look follows isJoined as read in this pass. A later change shows only
            // once the model reports it or a new model is set.
            ChannelCardViewModel.bindJoinButton(joinButton, model.isJoined());
            // The listener captures this pass's model, so a tap acts on that model until the next
            // pass replaces the listener.
            joinButton.setOnClickListener(v -> {
                // The view's context may be a wrapper, so base contexts are unwrapped until the
                // ChannelFeedActivity is reached. That activity's toggleFollow then receives the
                // model.
                android.content.Context context = v.getContext();
                while (!(context instanceof com.weldatra.advodroid.channeldetails.ChannelFeedActivity)) context = ((android.content.ContextWrapper) context).getBaseContext();
                ((com.weldatra.advodroid.channeldetails.ChannelFeedActivity) context).toggleFollow(model);
            });
        }
    }
}
