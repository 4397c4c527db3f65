/*
 * Value object with data-class style equality, hashing and string form over members, meta and
 * paginationLinks. Getters exist for members and meta only, so paginationLinks is read through its
 * public final field.
 */
package topic;

import com.weldatra.advodroid.api.model.channels.Meta;
import com.weldatra.advodroid.api.model.channels.PaginationLinks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one page of topic members with its meta and pagination links. Only members is passed to
 * Intrinsics.checkNotNullParameter; meta and paginationLinks may be null.
 */
public final class TopicMembersDataModel {

    public final List members;

    public final Meta meta;

    public final PaginationLinks paginationLinks;

    public TopicMembersDataModel(List members, Meta meta, PaginationLinks paginationLinks) {
        Intrinsics.checkNotNullParameter(members, "members");
        this.members = members;
        this.meta = meta;
        this.paginationLinks = paginationLinks;
    }

    public final List getMembers() {
        return this.members;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    /**
     * Compares all three fields with null-safe Intrinsics.areEqual. Because the class is final,
     * passing the instanceof check means both objects have the same class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicMembersDataModel)) {
            return false;
        }
        TopicMembersDataModel topicMembersDataModel = (TopicMembersDataModel) other;
        if (!Intrinsics.areEqual(this.members, topicMembersDataModel.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, topicMembersDataModel.meta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paginationLinks, topicMembersDataModel.paginationLinks)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with the usual factor of 31, and null fields add 0. Example: members
     * hash m with null meta and links gives (m*31+0)*31+0, which is 961m, wrapping on int
     * overflow.
     */
    public int hashCode() {
        int hashCode = this.members.hashCode() * 31;
        Meta meta = this.meta;
        int hashCode2 = (hashCode + (meta == null ? 0 : meta.hashCode())) * 31;
        PaginationLinks paginationLinks = this.paginationLinks;
        return hashCode2 + (paginationLinks != null ? paginationLinks.hashCode() : 0);
    }

    /**
     * Prints each field through its own toString, and null fields appear as "null".
     */
    public String toString() {
        List list = this.members;
        Meta meta = this.meta;
        PaginationLinks paginationLinks = this.paginationLinks;
        return "TopicMembersDataModel(members=" + list + ", meta=" + meta + ", paginationLinks=" + paginationLinks + ")";
    }
}
