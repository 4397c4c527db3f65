/*
 * Binds the note screen: a close button, a description text and a ComposeView for the action bar,
 * all found by id under a LinearLayout root, plus a Feed variable. setFeed stores the feed, sets
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. A pass copies both bits, clears
 * the field and, when either bit was set, writes the feed's description into the text view. The
 * feed is not observed, so edits inside the same Feed object show only after another setFeed or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Binding of activity_note: the close button, the note's description and the action bar composed
 * below it, with the note's feed item.
 */
public class ActivityNoteBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the close button, description and compose view take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.note_description, 2);
        sViewsWithIds.put(R.id.action_bar_compose, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView noteDescription;
    @NonNull
    public final ComposeView actionBarCompose;
    // variables
    @Nullable
    public Feed feed;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are no local fields: the Feed is a plain variable and is never registered for
        // change events.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.noteDescription = (TextView) bindings[2];
        this.actionBarCompose = (ComposeView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit, kept apart from the feed bit 0x1. The pass below treats
            // both bits the same.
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
        // Only variable id 40, the feed, is accepted, and any other id returns false.
        if (40 == variableId) {
            setFeed((Feed) variable);
            return true;
        }
        return false;
    }

    public void setFeed(@Nullable Feed feed) {
        this.feed = feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // The flags are copied and cleared under the lock, so a setFeed from another thread
            // during the pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new feed, or a full pass, shows its description; a null feed clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            Feed feed = this.feed;
            // For example, after setFeed(null) the flags hold 0x1, and 0x1 & 0x3 is nonzero. The
            // text view is then given null, which it shows as empty text.
            this.noteDescription.setText(feed != null ? feed.getDescription() : null);
        }
    }
}
