/*
 * Fallback migration for installs that are already at or above the newest listed version. Its
 * `migrate` does nothing except refresh the device token through the interface's shared default.
 * Its version code is 0.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;

import com.weldatra.advodroid.upgrade.Migration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaseMigration implements Migration {

    public static final int $stable = 0;
    public final static Companion Companion = new Companion(null);
    /**
     * The value 0 is what `getVersionCode` returns. Unlike the numbered migrations, `migrate` here
     * compares nothing against it.
     */
    public final static int VERSION_CODE = 0;

    @Override
    public void migrate(Context context, int oldVersion) {
        Intrinsics.checkNotNullParameter(context, "context");
        // `oldVersion` is ignored, so every call clears the token and, when connected,
        // re-registers.
        updateDeviceToken(context);
    }

    @Override
    public void updateDeviceToken(Context context) {
        Migration.DefaultImpls.updateDeviceToken(this, context);
    }


    @Override
    public int getVersionCode() {
        return VERSION_CODE;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The marker parameter is only there to reach the private constructor; the companion holds
         * no state.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
