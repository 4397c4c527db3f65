package app.compose.util;

import com.weldatra.advodroid.api.model.feed.Feed;

import text.StringUtils;

/**
 * The apps that the share sheet offers first, and what each needs of a post to share it.
 */
public enum ShareChannelType {
    BUFFER,
    CHATTER,
    EVERNOTE,
    FACEBOOK,
    GMAIL,
    GOOGLE_PLUS,
    INSTAGRAM,
    LINKED_IN,
    MESSAGE,
    PINTEREST,
    POCKET,
    TWITTER,
    WHATSAPP,
    YAMMER;

    /**
     * Image apps need the post's image, read-later and scheduling apps its link, every other app
     * its text or its image.
     */
    public boolean canShare(Feed feed) {
        boolean hasImage = StringUtils.isNotBlank(feed.getBackgroundImageUrl());
        switch (this) {
            case INSTAGRAM:
            case PINTEREST:
                return hasImage;
            case POCKET:
            case BUFFER:
                return StringUtils.isNotBlank(feed.getShortUrl());
            default:
                return hasImage || StringUtils.isNotBlank(feed.getTextToShare());
        }
    }
}
