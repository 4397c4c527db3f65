/*
 * Turns a reaction from the reactions API into the card model shown in a feed's like list,
 * attaching the feed item, content and position identifiers. A stateless singleton whose mapping
 * method is static.
 */
package reactions;

import graphics.ColorUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ReactionsResponse;

import app.feed.binding.ReactionLikeCardDataModel;

import app.compose.util.ProfileHelper;

public final class ReactionMapper {
    public static final ReactionMapper INSTANCE = new ReactionMapper();

    private ReactionMapper() {
    }

    /**
     * Returns null for a null reaction; otherwise it fills a new model. The avatar colour is
     * fallbackColor when the reaction has no avatar info, and otherwise the parsed avatar colour,
     * with grey_30 passed as the parser's own fallback.
     */
    public static final ReactionLikeCardDataModel mapReaction(ReactionsResponse.Reaction item, int fallbackColor, String feedItemId, String contentId, String position) {
        ReactionLikeCardDataModel model = null;
        if (item != null) {
            model = new ReactionLikeCardDataModel(null, null, null, null, null, null, null, 0, 255, null);
            model.setUserId(item.getUserId());
            model.setUserName(ProfileHelper.getReactorName(item, false));
            model.setDetails(item.getDetails());
            model.setFeedItemId(feedItemId);
            model.setPosition(position);
            model.setContentId(contentId);
            int color = fallbackColor;
            if (item.getUserAvatarInfo() != null) {
                color = ColorUtils.parseColor(item.getUserAvatarInfo().getColor(), R.color.grey_30, WeldaTraApplication.getInstance());
            }
            model.setRandomColor(color);
            model.setReaction(item);
        }
        return model;
    }
}
