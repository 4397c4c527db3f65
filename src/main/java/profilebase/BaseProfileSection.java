package profilebase;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AppConstants;

/**
 * Base of the cards of the profile screen: the list a card shows, its label, whether it is shown
 * and whether it has nothing to show, the profile it belongs to and whether that is the signed-in
 * member's own. Bound views follow each change.
 */
public abstract class BaseProfileSection extends BaseObservable {
    public AppConstants.ContentListType listType;
    public String label;
    public boolean visible;
    public boolean empty;
    public String profileId;
    public boolean currentUser;

    public AppConstants.ContentListType getListType() {
        return listType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChange();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyChange();
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
        notifyChange();
    }

    /** Whether the profile is the signed-in member's own. */
    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
        notifyChange();
    }
}
