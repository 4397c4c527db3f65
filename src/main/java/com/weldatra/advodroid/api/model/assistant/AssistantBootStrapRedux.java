/*
 * Collects the assistant's bootstrap lists. Each list stays null when its key is missing.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The assistant's bootstrap: actions, assets, routes and empty-inbox suggestions.
 */
public class AssistantBootStrapRedux {
    @SerializedName("actions")
    public List<AssistantActions> actions;
    @SerializedName("assets")
    public List<AssistantAssets> assets;
    /**
     * Mapped from the bootstrap key, although the field is named assistantBootstrap.
     */
    @SerializedName("bootstrap")
    public List<AssistantBootStrapItem> assistantBootstrap;
    @SerializedName("deeplink_routes")
    public List<AssistantDeeplinkRoute> deeplinkRoutes;
    @SerializedName("empty_inbox_actions")
    public List<AssistantEmptyInboxAction> emptyInboxActions;
}
