/*
 * Holds the observable state behind a profile header card, plus static helpers that push that
 * state into views. setItem is the entry point. It unpacks a ProfileState's Profile into the name,
 * avatar, headline, subtitle, badge flag, main-info group and filtered section list, and each
 * setter raises its own property change through the base class. The nested Bindings instance does
 * the view work: it places a section view, toggles the shimmer, links phone numbers, collapses
 * long headlines and draws a lock beside the name. The outer static methods only forward to that
 * single instance.
 */
package app.profile.ui;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.ShimmerFrameLayout;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import profilebase.BaseProfileSection;

import profile.model.FormField;
import profile.model.Group;
import profile.model.Profile;
import profile.model.ProfileState;

import types.FieldType;
import types.ProfileSection;
import profilesections.ProfileSectionViews;

import readmore.ExpandableText;

public final class ProfileCard extends BaseProfileSection {
    /**
     * Single shared helper instance; every static binding method below delegates to it.
     */
    public static final Bindings BINDINGS = new Bindings(null);
    public static final int MAX_LINES = 8;

    public AvatarInfo avatar;

    public String name;

    public boolean hasBadge;

    public ProfileState item;

    public Group mainInfo;

    public List<Group> sections;

    public String subtitle;

    public String headline;
    /**
     * Section types kept by filterSections even when none of their fields has a value.
     */
    public final String[] linkTypes = {ProfileSection.LINK.getValue()};

    public static final class Bindings {
        private Bindings() {
        }

        public Bindings(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Leaves the layout unchanged while the shimmer runs or when there is no section. Children
         * are replaced only when createView yields a view, so a null result keeps whatever was
         * shown before.
         */
        public final void bindContent(ViewGroup layout, Group section, boolean shimmerState) {
            Intrinsics.checkNotNullParameter(layout, "layout");
            if (shimmerState || section == null) {
                return;
            }
            View sectionView = ProfileSectionViews.createView$default(new ProfileSectionViews(), section, layout.getContext(), false, null, null, 28, null);
            if (sectionView != null) {
                layout.removeAllViews();
                layout.addView(sectionView);
            }
        }

        public final void setShimmerState(SCMultiStateView multiState, boolean shimmerState) {
            Intrinsics.checkNotNullParameter(multiState, "multiState");
            // The state view at index 3 must exist; checkNotNull throws otherwise. The
            // shimmerLayout inside it is cast to ShimmerFrameLayout.
            View view2 = multiState.getStateView(3);
            Intrinsics.checkNotNull(view2);
            View findViewById = view2.findViewById(R.id.shimmerLayout);
            if (findViewById != null) {
                if (shimmerState) {
                    ((ShimmerFrameLayout) findViewById).startShimmer();
                    // Starting the shimmer also switches the multi-state view to state 0. Stopping
                    // it only halts the animation and leaves the current state as it is.
                    multiState.setViewState(0);
                } else {
                    ((ShimmerFrameLayout) findViewById).stopShimmer();
                }
            }
        }

        public final void linkifyPhone(TextView textView, FormField phoneField) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            // A null field leaves the TextView's text and links untouched.
            if (phoneField != null) {
                textView.setText(phoneField.getDisplayLabel());
                // The case-sensitive type match means only fields whose type equals the telephone
                // value exactly get tel: links. The movement method is what makes those links
                // respond to taps.
                if (StringsKt.equals(FieldType.TELEPHONE.getValue(), phoneField.getType(), false)) {
                    Linkify.addLinks(textView, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }

        public final void setExpandableText(TextView textView, String headline, int maxLines) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            // A non-positive maxLines falls back to 10, so 0 gives 10 lines and 8 stays 8. The
            // toggle text is hidden, tapping expands, and there is no animation.
            ExpandableText build = new ExpandableText.Builder().setMaxLines(maxLines <= 0 ? 10 : maxLines, 1).setReadMoreText(textView.getContext().getResources().getString(R.string.read_more)).setReadLessText(textView.getContext().getResources().getString(R.string.read_less)).setReadMoreColor(-16776961).setReadLessColor(-16776961).setShowToggle(false).setAnimated(false).setExpandOnClick(true).build();
            String text;
            // A null headline becomes an empty string and anything else is trimmed, so "  Hi  " is
            // shown as "Hi".
            if (headline == null || (text = StringsKt.trim((CharSequence) headline).toString()) == null) {
                text = "";
            }
            build.apply(textView, text);
        }

        public final void setNameWithLock(TextView name_tv, String name, boolean hasBadge) {
            Intrinsics.checkNotNullParameter(name_tv, "name_tv");
            if (hasBadge) {
                // A badge puts a white-tinted lock icon in the start (left) slot.
                Drawable drawable = ContextCompat.getDrawable(name_tv.getContext(), R.drawable.ic_lock);
                UIUtil.tintDrawable(drawable, ContextCompat.getColor(name_tv.getContext(), R.color.white));
                name_tv.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            } else {
                // Clearing all four drawables means a view reused for a badge-less name drops any
                // earlier lock.
                name_tv.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
            name_tv.setText(name);
        }
    }

    /** Set once a profile state has been bound. */
    public boolean loaded;

    public ProfileCard(AppConstants.ContentListType shortListType) {
        Intrinsics.checkNotNullParameter(shortListType, "shortListType");
        // The list type is kept in the base-class field.
        this.listType = shortListType;
    }

    public static final void bindContent(ViewGroup layout, Group section, boolean shimmerState) {
        BINDINGS.bindContent(layout, section, shimmerState);
    }

    public static final void setShimmerState(SCMultiStateView multiState, boolean shimmerState) {
        BINDINGS.setShimmerState(multiState, shimmerState);
    }

    public static final void linkifyPhone(TextView textView, FormField phoneField) {
        BINDINGS.linkifyPhone(textView, phoneField);
    }

    public static final void setExpandableText(TextView textView, String headline, int maxLines) {
        BINDINGS.setExpandableText(textView, headline, maxLines);
    }

    public static final void setNameWithLock(TextView name_tv, String name, boolean hasBadge) {
        BINDINGS.setNameWithLock(name_tv, name, hasBadge);
    }

    /**
     * A null list sets sections to null. Otherwise each group's field list is replaced in place by
     * only the fields whose value is non-null and not blank. A group stays only if some field
     * remains or its type is in linkTypes. For example, values "", "  " and "Paris" leave just
     * Paris and keep the group. Values "" and null leave an empty list, and that group is dropped
     * unless it is a link section.
     */
    public final void filterSections(List<Group> sectionList) {
        if (sectionList != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : sectionList) {
                Group section = (Group) obj;
                List<FormField> fields = section.getFields();
                List<FormField> filteredFields;
                if (fields != null) {
                    List<FormField> list = fields;
                    ArrayList<FormField> arrayList = new ArrayList<>();
                    for (FormField obj2 : list) {
                        String value = obj2.getValue();
                        boolean z = true;
                        if (value != null && !StringsKt.isBlank(value)) {
                            z = false;
                        }
                        // z is true for a null or blank value, so this adds only fields that carry
                        // text.
                        if (z ^ true) {
                            arrayList.add(obj2);
                        }
                    }
                    filteredFields = CollectionsKt.toList(arrayList);
                } else {
                    // A group with no field list keeps null rather than an empty list.
                    filteredFields = null;
                }
                section.setFields(filteredFields);
                List<FormField> fields2 = section.getFields();
                if (!(fields2 == null || fields2.isEmpty()) || ArraysKt.contains(this.linkTypes, section.getType())) {
                    arrayList2.add(obj);
                }
            }
            sectionList = arrayList2;
        }
        this.sections = sectionList;
    }

    public final AvatarInfo getAvatar() {
        return this.avatar;
    }

    public final boolean getHasBadge() {
        return this.hasBadge;
    }

    public final ProfileState getItem() {
        return this.item;
    }

    public final Group getMainInfo() {
        return this.mainInfo;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Group> getSections() {
        return this.sections;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final void setAvatar(AvatarInfo avatarInfo) {
        this.avatar = avatarInfo;
        notifyPropertyChanged(10);
    }

    public final void setHasBadge(boolean hasBadge) {
        this.hasBadge = hasBadge;
        notifyPropertyChanged(110);
    }

    public final void setItem(ProfileState profileState) {
        Profile profile;
        Profile profile2;
        Profile profile3;
        Profile profile5;
        Profile profile6;
        Profile profile7;
        // Every setter called below fires its own change notification, so one setItem call
        // produces a series of property events. A null state or profile clears name, avatar,
        // headline, subtitle and id, and sets the badge flag to false.
        this.item = profileState;
        notifyPropertyChanged(112);
        setName((profileState == null || (profile2 = profileState.getProfile()) == null) ? null : profile2.getName());
        setAvatar((profileState == null || (profile = profileState.getProfile()) == null) ? null : profile.getAvatar());
        // The headline comes from the profile's status message.
        setHeadline((profileState == null || (profile3 = profileState.getProfile()) == null) ? null : profile3.getStatusMessage());
        if (profileState != null) {
            Profile profile4 = profileState.getProfile();
            if (profile4 != null) {
                List<FormField> profileFields = profile4.getProfileFields();
                if (profileFields != null) {
                    // Main info is replaced only when the profile has a field list. Otherwise the
                    // group from an earlier call stays in place.
                    setMainInfo(new Group(null, ProfileSection.MAIN_INFO.getValue(), null, null, profileFields, null, null));
                }
            }
        }
        // The subtitle is taken from the profile's pronouns.
        setSubtitle((profileState == null || (profile5 = profileState.getProfile()) == null) ? null : profile5.getPronouns());
        filterSections(profileState != null ? profileState.getGroups() : null);
        // The lock badge follows the profile's private flag.
        setHasBadge(profileState != null && (profile6 = profileState.getProfile()) != null && profile6.isPrivateProfile());
        setProfileId((profileState == null || (profile7 = profileState.getProfile()) == null) ? null : profile7.getId());
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Whether a profile state has been bound yet. */
    public final boolean hasData() {
        // Only setLoaded changes this flag and setItem leaves it untouched, so whoever binds the
        // state must set it as well.
        return loaded;
    }

    public final void setMainInfo(Group mainInfo) {
        this.mainInfo = mainInfo;
        notifyPropertyChanged(114);
    }

    public final void setName(String name) {
        this.name = name;
        notifyPropertyChanged(95);
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
        notifyPropertyChanged(119);
    }

    public final void setHeadline(String str) {
        this.headline = str;
        notifyPropertyChanged(137);
    }
}
