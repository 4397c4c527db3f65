// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its shortened name; hands on to the real database.
package c6;

import android.database.Cursor;

public interface g_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
    default void o(String sql) {
        execSQL(sql);
    }

    default Cursor F0(String sql) {
        return query(sql);
    }

    default boolean S0() {
        return inTransaction();
    }

    @Override
    k_2 compileStatement(String sql);

    static g_2 of(androidx.sqlite.db.SupportSQLiteDatabase database) {
        return Forwarding.to(g_2.class, database);
    }
}
