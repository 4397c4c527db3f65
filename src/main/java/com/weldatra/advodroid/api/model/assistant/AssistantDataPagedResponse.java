/*
 * Pairs a page of display models of mixed types with its paging meta. It is built in code, not
 * parsed.
 */
package com.weldatra.advodroid.api.model.assistant;

import java.util.List;

/**
 * A page of assistant items mapped for display.
 */
public class AssistantDataPagedResponse {
    /**
     * Typed as Object, so readers must check each element's type before using it.
     */
    public List<Object> models;
    public com.weldatra.advodroid.api.model.feed.Meta meta;

    public AssistantDataPagedResponse() {
    }

    public AssistantDataPagedResponse(List<Object> models, com.weldatra.advodroid.api.model.feed.Meta meta) {
        this.models = models;
        this.meta = meta;
    }
}
