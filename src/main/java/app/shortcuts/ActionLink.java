/*
 * Immutable pair of a non-null name and a non-null Action with value equality. Two links are equal
 * when both fields are equal, and hashCode combines the same two fields.
 */
package app.shortcuts;

import com.weldatra.advodroid.api.model.iaction.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLink {
    public final Action action;
    public final String name;

    public ActionLink(String name, Action action) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");
        this.name = name;
        this.action = action;
    }

    public final Action getAction() {
        return this.action;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLink)) {
            return false;
        }
        ActionLink actionLink = (ActionLink) other;
        if (!Intrinsics.areEqual(this.name, actionLink.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, actionLink.action);
    }

    @Override
    public int hashCode() {
        // Example: a name hash of 10 and an action hash of 5 give 10*31+5 = 315; large hashes
        // overflow int and wrap, which hashCode allows.
        return (this.name.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "ActionLink(name=" + this.name + ", action=" + this.action + ')';
    }
}
