package app.feed.shortlist;

import kotlin.jvm.internal.Intrinsics;

import profilecards.BaseProfileSection;

import profilemodel.ProfileGroup;

import profileui.ProfileSection;

public final class ContactInfoCardModel extends BaseProfileSection {

    public final ProfileGroup group;

    /**
     * Only the contact-info group is flagged as loading on creation. Other groups keep their
     * current loading flag.
     */
    public ContactInfoCardModel(ProfileGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
        // The comparison is null-safe, so a group with a null name is left untouched.
        if (Intrinsics.areEqual(ProfileSection.CONTACT_INFO.getId(), group.getName())) {
            group.setLoading(true);
        }
    }

    public final ProfileGroup getGroup() {
        return this.group;
    }
}
