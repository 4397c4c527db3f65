/*
 * Binds the content list layout: six views found by id under a coordinator root, plus a
 * ContentViewModel variable. setViewModel stores the model, sets bit 0x1 and asks for a rebind,
 * but the pass reads nothing from the model and only clears the flags. The model is never
 * registered as an observable field, so changes inside it do not start a pass here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.binding.ContentViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.page.society.android.R;

/**
 * Binding of activity_content_list: the collapsing header with its toolbar, icon and subtitle, the
 * tabs and the pages of a content list, with the list's toolbar model.
 */
public class ActivityContentListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and these six ids take slots 1 to 6 in this order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header_icon, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final AppBarLayout header;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Nullable
    public ContentViewModel viewModel;
    // dirty flag: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are zero local fields: the model is held in a plain field, so no change inside it
        // reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header = (AppBarLayout) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.headerIcon = (ImageView) bindings[3];
        this.subtitle = (TextView) bindings[4];
        this.tabLayout = (TabLayout) bindings[5];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass and 0x1 marks a new model. Either bit keeps hasPendingBindings
            // true until a pass clears both.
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
        // Only variable id 40, the view model, is taken. Other ids are refused with false.
        if (40 == variableId) {
            setViewModel((ContentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ContentViewModel viewModel) {
        // A null model is accepted and stored as given.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 40 changed. A rebind is then scheduled,
        // which here only clears the flags.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression of this layout reads the model: a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
