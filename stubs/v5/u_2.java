// Stand-in for androidx.room.RoomOpenHelper under its shortened name, with its Delegate (b_2) and ValidationResult (c_2).
package v5;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c6.g_2;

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
        public abstract void a(g_2 db);

        /** dropAllTables. */
        public abstract void b(g_2 db);

        /** onCreate. */
        public abstract void c(g_2 db);

        /** onOpen. */
        public abstract void d(g_2 db);

        /** onPostMigrate. */
        public abstract void e(g_2 db);

        /** onPreMigrate. */
        public abstract void f(g_2 db);

        /** onValidateSchema. */
        public abstract c_2 g(g_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(g_2.of(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(g_2.of(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c(g_2.of(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(g_2.of(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            e(g_2.of(db));
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(g_2.of(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(g_2.of(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class c_2 extends RoomOpenHelper.ValidationResult {
        public c_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
