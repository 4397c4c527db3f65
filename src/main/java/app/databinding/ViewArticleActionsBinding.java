/*
 * Binds the seven action ImageViews of the layout to final fields and keeps a dirty-flag word for
 * the binding cycle. The constructor maps the view tree once and stores each view from its slot.
 * It then calls invalidateAll, which sets bit 0x1 and asks for a rebind. executeBindings later
 * clears the word, and hasPendingBindings reports true only until that happens. No variable is
 * accepted, and no setter here sets a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;

/**
 * Binding of view_article_actions: the article editor's format bar: each action calls the editing screen's onArticleAction with its view. It has no variables.
 */
public class ViewArticleActionsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings puts that view; the
        // constructor reads the same slots, so a change here must be made there too.
        sViewsWithIds.put(R.id.action_done, 1);
        sViewsWithIds.put(R.id.action_add, 2);
        sViewsWithIds.put(R.id.action_link, 3);
        sViewsWithIds.put(R.id.action_text_size, 4);
        sViewsWithIds.put(R.id.action_quote, 5);
        sViewsWithIds.put(R.id.action_list_unordered, 6);
        sViewsWithIds.put(R.id.action_insert_image, 7);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final ImageView done;
    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView link;
    @NonNull
    public final ImageView textSize;
    @NonNull
    public final ImageView quote;
    @NonNull
    public final ImageView listUnordered;
    @NonNull
    public final ImageView insertImage;

    public ViewArticleActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 holds the root and slots 1 to 7 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewArticleActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must fit the view type in the layout, or construction fails with a
        // ClassCastException.
        this.done = (ImageView) bindings[1];
        this.add = (ImageView) bindings[2];
        this.link = (ImageView) bindings[3];
        this.textSize = (ImageView) bindings[4];
        this.quote = (ImageView) bindings[5];
        this.listUnordered = (ImageView) bindings[6];
        this.insertImage = (ImageView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the all-ones start value is replaced by the single
            // full-pass bit.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression of this layout reads a variable: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
