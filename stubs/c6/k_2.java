// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its shortened name; hands on to the real statement.
package c6;

public interface k_2 extends androidx.sqlite.db.SupportSQLiteStatement {
    default void P0(int index) {
        bindNull(index);
    }

    default void m0(int index, String value) {
        bindString(index, value);
    }

    default void z0(int index, long value) {
        bindLong(index, value);
    }

    default int r() {
        return executeUpdateDelete();
    }

    static k_2 of(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return Forwarding.to(k_2.class, statement);
    }
}
