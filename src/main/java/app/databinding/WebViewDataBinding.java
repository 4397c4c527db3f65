/*
 * Abstract binding base that holds ten final references to the views of a screen with two web
 * views, bars and state containers. A subclass passes the views it found to the constructor. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view in its field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WebViewContentBinding: the views it binds.
 */
public abstract class WebViewDataBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView bottomActionBar;
    @NonNull
    public final android.widget.RelativeLayout contentView;
    @NonNull
    public final android.widget.LinearLayout emptyState;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout scBottomBar;
    @NonNull
    public final android.webkit.WebView specialWebView;
    @NonNull
    public final android.view.View webBottomExtra;
    @NonNull
    public final com.weldatra.advodroid.customviews.NestedWebView webview;

    /**
     * The ten views arrive in positional order after localFieldCount, and some share a type, so a
     * subclass must pass them in exactly this order; swapping emptyState and scBottomBar, both
     * LinearLayouts, would still compile and store each in the other's field.
     */
    public WebViewDataBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.compose.ui.platform.ComposeView bottomActionBar
        , android.widget.RelativeLayout contentView
        , android.widget.LinearLayout emptyState
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout scBottomBar
        , android.webkit.WebView specialWebView
        , android.view.View webBottomExtra
        , com.weldatra.advodroid.customviews.NestedWebView webview
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomActionBar = bottomActionBar;
        this.contentView = contentView;
        this.emptyState = emptyState;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.scBottomBar = scBottomBar;
        this.specialWebView = specialWebView;
        this.webBottomExtra = webBottomExtra;
        this.webview = webview;
    }

}
