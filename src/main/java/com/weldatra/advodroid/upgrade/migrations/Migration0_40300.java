/*
 * Upgrade step for installs older than 40300. It first drops the cached bootstrap JSON and sets
 * the application's `skipMiriFen` flag. It then copies the two login colour strings from the
 * preferences file named for an empty program id into the `SCSTATE_SCRATCH` file, and wipes the
 * source file. It does not touch the device token.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.upgrade.Migration;

public class Migration0_40300 implements Migration {

    private void migratePersistedStorage(Context context) {
        // The source file name is resolved for an empty-string program id, not for the current
        // program.
        String programGuid = StateManager.getProgramPreferencesName("");
        SharedPreferences srcPrefs = context.getSharedPreferences(programGuid, 0);
        // A missing key is copied as an empty string rather than left absent.
        String login_primary_color = srcPrefs.getString("login_primary_color", "");
        String login_secondary_color = srcPrefs.getString("login_secondary_color", "");

        SharedPreferences destPrefs = context.getSharedPreferences("SCSTATE_SCRATCH", 0);
        SharedPreferences.Editor destEditor = destPrefs.edit();
        destEditor.putString("login_primary_color", login_primary_color);
        destEditor.putString("login_secondary_color", login_secondary_color);
        destEditor.apply();

        SharedPreferences.Editor prefsEditor = srcPrefs.edit();
        // `clear` removes every key in the source file, not just the two colours. It runs after
        // the copy has been queued, so the values survive.
        prefsEditor.clear();
        prefsEditor.apply();
    }

    private void reInitBootstrap(Context context) {
        AppStateManager.setBootstrapJson(null);

        WeldaTraApplication.getInstance().skipMiriFen = true;
    }

    @Override
    public void migrate(Context context, int oldVersion) {
        // The step runs when `oldVersion` is 40300 or lower. For example, 40300 runs and 40301
        // returns at once.
        if (oldVersion > getVersionCode()) {
            return;
        }
        // Drops the bootstrap JSON and sets skipMiriFen before the storage move.
        reInitBootstrap(context);
        migratePersistedStorage(context);
    }

    @Override
    public int getVersionCode() {
        return 40300;
    }

    @Override
    public void updateDeviceToken(Context context) {}
}
