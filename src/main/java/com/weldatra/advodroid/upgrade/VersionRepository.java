/*
 * Reads and writes the app's recorded version code in a private preferences file named
 * `version_prefs` under the key `version`. The value read here is meant to be passed to
 * `MigrationFactory.get` and to `migrate`.
 */
package com.weldatra.advodroid.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class VersionRepository {

    public static final int $stable = 0;
    private static final String NAME = "version_prefs";
    private static final String VERSION = "version";
    public static final VersionRepository INSTANCE = new VersionRepository();

    private VersionRepository() {
    }

    public final int getVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is `Context.MODE_PRIVATE`.
        SharedPreferences shardPrefs = context.getSharedPreferences(NAME, 0);
        // When nothing has been stored yet, this returns 50240.
        return shardPrefs.getInt(VERSION, 50240);
    }

    public final void updateVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences shardPrefs = context.getSharedPreferences(NAME, 0);
        // This always writes the constant 50240, whatever is stored. `apply` commits to disk
        // asynchronously, but later reads in the same process see the new value at once.
        shardPrefs.edit().putInt(VERSION, 50240).apply();
    }
}
