/*
 * Carries a user's profile as Gson reads it: identity, name, role, pronouns, status message,
 * avatar, publishing settings and a list of extra form fields. Plain getters and setters expose
 * the values one to one. The JSON key hasFallbackNameValue is read through hasFallbackName.
 * getDepartment is the only derived value, and it is found by searching the profile fields.
 */
package profile.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.PublishingConfiguration;

import java.io.Serializable;
import java.util.List;

public final class Profile implements Serializable {
    @SerializedName("avatar")
    private AvatarInfo avatar;
    @SerializedName("federatedIdentifier")
    private String federatedIdentifier;
    @SerializedName("hasFallbackNameValue")
    private boolean hasFallbackNameValue;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("privateProfile")
    private boolean privateProfile;
    /**
     * Extra data such as the department is stored here as FormField entries, not as dedicated
     * properties.
     */
    @SerializedName("profileFields")
    private List<FormField> profileFields;
    @SerializedName("pronouns")
    private String pronouns;
    @SerializedName("publishingConfig")
    private PublishingConfiguration publishingConfig;
    @SerializedName("role")
    private String role;
    @SerializedName("statusMessage")
    private String statusMessage;

    public final String getFederatedIdentifier() {
        return this.federatedIdentifier;
    }

    public final boolean hasFallbackName() {
        return this.hasFallbackNameValue;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPrivateProfile() {
        return this.privateProfile;
    }

    public final List<FormField> getProfileFields() {
        return this.profileFields;
    }

    public final String getPronouns() {
        return this.pronouns;
    }

    public final PublishingConfiguration getPublishingConfig() {
        return this.publishingConfig;
    }

    public final String getRole() {
        return this.role;
    }

    /**
     * The department travels as the profile field named "department"; null when there is none.
     */
    public final String getDepartment() {
        // A null field list skips the loop and returns null, the same result as a list with no
        // matching entry.
        if (this.profileFields != null) {
            for (FormField field : this.profileFields) {
                // The constant-first equals tolerates fields whose name is null. The match is
                // exact and case-sensitive, and the first matching field wins. For two department
                // fields holding "Sales" and "Legal", the result is "Sales".
                if ("department".equals(field.getName())) {
                    // A matching field with a null value also yields null, so callers cannot tell
                    // it apart from an absent field.
                    return field.getValue();
                }
            }
        }
        return null;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final AvatarInfo getAvatar() {
        return this.avatar;
    }

    public final void setFederatedIdentifier(String str) {
        this.federatedIdentifier = str;
    }

    public final void setHasFallbackNameValue(boolean z) {
        this.hasFallbackNameValue = z;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPrivateProfile(boolean z) {
        this.privateProfile = z;
    }

    /**
     * Replaces the list reference; getDepartment reads whatever list is stored at the time of the
     * call.
     */
    public final void setProfileFields(List<FormField> list) {
        this.profileFields = list;
    }

    public final void setPronouns(String str) {
        this.pronouns = str;
    }

    public final void setPublishingConfig(PublishingConfiguration publishingConfiguration) {
        this.publishingConfig = publishingConfiguration;
    }

    public final void setRole(String str) {
        this.role = str;
    }

    public final void setStatusMessage(String str) {
        this.statusMessage = str;
    }

    public final void setAvatar(AvatarInfo avatarInfo) {
        this.avatar = avatarInfo;
    }
}
