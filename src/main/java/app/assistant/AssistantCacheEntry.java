/*
 * Row model for assistant_cache: it holds one assistant message with the list type it belongs to
 * and takes its object id from the message itself, so the stored key always matches the message's
 * own identifier at construction.
 */
package app.assistant;

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached assistant message, keyed by its object identifier and grouped by list type.
 */
public final class AssistantCacheEntry {

    public String objectId;

    public String listType;

    public AssistantMessageApiModel cachedData;

    public AssistantCacheEntry(AssistantMessageApiModel cachedData, String listType) {
        Intrinsics.checkNotNullParameter(cachedData, "cachedData");
        Intrinsics.checkNotNullParameter(listType, "listType");
        // The Kotlin checks here throw NullPointerException for a null message, a null list type
        // or a message without an identifier, so no entry is built with a null key.
        String objectIdentifier = cachedData.getObjectIdentifier();
        Intrinsics.checkNotNullExpressionValue(objectIdentifier, "getObjectIdentifier(...)");
        this.objectId = objectIdentifier;
        this.listType = listType;
        this.cachedData = cachedData;
    }

    public final AssistantMessageApiModel getCachedData() {
        return this.cachedData;
    }

    public final String getListType() {
        return this.listType;
    }

    public final String getObjectId() {
        return this.objectId;
    }
}
