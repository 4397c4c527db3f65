package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the feed's included app bar binding: the bar, its toolbar container and the program's header image or title.
 */
public abstract class TabSpec extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.view.View toolbarContainer;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.TextView headerTitle;

    public TabSpec(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.view.View toolbarContainer
        , android.widget.ImageView headerImage
        , android.widget.TextView headerTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbarContainer = toolbarContainer;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
    }
}
