package com.weldatra.advodroid.events;

/**
 * Event carrying the outcome of an avatar upload, with the image and profile to retry it for.
 */
public final class UploadAvatarEvent {

    public enum Status {
        FAILURE,
        IMAGE_DELETED_ONDEVICE
    }

    public final String image;
    public final Status status;
    public final String profileId;

    public UploadAvatarEvent(String image, Status status, String profileId) {
        this.image = image;
        this.status = status;
        this.profileId = profileId;
    }

    public String getImage() {
        return image;
    }

    public Status getStatus() {
        return status;
    }

    public String getProfileId() {
        return profileId;
    }
}
