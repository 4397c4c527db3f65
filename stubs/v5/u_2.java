// Stand-in for androidx.room.RoomOpenHelper under its shortened name, with its Delegate (b_2) and ValidationResult (c_2).
package v5;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class u_2 extends RoomOpenHelper {
    public u_2(v5.g_2 configuration, b_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate: the generated schema steps under their short names. */
    public abstract static class b_2 extends RoomOpenHelper.Delegate {
        public b_2(int version) {
            super(version);
        }

        /** createAllTables. */
        public abstract void a(SupportSQLiteDatabase db);

        /** dropAllTables. */
        public abstract void b(SupportSQLiteDatabase db);

        /** onCreate. */
        public abstract void c(SupportSQLiteDatabase db);

        /** onOpen. */
        public abstract void d(SupportSQLiteDatabase db);

        /** onPostMigrate. */
        public abstract void e(SupportSQLiteDatabase db);

        /** onPreMigrate. */
        public abstract void f(SupportSQLiteDatabase db);

        /** onValidateSchema. */
        public abstract c_2 g(SupportSQLiteDatabase db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(db);
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c(db);
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(db);
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            e(db);
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(db);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(db);
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class c_2 extends RoomOpenHelper.ValidationResult {
        public c_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
