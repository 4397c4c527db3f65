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
    @NonNull
    public final androidx.compose.ui.platform.ComposeView bottomActionBar;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.tabs.TabLayout sliderIndicator;
    @NonNull
    public final com.weldatra.advodroid.customviews.TouchSafeViewPager viewPager;
    protected com.weldatra.advodroid.api.model.feed.Feed feed;

    public FeedPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , androidx.compose.ui.platform.ComposeView bottomActionBar
        , android.widget.TextView descriptionText
        , android.view.View divider
        , com.google.android.material.tabs.TabLayout sliderIndicator
        , com.weldatra.advodroid.customviews.TouchSafeViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bottomActionBar = bottomActionBar;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.sliderIndicator = sliderIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setFeed(com.weldatra.advodroid.api.model.feed.Feed feed);

}
