/*
 * Binds an ArticleModel and an ArticleActions handler to a card layout with a title, a
 * description, an icon, an action button and an image button. The article is registered for change
 * callbacks, and onChangeArticle maps each reported field to its own dirty bit, so executeBindings
 * refreshes only the matching view. Both buttons share this class as their ClickCallback through
 * two ClickListener instances. onItemClicked dispatches on the listener's number to the current
 * actions handler. invalidateAll, run at the end of construction, sets the one bit that attaches
 * the listeners and the button style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import actions.ArticleActions;
import adapters.TextBindingAdapter;
import articles.ArticleModel;
import ui.listeners.ClickListener;
import views.ViewBinders;

public class CardActionBinding extends CardActionDataBinding  implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    // bit 0: article, bit 1: actions, bits 2-4: article fields, bit 5: initial binding
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 6 to 8 hold the three guidelines, which are matched by view id. Slots 0 to 5 are
        // found by layout tag, which is why only those views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.page.society.android.R.id.constraint_left, 6);
        sViewsWithIds.put(com.page.society.android.R.id.constraint_right, 7);
        sViewsWithIds.put(com.page.society.android.R.id.constraint_divider_70, 8);
    }

    public CardActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CardActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.imageButton.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as the position in onItemClicked. executeBindings gives
        // listener 1 to actionButton and listener 2 to imageButton.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Must run after both listeners are assigned, because the 0x20 pass it requests attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 sets the actions handler and id 40 the article. Any other id returns false and
        // stores nothing.
        if (30 == variableId) {
            setArticleActions((ArticleActions) variable);
        }
        else if (40 == variableId) {
            setArticle((ArticleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleActions(ArticleActions ArticleActions) {
        // The handler is not registered for change callbacks, and its bit 0x2 lies outside every
        // mask in executeBindings, so setting it refreshes no view. The click methods read
        // mArticleActions at click time, so a new handler still takes effect at once.
        this.mArticleActions = ArticleActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setArticle(ArticleModel Article) {
        // Local field 0 routes change notifications from this article through onFieldChange to
        // onChangeArticle.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ArticleModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeArticle(ArticleModel Article, int fieldId) {
        // Field id 0 marks the whole article dirty. Ids 149, 42 and 126 set bits 0x4, 0x8 and
        // 0x10, which executeBindings reads for the title, description and icon. Example: field id
        // 42 sets 0x8. 0x8 & 0x29 is nonzero, but 0x8 & 0x25 and 0x8 & 0x31 are zero, so only the
        // description refreshes. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        int articleIconResId = 0;
        java.lang.String articleDescription = null;
        ArticleModel article = mArticle;

        // 0x3d covers every bit except 0x2, so a pass triggered only by setArticleActions reads
        // nothing from the article.
        if ((dirtyFlags & 0x3dL) != 0) {

                // Each view's mask combines its own field bit with 0x1 for a new article and 0x20
                // for a full pass: 0x25 for the title, 0x29 for the description and 0x31 for the
                // icon. A null article yields null texts and icon 0.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read (article != null) ? article.getTitle() : null
                    articleTitle = ((article != null) ? article.getTitle() : null);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read (article != null) ? article.getIconResId() : 0
                    articleIconResId = ((article != null) ? article.getIconResId() : 0);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read (article != null) ? article.getDescription() : null
                    articleDescription = ((article != null) ? article.getDescription() : null);
                }
        }
        // Only invalidateAll sets bit 0x20, so listeners and button style are applied on a full
        // pass and not on later field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageButton.setOnClickListener(mCallback2);
            ViewBinders.applyStyle(this.actionButton, null);
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextBindingAdapter.setText(this.descriptionText, articleDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextBindingAdapter.setText(this.titleText, articleTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBinders.setIcon(this.iconView, articleIconResId, 46);
        }
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // Positions other than 1 and 2 do nothing.
        switch(position) {
            case 1: {
                ArticleActions articleActions = mArticleActions;

                // A click while no handler is set is ignored.
                if (articleActions != null) {
                    articleActions.onActionButtonClicked();
                }
                break;
            }
            case 2: {
                ArticleActions articleActions = mArticleActions;

                if (articleActions != null) {
                    articleActions.onImageButtonClicked();
                }
                break;
            }
        }
    }
}
