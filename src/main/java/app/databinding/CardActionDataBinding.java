/*
 * Holds the views of an article action card and two protected variables, the article and its
 * actions. A concrete subclass fills the variables through the two abstract setters. The
 * constructor only stores the views it is handed; mapping the layout and running bindings are left
 * to the subclass.
 */
package app.databinding;

import actions.ArticleActions;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import articles.ArticleModel;

/**
 * Base of CardActionBinding: the views it binds, and the variables mArticleActions, mArticle.
 */
public abstract class CardActionDataBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintDivider70;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintRight;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * Both start null. This class never writes them, so only a subclass changes them.
     */
    protected ArticleActions mArticleActions;
    protected ArticleModel mArticle;

    /**
     * Views are matched by position. Three Guidelines share a type, as do two TextViews, so a
     * subclass that passes them in the wrong order still compiles but binds the wrong view.
     */
    public CardActionDataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton imageButton
        , androidx.constraintlayout.widget.Guideline constraintDivider70
        , androidx.constraintlayout.widget.Guideline constraintLeft
        , androidx.constraintlayout.widget.Guideline constraintRight
        , android.widget.TextView descriptionText
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , android.widget.ImageView iconView
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.constraintDivider70 = constraintDivider70;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
    }

    public abstract void setArticleActions(ArticleActions articleActions);

    public abstract void setArticle(ArticleModel article);

}
