package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of a collapsing header: the app bar, the toolbar container under the status bar, and
 * the program's header image or, in its place, its name.
 */
public abstract class FeedsHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView headerImage;
    public final TextView headerTitle;
    public final View toolbarContainer;

    protected FeedsHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ImageView headerImage, TextView headerTitle, View toolbarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
        this.toolbarContainer = toolbarContainer;
    }
}
