/*
 * Binds one short-list row to a post: the title shows the post's title, and a tap on the row calls
 * the click handler with the post and the row's position. Each setter stores its variable, sets
 * its dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock
 * and, if any bit is set, rewrites both the text and the click listener from all three variables
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import java.lang.Integer;

/**
 * Binding of short_list_row: one post of a short list: its title, opened through the click handler when tapped.
 */
public class ShortListRowBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the title view; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final TextView title;

    @Nullable
    public Feed item;
    @Nullable
    public BaseArticleCardClickHandler clickHandler;
    @Nullable
    public Integer position;

    public ShortListRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShortListRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only the full-pass bit 0x8, replacing the all-ones start value, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Variable ids: 40 is the item, 21 the click handler and 108 the position; any other id
        // returns false.
        if (40 == variableId) {
            // A profile's recent-activity row holds its post in a short-list model.
            setItem(variable instanceof app.feed.shortlist.ShortListCardModel ? ((app.feed.shortlist.ShortListCardModel) variable).getFeedItem() : (Feed) variable);
            return true;
        }
        if (21 == variableId) {
            setClickHandler((BaseArticleCardClickHandler) variable);
            return true;
        }
        if (108 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Feed value) {
        this.item = value;
        synchronized(this) {
            // Bits: 0x1 item, 0x2 click handler, 0x4 position, 0x8 full pass. The lock lets
            // executeBindings take and clear them without losing a bit set at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable BaseArticleCardClickHandler value) {
        this.clickHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer value) {
        this.position = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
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
            // The flags are read and reset under the lock, so a setter that runs during a pass
            // sets a bit that the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            Feed feed = item;
            BaseArticleCardClickHandler handler = clickHandler;
            // A null position binds as index 0. For example, setPosition(3) sets 0x4, and the next
            // pass gives index 3 to onCardClick.
            int index = position != null ? position : 0;
            title.setText(feed != null ? feed.getTitle() : null);
            // With no post or no handler, the listener is set to null, which also removes a
            // listener set by an earlier pass.
            getRoot().setOnClickListener(feed != null && handler != null ? v -> handler.onCardClick(null, feed, index) : null); // the row shows no picture to keep as the post's background
        }
    }
}
