/*
 * Declares the article editing layout's two bound views, the rich text editor and the included
 * format bar binding, as final fields. The constructor fills them once, after the ViewDataBinding
 * base is set up with the given component, root and field count.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewArticleActionsBinding;
import com.even.mricheditor.RichEditorView;

/**
 * Base of the activity_article_editing binding: the article editor and its included format bar.
 */
public abstract class ActivityArticleEditingBinding extends ViewDataBinding {

    @NonNull
    public final RichEditorView article;
    @NonNull
    public final ViewArticleActionsBinding formatBar;

    public ActivityArticleEditingBinding(Object bindingComponent, View root, int localFieldCount,
                                         RichEditorView article, ViewArticleActionsBinding formatBar) {
        super(bindingComponent, root, localFieldCount);
        this.article = article;
        this.formatBar = formatBar;
    }
}
