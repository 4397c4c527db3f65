/*
 * Immutable value holding a shortcut's type, name, description, icon URL and list of ActionLinks,
 * as built by ShortcutMapper. The constructor rejects null for every field, so equals, hashCode
 * and toString use the fields directly. Equality compares all five fields in order. The links list
 * is compared with its own equals, so the same links in a different order make the models unequal.
 */
package app.shortcuts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutDataModel {
    public final String description;
    public final String iconUrl;
    public final List<ActionLink> links;
    public final String name;
    public final String type;

    /**
     * The links list is stored as passed, not copied, so a caller that keeps and changes it also
     * changes this model's equality and hash.
     */
    public ShortcutDataModel(String type, String name, String description, String iconUrl, List<ActionLink> links) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(links, "links");
        this.type = type;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.links = links;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final List<ActionLink> getLinks() {
        return this.links;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutDataModel)) {
            return false;
        }
        ShortcutDataModel shortcutDataModel = (ShortcutDataModel) other;
        if (!Intrinsics.areEqual(this.type, shortcutDataModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shortcutDataModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, shortcutDataModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, shortcutDataModel.iconUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.links, shortcutDataModel.links);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over type, name, description, iconUrl and links, in that order. For
        // example, hashes 1, 2, 3, 4 and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        return (((((((this.type.hashCode() * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + this.links.hashCode();
    }

    @Override
    public String toString() {
        return "ShortcutDataModel(type=" + this.type + ", name=" + this.name + ", description=" + this.description + ", iconUrl=" + this.iconUrl + ", links=" + this.links + ')';
    }
}
