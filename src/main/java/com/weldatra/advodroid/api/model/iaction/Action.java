/*
 * Models an action as a type string plus optional navigation and request payloads, with the type
 * field mapped by Gson. isNavigationAction and isRequest compare type against the two constants
 * with StringUtils.equals, so a null type makes both false. actionContext starts as "search" and
 * is read through a getter that falls back to "search" again.
 */
package com.weldatra.advodroid.api.model.iaction;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Action {
    public static final Companion Companion = new Companion(null);
    public static final String TYPE_NAVIGATION = "navigation";
    public static final String TYPE_REQUEST = "request";
    private String actionContext;
    public final Navigation navigation;
    public final Request request;
    @SerializedName("type")
    public final String type;

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Action(String type, Navigation navigation, Request request) {
        this.type = type;
        this.navigation = navigation;
        this.request = request;
        this.actionContext = "search";
    }

    public final boolean isNavigationAction() {
        return StringUtils.equals(this.type, TYPE_NAVIGATION);
    }

    public final boolean isRequest() {
        return StringUtils.equals(this.type, TYPE_REQUEST);
    }

    /**
     * Returns "search" and stores it when the field is null, so callers never receive null from
     * here.
     */
    public final String getActionContext() {
        if (this.actionContext == null) {
            this.actionContext = "search";
        }
        return this.actionContext;
    }

    public final void setActionContext(String actionContext) {
        Intrinsics.checkNotNullParameter(actionContext, "<set-?>");
        this.actionContext = actionContext;
    }
}
