/*
 * Binds a feed's description text into a pager screen that also holds a tab indicator, view pager,
 * back button, divider and bottom action bar. setFeed sets bit 0x1 and invalidateAll sets bit 0x2.
 * If either is set, executeBindings reads the description, checks whether it is null or empty, and
 * passes the text, that check and the value 8 to three binding adapters. The feed is not observed,
 * so a change inside the same feed object shows only after setFeed is called again or the binding
 * is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.compose.util.ViewBindingAdapter;
import app.profile.ui.ProfileCard;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import text.StringUtils;

public class FeedPagerBinding extends FeedPagerBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.bottomActionBar, 6);
    }
    // Pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, slot 1 the description text found by its binding
        // tag, and slots 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FeedPagerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.compose.ui.platform.ComposeView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.weldatra.advodroid.customviews.TouchSafeViewPager) bindings[3]
                );
        // The tag mapBindings used to find this view is not needed once the view is in a field, so
        // it is reset.
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setFeed((com.weldatra.advodroid.api.model.feed.Feed) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.weldatra.advodroid.api.model.feed.Feed Feed) {
        // 1 UPDATE VARIABLE
        this.feed = Feed;
        // 2 NOTIFY CHANGE
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // 3 REQUEST REBIND
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed feed = this.feed;
        java.lang.String FeedDescription = null;
        // Java needs a value on every path. The false on the else branch is never used, because
        // the adapters run under the same 0x3 mask.
        boolean descriptionNullOrEmpty;

        if ((dirtyFlags & 0x3L) != 0) {
            if (feed != null) {
                FeedDescription = feed.getDescription();
            }
            descriptionNullOrEmpty = StringUtils.getIsNullOrEmpty(FeedDescription);
        }
        else {
            descriptionNullOrEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setText(this.descriptionText, FeedDescription);
            // The visibility adapter gets the null-or-empty result, not the text, so visibility
            // follows the same description read above.
            ViewBindingAdapter.setTextVisibility(this.descriptionText, descriptionNullOrEmpty);
            // Receives the same description that setText got; 8 is passed unchanged.
            ProfileCard.setExpandableText(this.descriptionText, FeedDescription, 8);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
