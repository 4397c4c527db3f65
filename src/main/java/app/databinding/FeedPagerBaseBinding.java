/*
 * Declares the views of a feed pager screen: a back button, a Compose action bar, the description,
 * a header container, a tab indicator and a pager. It also declares the Feed variable that a
 * subclass sets through setFeed. The constructor only stores the views that the subclass passes
 * up.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Base of FeedPagerBinding: the views it binds, and the variables feed.
 */
public abstract class FeedPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    /**
     * A ComposeView, which hosts Compose content inside this view-based layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView actionBar;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.view.View headerContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabIndicator;
    @NonNull
    public final com.weldatra.advodroid.customviews.TouchSafeViewPager viewPager;
    /**
     * Written fully qualified, but it is the same Feed type as the import.
     */
    protected com.weldatra.advodroid.api.model.feed.Feed feed;

    public FeedPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , androidx.compose.ui.platform.ComposeView actionBar
        , android.widget.TextView descriptionText
        , android.view.View headerContainer
        , com.google.android.material.tabs.TabLayout tabIndicator
        , com.weldatra.advodroid.customviews.TouchSafeViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.actionBar = actionBar;
        this.descriptionText = descriptionText;
        this.headerContainer = headerContainer;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the subclass decides how the new feed is stored and rebound.
     */
    public abstract void setFeed(com.weldatra.advodroid.api.model.feed.Feed feed);

}
