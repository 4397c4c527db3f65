/*
 * Picks exactly one migration for the version the app is upgrading from. Bounds are tested in
 * ascending order, so the first bound the old version falls below decides the result. Versions at
 * or above the highest bound get `BaseMigration`.
 */
package com.weldatra.advodroid.upgrade;

import com.weldatra.advodroid.upgrade.migrations.BaseMigration;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40300;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40800;

public final class MigrationFactory {

    public static final int $stable = 0;
    public static final MigrationFactory INSTANCE = new MigrationFactory();

    private MigrationFactory() {
    }

    /**
     * For example, 40400 fails `< 40300`, passes `< 40500`, and yields `Migration0_40500`. A value
     * of 40800 passes no test and yields `BaseMigration`. Each call builds a new instance.
     */
    public final Migration get(int oldVersionCode) {
        Migration migration;
        if (oldVersionCode < 40300) {
            migration = new Migration0_40300();
        }
        else if(oldVersionCode < 40500) {
            migration = new Migration0_40500();
        }
        else if(oldVersionCode < 40800) {
            migration = new Migration0_40800();
        }
        else {
            migration = new BaseMigration();
        }
        return migration;
    }
}
