/*
 * Keeps a profile's state, and the fields drawn from it, for data binding, and adds group section
 * views to layouts. bindProfile is the main entry: it stores the ProfileState and copies the name,
 * role, department, groups and avatar out of it through the setters. Only the profile, avatar info
 * and tags changes notify observers. Name, title, department, items and imageUri change with no
 * notification. The static renderList and renderItem forward to the single Helper, which builds
 * each view with a fresh ProfileSectionViews.
 */
package app.profile.avatar;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.userprofile.UserProfileActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import profile.model.Group;
import profile.model.Profile;
import profile.model.ProfileState;

import profilesections.ProfileSectionViews;

import app.shortcuts.actions.ShortcutActionListener;

public final class ProfileListViewModel extends BaseObservable {

    public static final int COLUMN_COUNT;
    public static final Helper Companion;
    public AvatarInfo avatarInfo;
    public String department;
    public Uri imageUri;
    public List<Group> items;
    public String name;
    public ProfileState profile;
    public Set tags;
    public String title;

    static {
        Companion = new Helper(null);
        COLUMN_COUNT = 8;
    }

    public static final void renderList(ViewGroup viewGroup, List<Group> list, ShortcutActionListener shortcutActionListener) {
        Companion.addList(viewGroup, list, shortcutActionListener);
    }

    public static final void renderItem(ViewGroup viewGroup, Group group2, UserProfileActionHandler userProfileActionHandler) {
        Companion.addItem(viewGroup, group2, userProfileActionHandler);
    }

    public final void setImageUri(Uri uri) {
        this.imageUri = uri;
    }

    /**
     * A null state is ignored and leaves every field as it was. Otherwise each field is
     * overwritten, even with null: a state whose getProfile() returns null clears the name, title,
     * department and avatar info.
     */
    public final void bindProfile(ProfileState profileState) {
        List groups;
        if (profileState == null) {
            return;
        }
        this.profile = profileState;
        // This notification fires before the derived fields are set, so an observer reacting to it
        // at once still reads the old name, title, items and avatar.
        notifyPropertyChanged(112);
        Profile profileModel = profileState.getProfile();
        setName(profileModel != null ? profileModel.getName() : null);
        Profile profileModel2 = profileState.getProfile();
        // The title is taken from the profile's role.
        setTitle(profileModel2 != null ? profileModel2.getRole() : null);
        Profile profileModel3 = profileState.getProfile();
        setDepartment(profileModel3 != null ? profileModel3.getDepartment() : null);
        // Groups are copied into a fresh list, so items never shares the state's list object; null
        // groups give an empty list rather than null.
        ArrayList<Group> itemList = new ArrayList<>();
        if ((groups = profileState.getGroups()) != null) {
            itemList.addAll(groups);
        }
        setItems(itemList);
        Profile profileModel4 = profileState.getProfile();
        setAvatarInfo(profileModel4 != null ? profileModel4.getAvatar() : null);
    }

    public final void setDepartment(String department) {
        this.department = department;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setAvatarInfo(AvatarInfo avatarInfo) {
        this.avatarInfo = avatarInfo;
        notifyPropertyChanged(156);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<Group> getItems() {
        return this.items;
    }

    public final Uri getImageUri() {
        return this.imageUri;
    }

    public final ProfileState getProfile() {
        return this.profile;
    }

    public final AvatarInfo getAvatarInfo() {
        return this.avatarInfo;
    }

    public final void setItems(List<Group> list) {
        this.items = list;
    }

    public final void setTags(Set tags) {
        this.tags = tags;
        notifyPropertyChanged(70);
    }

    public static final class Helper {
        private Helper() {
        }

        public Helper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null list adds nothing. Views are appended after whatever the layout already holds,
         * each built with true and the shortcut listener; a null view is skipped.
         */
        public final void addList(ViewGroup layout, List<Group> list, ShortcutActionListener shortcutActionListener) {
            Intrinsics.checkNotNullParameter(layout, "layout");
            if (list == null) {
                return;
            }
            for (Group group2 : list) {
                ProfileSectionViews profileItemBuilder = new ProfileSectionViews();
                Context context = layout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Mask 16 leaves the last argument at its default value.
                View view = ProfileSectionViews.createView$default(profileItemBuilder, group2, context, true, shortcutActionListener, null, 16, null);
                if (view != null) {
                    layout.addView(view);
                }
            }
        }

        /**
         * Unlike addList, this replaces the layout's content. Old views are removed only when a
         * view was built, so a null group or a null view leaves the layout untouched. The view is
         * built with false, no shortcut listener and the action handler.
         */
        public final void addItem(ViewGroup layout, Group group2, UserProfileActionHandler userProfileActionHandler) {
            View view;
            Intrinsics.checkNotNullParameter(layout, "layout");
            if (group2 != null) {
                ProfileSectionViews profileItemBuilder = new ProfileSectionViews();
                Context context = layout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                view = profileItemBuilder.createView(group2, context, false, null, userProfileActionHandler);
            } else {
                view = null;
            }
            if (view != null) {
                layout.removeAllViews();
                layout.addView(view);
            }
        }
    }
}
