/*
 * Turns feed items into ShortListCardModel instances for one short list. toCardModels walks the
 * input and passes each item to toCardModel through the shared INSTANCE, keeping only non-null
 * results. toCardModel builds the header title from source and action text, then picks a
 * description with fallbacks.
 */
package app.feed.shortlist;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants.ContentListType;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.lang3.StringUtils;

/**
 * Factory for building ShortListCard Models
 */
public final class ShortListCardFactory {
    public static final ShortListCardFactory INSTANCE = new ShortListCardFactory();

    private ShortListCardFactory() {
    }

    /**
     * Returns a new list on every call. A null or empty input gives an empty list, and null feeds
     * are dropped, so the result can be shorter than the input; a null type or location throws.
     */
    public static final List toCardModels(List list, ContentListType listType, String location) {
        Intrinsics.checkNotNullParameter(listType, "type");
        Intrinsics.checkNotNullParameter(location, "location");
        ArrayList arrayList = new ArrayList();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (Feed feed : (List<Feed>) list) {
            ShortListCardModel shortListCardModel = INSTANCE.toCardModel(feed, listType, location);
            if (shortListCardModel != null) {
                arrayList.add(shortListCardModel);
            }
        }
        return arrayList;
    }

    public final ShortListCardModel toCardModel(Feed feed, ContentListType listType, String location) {
        if (feed != null) {
            ShortListCardModel shortListCardModel = new ShortListCardModel();
            shortListCardModel.setFeedItem(feed);
            String sourceText;
            // Bookmarks show the raw source text upper-cased in the device's default locale, and
            // the call fails fast if the feed has none. Other list types take the source text from
            // FeedCardModel.
            if (listType == ContentListType.BOOKMARK) {
                String feedSourcetext = feed.getFeedSourcetext();
                Intrinsics.checkNotNullExpressionValue(feedSourcetext, "getFeedSourcetext(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                sourceText = feedSourcetext.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(sourceText, "toUpperCase(...)");
            } else {
                sourceText = FeedCardModel.Companion.getSourceText(feed);
            }
            shortListCardModel.setTitle(sourceText + FeedCardModel.Companion.getActionText(feed, sourceText));
            String title = feed.getTitle();
            // The description falls back from the title, to the feed description, to the localized
            // no-description string. For example, a title of "   " counts as blank, so the
            // description is used instead.
            if (title == null || StringUtils.isBlank(title)) {
                title = feed.getDescription();
            }
            if (title == null || StringUtils.isBlank(title)) {
                title = WeldaTraApplication.getInstance().getString(R.string.no_description);
            }
            shortListCardModel.setDescription(title);
            shortListCardModel.setLocation(location);
            return shortListCardModel;
        }
        return null;
    }
}
