/*
 * Declares the feeds screen views that a subclass maps from the layout. These are the included
 * toolbar as its binding object, the header and search views, a SwipeRefreshLayout, the tab
 * divider and TabLayout, an SCMultiStateView and the ViewPager. It holds no variables, and the
 * constructor only stores what the subclass passes once the superclass constructor has run.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the feeds_fragment binding: the app bar include, the filter tabs and their pages, refreshing and the state view.
 */
public abstract class FeedsFragmentBindingBase extends ViewDataBinding {

    /**
     * Typed as the toolbar's binding, so its views are reached through it rather than directly.
     */
    @NonNull
    public final BaseFragmentToolbarLayoutBinding toolbar;
    /**
     * Plain View types here and for searchButton and tabDivider, so only generic View properties
     * can be set without a cast.
     */
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.view.View searchButton;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.view.View tabDivider;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView viewAnimator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FeedsFragmentBindingBase(Object bindingComponent, View root, int localFieldCount
        , BaseFragmentToolbarLayoutBinding toolbar
        , android.view.View headerView
        , android.view.View searchButton
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.view.View tabDivider
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.weldatra.advodroid.customviews.SCMultiStateView viewAnimator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.searchButton = searchButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
        this.viewAnimator = viewAnimator;
        this.viewPager = viewPager;
    }
}
