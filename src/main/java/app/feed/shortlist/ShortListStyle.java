package app.feed.shortlist;

import com.page.society.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Style configuration for ShortListCards.
 */
public final class ShortListStyle {
    public final int icon;
    public final int title;
    public final int titleColor;
    public final boolean showSeeAll;
    /**
     * Mask 15 = 1 | 2 | 4 | 8, so every field takes its default. Icon and title become -1, title
     * color becomes the shortlist title color, and showSeeAll becomes true.
     */
    public ShortListStyle() {
        this(0, 0, 0, false, 15, null);
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final int iconImageId() {
        return this.icon;
    }

    public final boolean showSeeAllButton() {
        return this.showSeeAll;
    }

    public final int title() {
        return this.title;
    }

    public ShortListStyle(int icon, int title, int titleColor, boolean showSeeAll) {
        this.icon = icon;
        this.title = title;
        this.titleColor = titleColor;
        this.showSeeAll = showSeeAll;
    }

    public /* synthetic */ ShortListStyle(int icon, int title, int titleColor, boolean showSeeAll, int mask, DefaultConstructorMarker marker) {
        // Each set bit in the mask replaces the matching argument with its default. Arguments
        // whose bit is clear are passed through unchanged.
        this((mask & 1) != 0 ? -1 : icon, (mask & 2) != 0 ? -1 : title, (mask & 4) != 0 ? R.color.shortlist_title_color : titleColor, (mask & 8) != 0 ? true : showSeeAll);
    }
}
