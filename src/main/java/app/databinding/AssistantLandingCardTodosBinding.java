/*
 * Binds the to-do card layout. The root includes a nested binding at slot 1, which serves as the
 * empty state, and ids map the multi-state view and the item container. Each of three variables
 * (card model, action handler, data fetcher) sets its own dirty bit and requests a rebind, while
 * invalidateAll sets only the full-pass bit. executeBindings takes and clears the bits under the
 * lock and passes the model to the AssistantBindings helpers for the empty state, the items and,
 * when a fetcher is set, the retry. It then runs the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.assistant.ui.AssistantBindings;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.models.TodoCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Binding of assistant_landing_card_todos: the to-do card of the landing: its header, its to-dos up to the card's limit, and its empty and retry states.
 */
public class AssistantLandingCardTodosBinding extends StateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included layout, and 2 and 3 the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"assistant_landing_header"},
                new int[] {1},
                new int[] {R.layout.assistant_landing_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_state_view, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AssistantLandingCardTodosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssistantLandingCardTodosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (EmptyStateBinding) bindings[1]
                , (SCMultiStateView) bindings[2]);
        // Links the included binding to this one, and executeBindingsOn at the end of each pass
        // then runs its work.
        setContainedBinding(this.mEmptyState);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-pass bit and lies inside the 0xf mask, so the next pass binds the
            // card even if no variable was set since.
            mDirtyFlags = 0x8L;
        }
        mEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 40, 1 and 60 select the model, handler and fetcher; any other id returns false.
        if (40 == variableId) {
            setModel((TodoCardModel) variable);
            return true;
        }
        if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
            return true;
        }
        if (60 == variableId) {
            setFetcher((AssistantDataFetcherHelper) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable TodoCardModel value) {
        this.mModel = value;
        synchronized(this) {
            // Model is 0x1, handler 0x2 and fetcher 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(@Nullable AssistantActionHandler value) {
        this.mHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setFetcher(@Nullable AssistantDataFetcherHelper value) {
        this.mFetcher = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * No observable is ever registered, so a change inside the model, such as its item limit,
     * schedules no pass by itself.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four bits share one branch: setting only the handler (0x2) still reruns the
        // empty-state, item and retry bindings with the current model.
        if ((dirtyFlags & 0xfL) != 0) {
            TodoCardModel card = mModel;
            // With a null model nothing is bound, and the views keep what they last showed.
            if (card != null) {
                AssistantBindings.bindEmptyState(mMultiStateView, card, mHandler);
                AssistantBindings.bindItems(mContainer, card, card.maxItems.get(), mHandler);
                if (mFetcher != null) {
                    AssistantBindings.bindRetry(mMultiStateView, card, mFetcher);
                }
            }
        }
        // Runs on every pass, even when no bit of this binding was set.
        executeBindingsOn(mEmptyState);
    }
}
