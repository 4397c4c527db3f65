/*
 * Binds an acknowledgement notification's headline, body and footer image onto a swipe-layout row,
 * without any click wiring. setSwipeItem registers the item in observed slot 0, marks bit 0x1 and
 * requests a rebind. onFieldChange marks 0x1 for field id 0 and 0x4 for field id 4, and
 * invalidateAll sets 0x8. executeBindings refreshes the headline for any of these bits, but the
 * body and the footer only for 0x1 or 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.assistant.ui.AssistantBindings;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel;
import com.weldatra.advodroid.assistantredux.models.NotificationItemModel;
import com.weldatra.advodroid.customviews.SwipeLayout;
import text.StringUtils;
import app.compose.util.ViewBindingAdapter;

public class SwipeItemBinding extends SwipeItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final SwipeLayout swipeLayout;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll call replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public SwipeItemBinding(DataBindingComponent androidxDatabindingAndroidxBindingDataBindingComponent, View view) {
        // Five views are mapped; index 4 is the barrier, found by id.
        this(androidxDatabindingAndroidxBindingDataBindingComponent, view, mapBindings(androidxDatabindingAndroidxBindingDataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public SwipeItemBinding(DataBindingComponent androidxDatabindingAndroidxBindingDataBindingComponent, View view, Object[] objects) {
        // One observed slot: slot 0, the swipe item.
        super(androidxDatabindingAndroidxBindingDataBindingComponent, view, 1
                , (android.widget.TextView) objects[1]
                , (androidx.constraintlayout.widget.Barrier) objects[4]
                , (android.widget.ImageView) objects[3]
                , (android.widget.TextView) objects[2]
        );
        // Tags are cleared on the four tagged views; the barrier, found by id, is left alone.
        this.headlineText.setTag(null);
        this.footerImage.setTag(null);
        this.swipeLayout = (SwipeLayout) objects[0];
        this.swipeLayout.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xd and 0x9 masks, so every view is refreshed.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setHandler((AssistantActionHandler) variable);
        } else if (40 == variableId) {
            this.setSwipeItem((AcknowledgeNotificationModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(AssistantActionHandler Handler) {
        // Only stores the handler: no flag, no change notice and no rebind, since no view in
        // executeBindings reads it.
        this.handler = Handler;
    }

    public void setSwipeItem(AcknowledgeNotificationModel SwipeItem) {
        // Registering slot 0 makes later changes on the item arrive through onFieldChange as local
        // field 0.
        this.updateRegistration(0, SwipeItem);
        this.swipeItem = SwipeItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSwipeItem((AcknowledgeNotificationModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSwipeItem(AcknowledgeNotificationModel SwipeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            // Field id 4 sets bit 0x4, which refreshes only the headline; field ids other than 0
            // and 4 return false and change nothing.
            if (fieldId == 4) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock keeps bits set during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean SwipeItemFooterImageHasText = false;
        AcknowledgeNotificationModel SwipeItem = this.swipeItem;
        String SwipeItemBody = null;
        String SwipeItemTitle = null;
        String SwipeItemFooterImage = null;
        String SwipeItemFooterType = null;

        // Example: a field-4 change leaves the flags at 0x4, so 0xd matches but 0x9 does not; only
        // the headline is re-read and set, and body, tag and footer keep their null defaults
        // without being applied.
        if ((dirtyFlags & 0xdL) != 0L) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (SwipeItem != null) {
                    SwipeItemBody = SwipeItem.body;
                    SwipeItemFooterType = SwipeItem.tag;
                    SwipeItemFooterImage = SwipeItem.footer;
                }

                // The footer image is shown only when its URL has text. Its background colour is
                // passed to loadIconWithBackground alongside the URL.
                SwipeItemFooterImageHasText = StringUtils.hasText(SwipeItemFooterImage);

            }
            // The headline is read outside the 0x9 block so that a field-4 change alone can still
            // refresh it.
            if (SwipeItem != null) {
                SwipeItemTitle = SwipeItem.headline;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.headlineText, SwipeItemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setVisible(this.footerImage, SwipeItemFooterImageHasText);

            // The visibility and the image load both use values read under the same 0x9 check, so
            // they always come from the same item.
            AssistantBindings.loadIconWithBackground(this.footerImage, SwipeItemFooterImage, SwipeItemFooterType);

            TextBindingAdapter.setText(this.bodyText, SwipeItemBody);
        }

    }

    static {
        // Maps bottom_barrier to index 4; it is found by id and passed to super as the Barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.page.society.android.R.id.bottom_barrier, 4);
    }
}
