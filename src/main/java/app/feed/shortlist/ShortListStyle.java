package app.feed.shortlist;

import com.page.society.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Style configuration for ShortListCards.
 */
public final class ShortListStyle {
    public final int width;
    public final int height;
    public final int titleColor;
    public final boolean visible;
    /**
     * Mask 15 = 1 | 2 | 4 | 8, so every field takes its default. Width and height become -1, title
     * color becomes the shortlist title color, and visible becomes true.
     */
    public ShortListStyle() {
        this(0, 0, 0, false, 15, null);
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getHeight() {
        return this.height;
    }

    public ShortListStyle(int width, int height, int titleColor, boolean visible) {
        this.width = width;
        this.height = height;
        this.titleColor = titleColor;
        this.visible = visible;
    }

    public /* synthetic */ ShortListStyle(int width, int height, int titleColor, boolean visible, int mask, DefaultConstructorMarker marker) {
        // Each set bit in the mask replaces the matching argument with its default. Arguments
        // whose bit is clear are passed through unchanged.
        this((mask & 1) != 0 ? -1 : width, (mask & 2) != 0 ? -1 : height, (mask & 4) != 0 ? R.color.shortlist_title_color : titleColor, (mask & 8) != 0 ? true : visible);
    }
}
