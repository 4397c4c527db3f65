/*
 * Binds a card view to a FollowerCardBinder article. Changes are recorded as bits in mDirtyFlags,
 * and executeBindings later copies only the affected values into the views. setArticle and
 * setClickHandler store their variable, set a bit and request a rebind; onChangeArticle maps field
 * changes reported by the registered article onto the same bits. Clicks on followIcon and
 * contentLayout pass through two ClickListener instances, which call onItemClicked with ids 2 and
 * 1; that method reads article and clickHandler when the click happens. The setters and
 * executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import discoverbinding.FollowerCardBinder;
import ui.listeners.ClickListener;

public class ArticleCardBinding extends ArticleCardBindingBase implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the two views that are found by id to bindings slots 6 and 7. The second
        // constructor casts slot 6 to ImageView and slot 7 to ProgressBar, so these indices must
        // stay in step with those casts.
        sViewsWithIds.put(com.page.society.android.R.id.imageoverlay, 6);
        sViewsWithIds.put(com.page.society.android.R.id.loading, 7);
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Pending-change bits: 0x1 new article, 0x2 new clickHandler, 0x4, 0x8 and 0x10 single article
     * fields, 0x20 full invalidation. The constructor's invalidateAll replaces the -1 start value
     * with 0x20.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final View.OnClickListener cardClickListener;
    @NonNull
    public final View.OnClickListener overlayClickListener;

    public ArticleCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested because the highest index used is 7, one of the two id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ArticleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setArticle uses slot 0 through
        // updateRegistration(0, article).
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[7]
            );
        this.backgroundImage.setTag(null);
        this.subtitle2Text.setTag(null);
        this.followIcon.setTag(null);
        this.followerText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The int is the id that ClickListener hands back to onItemClicked: 2 leads to the
        // follow-click branch and 1 to the channel-tap branch.
        this.cardClickListener = new ClickListener(this, 2);
        this.overlayClickListener = new ClickListener(this, 1);
        // Sets 0x20 so that the first executeBindings fills every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask in executeBindings includes 0x20, so this bit
            // alone forces all reads and view updates, which makes any earlier bits redundant.
            mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArticle((FollowerCardBinder) object, fieldId);
        }
        return false;
    }

    /**
     * Handles changes on the article registered in slot 0. fieldId 0 marks the whole article
     * dirty. 64, 151 and 65 set 0x4, 0x8 and 0x10, which are tested only by the isFollowing,
     * subtitle2 and followerCount paths. Any other id returns false, so the caller does not
     * rebind.
     */
    public final boolean onChangeArticle(FollowerCardBinder article, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock. A change that arrives during the
            // update then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle2Value = null;
        boolean isFollowing = false;
        FollowerCardBinder article = this.article;
        int followerCountValue = 0;
        // 0x3d is every bit except 0x2, so a clickHandler change on its own does no article reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Example: fieldId 151 sets 0x8. 0x8 & 0x29 is non-zero, so subtitle2 is read and
            // pushed, while 0x25, 0x31 and 0x21 all miss and leave the follow icon, follower text
            // and background untouched.
            if ((dirtyFlags & 0x29L) != 0) {
                // With a null article the defaults (null, false, 0) stay in place and are still
                // pushed to the views below.
                if (article != null) {
                    // read article.subtitle2
                    subtitle2Value = article.getSubtitle2();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (article != null) {
                    // read article.isFollowing
                    isFollowing = article.isFollowing();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (article != null) {
                    // read article.followerCount
                    followerCountValue = article.getFollowerCount();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs only for a new article or a full invalidation, not for single-field changes. It
            // receives the article itself, which may be null.
            ChannelCard.bindChannelBackground(this.backgroundImage, this.backgroundImageview, this.loadingProgress, article);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            e5.f_2.d(this.subtitle2Text, subtitle2Value);
        }
        // The listeners are final and never replaced, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.followIcon.setOnClickListener(this.cardClickListener);
            this.contentLayout.setOnClickListener(this.overlayClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            FollowerCardBinder.setFollowIcon(this.followIcon, isFollowing);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            FollowerCardBinder.setFollowerText(this.followerText, followerCountValue);
        }
    }

    /**
     * article and clickHandler are read here at click time, so new values take effect without a
     * rebind; this is why executeBindings never tests 0x2.
     */
    @Override
    public final void onItemClicked(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Id 1 comes from overlayClickListener on contentLayout. Nothing happens while article
            // is null.
            case 1: {
                // article != null
                boolean articleJavaLangObjectNull = false;
                FollowerCardBinder article = this.article;
                articleJavaLangObjectNull = (article) != (null);
                if (articleJavaLangObjectNull) {
                    ((ChannelCard) article).onChannelTap(callbackArg, ((ChannelCard) article));
                }
                break;
            }
            // Id 2 comes from cardClickListener on followIcon. The article is passed on even when
            // it is null, but nothing happens without a handler.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                BaseArticleCardClickHandler clickHandler = this.clickHandler;
                FollowerCardBinder article = this.article;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onFollowClick(((View) (this.followIcon)), article);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 21 goes to setClickHandler and 40 to setArticle. Any other id returns false
        // and stores nothing.
        if (21 == variableId) {
            setClickHandler((BaseArticleCardClickHandler) variable);
        }
        else if (40 == variableId) {
            setArticle((FollowerCardBinder) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClickHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setArticle(@Nullable FollowerCardBinder article) {
        // Moves the slot-0 observation from the previous article to this one, so onChangeArticle
        // hears its field changes. It runs before the field is assigned.
        updateRegistration(0, article);
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
