package articles;

import androidx.databinding.BaseObservable;

/**
 * What a card action row shows: a title, a description and an icon.
 */
public class ArticleModel extends BaseObservable {

    private final String title;
    private final String description;
    private final int iconResId;

    public ArticleModel(String title, String description, int iconResId) {
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconResId() {
        return iconResId;
    }
}
