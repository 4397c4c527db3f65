/*
 * Holds the six views of an article card, from the background images to the follower text and
 * loading spinner, for a concrete binding to fill. The click handler and the article binder are
 * protected fields with no setters here. Only a subclass can assign them, and until it does both
 * are null. The constructor stores each view in the order it receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import discoverbinding.FollowerCardBinder;

/**
 * Base of ArticleCardBinding: the views it binds, and the variables clickHandler, article.
 */
public abstract class ArticleCardBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView subtitle2Text;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final TextView followerText;
    @NonNull
    public final ImageView backgroundImageview;
    @NonNull
    public final ProgressBar loadingProgress;
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler clickHandler;
    protected FollowerCardBinder article;

    public ArticleCardBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backgroundImage
        , TextView subtitle2Text
        , ImageView followIcon
        , TextView followerText
        , ImageView backgroundImageview
        , ProgressBar loadingProgress
        ) {
        // localFieldCount is the number of observed local fields the subclass will register,
        // passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.subtitle2Text = subtitle2Text;
        this.followIcon = followIcon;
        this.followerText = followerText;
        this.backgroundImageview = backgroundImageview;
        this.loadingProgress = loadingProgress;
    }

}
