/*
 * Holds the display name, subtitle, avatar info and image URI of a profile avatar as a
 * data-binding observable. Each setter stores its value and then calls notifyPropertyChanged with
 * its own id, so bound views refresh. The two-argument constructor goes through the setters, so
 * notifications for avatarInfo and imageUri fire even during construction.
 */
package app.profile.avatar;

import android.net.Uri;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.AvatarInfo;

public final class ProfileAvatarViewModel extends BaseObservable {
    public AvatarInfo avatarInfo;
    public String displayName;
    public Uri imageUri;
    public String subtitle;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final AvatarInfo getAvatarInfo() {
        return this.avatarInfo;
    }

    public final Uri getImageUri() {
        return this.imageUri;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(61);
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(90);
    }

    public final void setAvatarInfo(AvatarInfo avatarInfo) {
        this.avatarInfo = avatarInfo;
        // Id 156 is the same one ProfileListViewModel uses in its avatar setter.
        notifyPropertyChanged(156);
    }

    public final void setImageUri(Uri uri) {
        this.imageUri = uri;
        notifyPropertyChanged(157);
    }

    public ProfileAvatarViewModel(AvatarInfo avatarInfo, Uri uri) {
        this();
        setAvatarInfo(avatarInfo);
        setImageUri(uri);
    }

    public ProfileAvatarViewModel() {
    }
}
