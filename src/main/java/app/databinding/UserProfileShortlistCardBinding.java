package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

import java.util.List;

import app.feed.shortlist.ShortListCardModel2;

/**
 * Binding of the profile's short-list card (recent activity): the header with its see-all link,
 * the rows of the card's items, and the empty state once the card is empty. Changes of the card
 * rebind it; the rows follow the list handed last.
 */
public class UserProfileShortlistCardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.seeAll, 3);
        sViewsWithIds.put(R.id.multiState, 4);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView seeAll;
    @NonNull
    public final SCMultiStateView multiState;
    // variables
    @Nullable
    public ShortListCardModel2 mItem;
    // the list and card of the last pass, for the rows' binding
    public List mOldItems;
    public ShortListCardModel2 mOldItem;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserProfileShortlistCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserProfileShortlistCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.seeAll = (TextView) bindings[3];
        this.multiState = (SCMultiStateView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (40 == variableId) {
            updateRegistration(0, (ShortListCardModel2) variable);
            this.mItem = (ShortListCardModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        // The row's position (108), the profile's handler (111) and the card click handler (21)
        // are not read here: the card holds its own handler.
        return 108 == variableId || 111 == variableId || 21 == variableId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortListCardModel2 item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            List items = item.getItems();
            ShortListCardModel2.bindHeader(this.titleText, this.seeAll, this.titleImage, item);
            ShortListCardModel2.setupListView(this.multiState, this.mOldItems, this.mOldItem, items, item);
            ShortListCardModel2.updateEmptyStateView(this.multiState, item.isEmpty(), item);
            this.mOldItems = items;
            this.mOldItem = item;
        }
    }
}
