/*
 * Describes one section of the profile screen: a label, a list of form fields, an optional link
 * and action, and a loading flag that views can observe. equals compares groups by label and by
 * their field lists through FieldEqualityComparator. getLoading creates the flag on demand, so
 * setLoading never meets a null field.
 */
package profile.model;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import types.ProfileSection;

import app.compose.util.ProfileHelper;

public final class Group {
    @SerializedName("action")
    private Action action;
    @SerializedName("fields")
    private List<FormField> fields;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("label")
    private String label;
    @SerializedName("link")
    private String link;
    public ObservableBoolean loading = new ObservableBoolean();
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    public Group(String str, String str2, String str3, String str4, List<FormField> list, String str5, Action action2) {
        this.label = str;
        this.name = str2;
        this.type = str3;
        this.iconUrl = str4;
        this.fields = list;
        this.link = str5;
        this.action = action2;
    }

    public final Action getAction() {
        return this.action;
    }

    public final List<FormField> getFields() {
        return this.fields;
    }

    public final ObservableBoolean getLoading() {
        // Gson can build a Group without running its constructor, since there is no no-argument
        // one, so the field initializer may be skipped and the field left null; this check
        // recreates the flag as false.
        if (this.loading == null) {
            this.loading = new ObservableBoolean(false);
        }
        return this.loading;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact Group class; name, type, iconUrl, link, action and loading play no
        // part in equality.
        if (obj == null || !Intrinsics.areEqual(Group.class, obj.getClass())) {
            return false;
        }
        Group group2 = (Group) obj;
        if (!Intrinsics.areEqual(this.label, group2.label)) {
            return false;
        }
        // The comparator passed here looks only at field values, so it does not check field
        // labels, names or types.
        if (!ProfileHelper.listsEqual(this.fields, group2.fields, FieldEqualityComparator.INSTANCE)) {
            return false;
        }
        return true;
    }

    public final boolean isLinkType() {
        return Intrinsics.areEqual(ProfileSection.LINK.getValue(), this.type);
    }

    public final void setFields(List<FormField> list) {
        this.fields = list;
    }

    public final void setLoading(boolean z) {
        // Goes through getLoading so the flag exists before set; ObservableBoolean notifies its
        // observers when the value changes.
        getLoading().set(z);
    }
}
