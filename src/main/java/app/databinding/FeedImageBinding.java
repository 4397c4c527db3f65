/*
 * Binds one image of a feed item to a photo view and a progress bar, and passes taps on the photo
 * to a consumer. The setters store the index, feed or consumer in inherited fields, OR a bit into
 * dirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and updates only the views that the set bits cover. The shared dirtyFlags word carries
 * changes from the setters to the binding pass. The click listener is attached only on a full
 * rebind and reads the current fields when the photo is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.listeners.ClickListener;
import app.network.BooleanConsumer;

import com.github.chrisbanes.photoview.PhotoView;
import com.page.society.android.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCarouselCard;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ImageUrl;

import java.util.List;

public class FeedImageBinding extends PhotoBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The loading view is mapped by id to slot 2 of the bindings array, which the constructor
        // casts to the ProgressBar.
        sViewsWithIds.put(R.id.loading, 2);
    }

    public FeedImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are collected: 0 is the root layout, 1 the photo view and 2 the progress
        // bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // 0x1 index, 0x2 consumer, 0x4 feed, 0x8 full rebind
    public long dirtyFlags = -1;
    public final RelativeLayout root;
    public final View.OnClickListener mCallback3;

    public FeedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PhotoView) bindings[1], (ProgressBar) bindings[2]);
        this.photoView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The listener is built once with this callback and id 1, and is attached to the photo
        // view only when the full-rebind bit is set.
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The 0x8 bit alone matches both masks in
            // executeBindings (0x8 & 0xd is nonzero), so every view is refreshed.
            dirtyFlags = 0x8;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            setIndex((Integer) variable);
        } else if (30 == variableId) {
            setConsumer((BooleanConsumer) variable);
        } else if (40 == variableId) {
            setFeed((Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConsumer(BooleanConsumer Consumer) {
        this.photoViewModel = Consumer;
        synchronized (this) {
            // The consumer bit 0x2 is outside the 0xd mask, so changing only the consumer does not
            // rebind the image. The new consumer is read at the next tap.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setFeed(Feed Feed) {
        this.feed = Feed;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setIndex(Integer Index) {
        this.itemIndex = Index;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs after this point
            // sets a fresh bit and requests another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        List<ImageUrl> feedAttributesShareableImageUrls = null;
        java.lang.String feedAttributesSourceImageAlt = null;
        java.lang.Integer index = this.itemIndex;
        int indexValue = 0;
        Feed feed = this.feed;

        // 0xd combines index (0x1), feed (0x4) and full rebind (0x8). For example, setIndex alone
        // gives 0x1 & 0xd = 1, so the feed is reread too, because bindImage needs both the index
        // and the feed.
        if ((dirtyFlags & 0xdL) != 0) {
            indexValue = ViewDataBinding.safeUnbox(index);

            Attributes feedAttributes = null;
            // A null feed or null attributes leaves both the URL list and the alt text null, and
            // they are still passed to bindImage.
            if (feed != null) {
                // read feed.attributes
                feedAttributes = feed.getAttributes();
            }

            if (feedAttributes != null) {
                // read feed.attributes.sourceImageAlt
                feedAttributesSourceImageAlt = feedAttributes.getSourceImageAlt();
                // read feed.attributes.shareableImageUrls
                feedAttributesShareableImageUrls = feedAttributes.getShareableImageUrls();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.photoView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ArticleCarouselCard.bindImage(this.photoView, this.progressBar, feedAttributesShareableImageUrls, indexValue, feedAttributesSourceImageAlt);
        }
    }

    @Override
    public final void onItemClicked(int index, android.view.View callbackArg_0) {
        BooleanConsumer photoViewModel = this.photoViewModel;
        Feed feed = this.feed;
        if (photoViewModel != null) {
            // The feed is read at tap time, so a tap uses the latest setFeed value even before a
            // rebind. With no consumer set, the tap does nothing.
            photoViewModel.accept(feed);
        }
    }
}
