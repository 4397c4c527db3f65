/*
 * Room schema migrations from version 19 up to 24, each moving one version forward by running raw
 * SQL on the open database. Once they are registered with a Room builder, an older file steps
 * through them in order; for example, a version 21 database runs 21→22, then 22→23, then 23→24.
 * Room then checks the resulting tables against its entities, so each statement must produce
 * exactly the columns and constraints the entity classes declare. The static getters and the
 * Companion's getters return the same shared instances.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.weldatra.advodroid.StateManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class DatabaseMigrations {

    /**
     * The only Companion instance, created through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Plain CREATE TABLE with no IF NOT EXISTS, so this step fails if assistant_tlc
            // already exists.
            database.execSQL("CREATE TABLE `assistant_tlc` (`_id` TEXT PRIMARY KEY NOT NULL, `program_identifier` TEXT, `type` TEXT, `title` TEXT, `description` TEXT, `imageUrl` TEXT, `buttons` TEXT, `actionButton` TEXT, `channels` TEXT, `linkToAssistant` INTEGER)");
            // The table is dropped first so it can be rebuilt with the new column set even if it
            // exists; any rows it held are lost.
            database.execSQL("DROP TABLE IF EXISTS `pollButtonAsset`");
            database.execSQL("CREATE TABLE `pollButtonAsset` (`_id` TEXT PRIMARY KEY NOT NULL, `assetKey` TEXT NOT NULL, `url` TEXT, `type` TEXT, `size` INTEGER, `updatedAt` TEXT, `programIdentifier` TEXT)");
        }
    };
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The table has a separate primaryKey column as its key, while id, type and
            // programIdentifier are plain NOT NULL columns.
            database.execSQL("CREATE TABLE `featureFlags` (`primaryKey` TEXT PRIMARY KEY NOT NULL, `id` TEXT NOT NULL, `type` TEXT  NOT NULL, `programIdentifier` TEXT  NOT NULL, `key` TEXT, `value` TEXT, `programId` TEXT)");
        }
    };
    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The default is the program key read from app state when the migration runs, so
            // existing rows get that key. If the getter returns null, StringBuilder appends the
            // text null and the default becomes the string 'null'.
            StringBuilder sb = new StringBuilder();
            sb.append("ALTER TABLE `contentChannel` ADD COLUMN `programIdentifier` TEXT DEFAULT '");
            sb.append(StateManager.getAppStateProgramKey());
            sb.append("'");
            database.execSQL(sb.toString());
        }
    };
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite only lets a NOT NULL column be added when it has a default, so existing rows
            // get 0. The column name default is a SQL keyword and works only because it is
            // backtick-quoted.
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `default` INTEGER NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `feed_filters` TEXT");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `is_recommended` INTEGER NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `created_at` TEXT");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `landing_page_tabs` TEXT");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `uploaded_image` TEXT");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `cropped_uploaded_image` TEXT");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `shareable_url` TEXT");
        }
    };
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Same pattern as 22→23: the NOT NULL flag needs the 0 default to fill existing rows.
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `use_cover_image` INTEGER NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE `contentChannel` ADD COLUMN `cover_image_url` TEXT");
        }
    };

    /**
     * Static accessors over the shared fields, mirrored by the Companion methods below.
     */
    public static final Migration getMigration19To20() {
        return MIGRATION_19_20;
    }

    public static final Migration getMigration20To21() {
        return MIGRATION_20_21;
    }

    public static final Migration getMigration21To22() {
        return MIGRATION_21_22;
    }

    public static final Migration getMigration22To23() {
        return MIGRATION_22_23;
    }

    public static final Migration getMigration23To24() {
        return MIGRATION_23_24;
    }

    /**
     * Gives access to the database migrations.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; it only delegates to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each Companion getter forwards to the static getter of the same name and returns the
         * same object.
         */
        public final Migration getMigration19To20() {
            return DatabaseMigrations.getMigration19To20();
        }

        public final Migration getMigration20To21() {
            return DatabaseMigrations.getMigration20To21();
        }

        public final Migration getMigration21To22() {
            return DatabaseMigrations.getMigration21To22();
        }

        public final Migration getMigration22To23() {
            return DatabaseMigrations.getMigration22To23();
        }

        public final Migration getMigration23To24() {
            return DatabaseMigrations.getMigration23To24();
        }

        private Companion() {}
    }
}
