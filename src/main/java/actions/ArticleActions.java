package actions;

/**
 * The two buttons of a card action row.
 */
public interface ArticleActions {

    void onActionButtonClicked();

    void onImageButtonClicked();
}
