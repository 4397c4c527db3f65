package app.feed.shortlist;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

/**
 * The texts that a feed card's header is made of: who it comes from, and what they did.
 */
public final class FeedCardModel {
    public static final Companion Companion = new Companion();

    private FeedCardModel() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The feed's source name, or an empty text when it has none. */
        public String getSourceText(Feed feed) {
            String sourceName = feed.getSourceName();
            return sourceName == null ? "" : sourceName;
        }

        /** What the source did, after its name; nothing when there is no source text. */
        public String getActionText(Feed feed, String sourceText) {
            return StringUtils.isBlank(sourceText) ? "" : WeldaTraApplication.getInstance().getString(R.string.posted);
        }
    }
}
