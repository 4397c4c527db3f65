/*
 * Binds a profile carousel card to a ShortListCarouselCard: its title row, a multi-state view
 * driven by whether the card is empty, and a recycler view fed with the card's items. setVariable
 * keeps the card and the click handler. The card is also registered as observed field 0, so any
 * change it reports reaches onFieldChange and marks the card dirty. A pass that finds a bit set
 * and a card present hands the views to the card's static bind helpers, passing the click handler
 * on to the carousel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.page.society.android.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import app.feed.shortlist.ShortListCarouselCard;

/**
 * Binding of the profile's carousel card (the followed channels or topics): the title row, the
 * empty state while the card is empty, and the carousel of its items. Changes of the card (its
 * items, label, emptiness) rebind it.
 */
public class UserProfileCarouselCardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 of the bindings array hold the title image, title text, multi-state view
        // and recycler view; slot 0 is the root layout.
        sViewsWithIds.put(R.id.titleImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.multiState, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SCMultiStateView multiState;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    public ShortListCarouselCard mItem;
    @Nullable
    public BaseArticleCardClickHandler mCardClickHandler;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserProfileCarouselCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserProfileCarouselCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed field: slot 0 is the card registered in setVariable.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.multiState = (SCMultiStateView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-pass bit 0x4; the card's bit is 0x1 and the click handler's bit is 0x2.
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
            // Registers the new card in observed slot 0 in place of the previous one, so only the
            // current card's changes reach onFieldChange.
            updateRegistration(0, (ShortListCarouselCard) variable);
            this.mItem = (ShortListCarouselCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (21 == variableId) {
            this.mCardClickHandler = (BaseArticleCardClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // The row's position (108) and the profile's handler (111) are not read here.
            return 108 == variableId || 111 == variableId;
        }
        // Reached only for ids 40 and 21. Ids that are accepted but not read return before asking
        // for a rebind.
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change the card reports sets the card's bit, whatever the field id, so the next pass
        // rebinds the whole card.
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
        ShortListCarouselCard item = this.mItem;
        // Without a card, nothing is updated and the views keep what the last pass wrote. For
        // example, setVariable(21, handler) alone sets bit 0x2, but the null card skips binding
        // until a card arrives with bit 0x1.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            ShortListCarouselCard.bindTitle(this.titleText, this.titleImage, item);
            ShortListCarouselCard.bindMultiState(this.multiState, item.isEmpty(), item);
            ShortListCarouselCard.bindCarousel(this.recyclerView, item.getItems(), item.getListType(),
                    item.getProfileId(), this.mCardClickHandler);
        }
    }
}
