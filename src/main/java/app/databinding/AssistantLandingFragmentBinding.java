/*
 * Binds the landing screen layout. A root coordinator holds an app bar with header and tabs, a
 * content frame with a multi-state view and a pager, and an included run-command binding. The
 * constructor collects these views from the mapped slots and tags the root, and no variable is
 * ever pushed to a view. The four setters only store values in public fields. The binding methods
 * report nothing pending, ignore invalidation and bind nothing, so callers use the fields and
 * views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.assistant.SwipeLayoutViewPager;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Binding of assistant_landing_fragment: a collapsing header with the tabs above a paged content in
 * a multi-state view, and the run-command bar below. Its variables are held for the landing screen; no view of the layout shows
 * them.
 */
public class AssistantLandingFragmentBinding extends ViewDataBinding {

    /**
     * Eight slots: 0 is the root, 1 to 6 the views with ids, and 7 the included run-command
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0, the root, includes the run-command layout, whose binding lands in slot 7.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"view_assistant_run_command"}, new int[] {7},
                new int[] {com.page.society.android.R.layout.view_assistant_run_command});
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.app_bar_layout, 1);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.header_content, 2);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.tab_layout, 3);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.content_layout, 4);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.multi_state, 5);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.view_pager, 6);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final LinearLayout headerContent;
    @NonNull
    public final SCMultiStateView multiState;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SwipeLayoutViewPager viewPager;
    public final ViewAssistantRunCommandBinding searchBar;

    public boolean mIsFullyRegistered;
    public String mCommandPromptLabel;
    public String mTitle;
    public String mAvatarImageUrl;

    public AssistantLandingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public AssistantLandingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields and no invalidateAll call here, so creation schedules no
        // pass.
        super(bindingComponent, root, 0);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.headerContent = (LinearLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.contentLayout = (FrameLayout) bindings[4];
        this.multiState = (SCMultiStateView) bindings[5];
        this.viewPager = (SwipeLayoutViewPager) bindings[6];
        // The included binding is only kept, and the empty executeBindings never runs its work.
        this.searchBar = (ViewAssistantRunCommandBinding) bindings[7];
        setRootTag(root);
    }

    /**
     * Only stores the value, with no dirty bit, no property notification and no rebind.
     */
    public void setIsFullyRegistered(boolean isFullyRegistered) {
        this.mIsFullyRegistered = isFullyRegistered;
    }

    public void setCommandPromptLabel(String commandPromptLabel) {
        this.mCommandPromptLabel = commandPromptLabel;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.mAvatarImageUrl = avatarImageUrl;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this binding never queues anything.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every id is refused, so these values can be set only through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
