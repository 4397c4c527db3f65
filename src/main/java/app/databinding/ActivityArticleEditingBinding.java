/*
 * Binds the article editing layout, which includes view_article_actions as the nested binding
 * formatBar and holds the rich editor in slot 2. With no variables, its pass only clears its own
 * flag and then runs formatBar's pass. Invalidation and the pending check also reach formatBar, so
 * the outer and inner layouts refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.even.mricheditor.RichEditorView;
import com.page.society.android.R;

/**
 * Binding of activity_article_editing: the article editor over its format bar.
 */
public class ActivityArticleEditingBinding extends databinding.ActivityArticleEditingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included format bar at 1 and the editor at 2.
        // The include is declared on the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_article_actions"},
                new int[] {1},
                new int[] {R.layout.view_article_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article, 2);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArticleEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityArticleEditingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RichEditorView) bindings[2]
                , (ViewArticleActionsBinding) bindings[1]);
        // Marks formatBar as nested here, so its rebind requests are routed through this binding.
        setContainedBinding(this.formatBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // A full pass here must also rebind the format bar, so it is invalidated together with
        // this binding.
        formatBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in formatBar counts as pending here, since this binding runs formatBar's
        // pass.
        if (formatBar.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(formatBar);
    }
}
