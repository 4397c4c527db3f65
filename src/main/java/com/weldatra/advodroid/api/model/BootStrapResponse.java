/*
 * Wraps the mobile-app bootstrap. It carries a multi-tenant flag, a validation token and a further
 * URL, all as public fields.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app's bootstrap: whether it serves several programs, and its device validation token.
 */
public class BootStrapResponse {
    @SerializedName("mobile_app")
    public MobileApp mobileApp;

    public MobileApp getMobileApp() {
        return mobileApp;
    }

    public static class MobileApp {
        @SerializedName("is_multitenant")
        public boolean isMultitenant;
        @SerializedName("validation_token")
        public String validationToken;
        /**
         * Has no getter, so callers read the public field directly.
         */
        @SerializedName("bifrost_url")
        public String bifrostUrl;

        public boolean getIsMultitenant() {
            return isMultitenant;
        }

        public String getValidationToken() {
            return validationToken;
        }
    }
}
