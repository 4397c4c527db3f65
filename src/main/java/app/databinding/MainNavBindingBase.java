/*
 * Declares the views of the main navigation layout for its binding subclass. The constructor
 * receives each view already resolved and stores it in a final field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MainNavBinding: the views it binds.
 */
public abstract class MainNavBindingBase extends ViewDataBinding {

    /**
     * The root coordinator layout of the layout.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The bottom navigation bar of the screen.
     */
    @NonNull
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation;
    /**
     * A ComposeView embedded in the layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeSearchView;
    /**
     * The view pager placed alongside the bottom navigation bar.
     */
    @NonNull
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    public MainNavBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation
        , androidx.compose.ui.platform.ComposeView composeSearchView
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView0 = mboundView0;
        this.bottomNavigation = bottomNavigation;
        this.composeSearchView = composeSearchView;
        this.viewPager = viewPager;
    }

}
