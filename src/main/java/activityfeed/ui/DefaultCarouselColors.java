package activityfeed.ui;

import j2.k1_2;

/**
 * The carousel indicator's brushes: the track is drawn with a background and the thumb with a
 * content brush, each in its first tone while the indicator is shown and in its second otherwise.
 */
public final class DefaultCarouselColors implements ButtonColors {
    private final k1_2 background;
    private final k1_2 secondaryBackground;
    private final k1_2 content;
    private final k1_2 secondaryContent;

    public DefaultCarouselColors(k1_2 background, k1_2 secondaryBackground, k1_2 content, k1_2 secondaryContent) {
        this.background = background;
        this.secondaryBackground = secondaryBackground;
        this.content = content;
        this.secondaryContent = secondaryContent;
    }

    /** The track's brush. */
    @Override
    public k1_2 enabledColors(boolean enabled) {
        return enabled ? background : secondaryBackground;
    }

    /** The thumb's brush. */
    @Override
    public k1_2 disabledColors(boolean disabled) {
        return disabled ? content : secondaryContent;
    }
}
