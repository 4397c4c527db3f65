/*
 * Converts a shortcut details API response into a ShortcutDataModel. Missing text fields become
 * empty strings, and each API button becomes an ActionLink.
 */
package app.shortcuts;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.channels.ShortcutDetailsResponse;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShortcutMapper {

    public static final ShortcutDataModel toShortcutModel(ShortcutDetailsResponse shortcutDetailsResponse) {
        Intrinsics.checkNotNullParameter(shortcutDetailsResponse, "<this>");
        String type = shortcutDetailsResponse.getType();
        String name = shortcutDetailsResponse.getAttributes().getName();
        // Null name, description and icon URL become empty strings so the model's null checks
        // pass. Type gets no default, so a null type makes the ShortcutDataModel constructor
        // throw.
        if (name == null) {
            name = "";
        }
        String description = shortcutDetailsResponse.getAttributes().getDescription();
        if (description == null) {
            description = "";
        }
        String iconUrl = shortcutDetailsResponse.getAttributes().getIcon_url();
        if (iconUrl == null) {
            iconUrl = "";
        }
        Iterable<ApiButtonModel> links = shortcutDetailsResponse.getAttributes().getLinks();
        // The list is presized to the number of links when they form a collection, else to 10. A
        // button with a null name or action throws before its link is built.
        ArrayList<ActionLink> actionLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
        for (ApiButtonModel apiButtonModel : links) {
            String linkName = apiButtonModel.getName();
            Intrinsics.checkNotNullExpressionValue(linkName, "getName(...)");
            Action action = apiButtonModel.getAction();
            Intrinsics.checkNotNullExpressionValue(action, "getAction(...)");
            actionLinks.add(new ActionLink(linkName, action));
        }
        return new ShortcutDataModel(type, name, description, iconUrl, actionLinks);
    }
}
