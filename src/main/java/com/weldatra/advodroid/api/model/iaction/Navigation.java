/*
 * Holds a navigation target as url, type and title, each mapped by Gson under its own name and set
 * once in the constructor. The TYPE_ constants name the type strings authorization, deeplink,
 * external and internal; the class itself does not check type against them.
 */
package com.weldatra.advodroid.api.model.iaction;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Navigation {
    public static final Companion Companion = new Companion(null);
    public static final String TYPE_AUTHORIZATION = "authorization";
    public static final String TYPE_DEEPLINK = "deeplink";
    public static final String TYPE_EXTERNAL = "external";
    public static final String TYPE_INTERNAL = "internal";
    @SerializedName("title")

    public final String title;

    @SerializedName("type")

    public final String type;
    @SerializedName("url")

    public final String url;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Navigation(String url, String type, String title) {
        this.url = url;
        this.type = type;
        this.title = title;
    }
}
