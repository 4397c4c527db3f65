/*
 * Converts a SubmitContentModel to and from a JSON string through JsonUtil, so a draft can be kept
 * as text and rebuilt.
 */
package app.submit;

import app.web.JsonUtil;

/**
 * {@link SubmitContentModel} serializer
 */
public final class SubmitContentModelSerializer {

    public final String serialize(SubmitContentModel submitContentModel) {
        return JsonUtil.toJson(submitContentModel);
    }

    public final SubmitContentModel deserialize(String draftJson) {
        return JsonUtil.fromJson(draftJson, SubmitContentModel.class);
    }
}
