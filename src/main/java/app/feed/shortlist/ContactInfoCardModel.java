/*
 * Wraps a profile Group as a profile section. If the group's name equals the contact info section
 * value, the constructor marks that group as loading as soon as the model is built.
 */
package app.feed.shortlist;

import kotlin.jvm.internal.Intrinsics;

import profilebase.BaseProfileSection;

import profile.model.Group;

import types.ProfileSection;

public final class ContactInfoCardModel extends BaseProfileSection {

    public final Group group;

    public ContactInfoCardModel(Group group) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
        if (Intrinsics.areEqual(ProfileSection.CONTACT_INFO.getValue(), group.getName())) {
            group.setLoading(true);
        }
    }

    public final Group getGroup() {
        return this.group;
    }
}
