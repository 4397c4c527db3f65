/*
 * Bundles what a profile screen needs: the profile, its groups, a pending request and a search
 * query. The class can be cloned, and the clone is shallow.
 */
package profile.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Request;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileState implements Serializable, Cloneable {
    @SerializedName("action")
    private Request action;
    @SerializedName("groups")
    private List<Group> groups;
    /**
     * Starts as an empty string, and setQuery rejects null.
     */
    public String query = "";
    @SerializedName("profile")
    private Profile profile;

    public final Request getAction() {
        return this.action;
    }

    public final List<Group> getGroups() {
        return this.groups;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references only, so the clone shares the same groups list,
        // profile and request with the original; implementing Cloneable keeps this call from
        // throwing.
        return super.clone();
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final void setAction(Request request) {
        this.action = request;
    }

    public final void setGroups(List<Group> list) {
        this.groups = list;
    }

    public final void setQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.query = str;
    }

    public final void setProfile(Profile profile2) {
        this.profile = profile2;
    }
}
