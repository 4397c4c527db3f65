// Stand-in for androidx.room.SharedSQLiteStatement under its shortened name: e() is createQuery, b() acquire, h(…) release.
package v5;

public abstract class b0_2 extends androidx.room.SharedSQLiteStatement {
    public b0_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery. */
    public abstract String e();

    @Override
    protected final String createQuery() {
        return e();
    }

    /** acquire. */
    public c6.k_2 b() {
        return c6.k_2.of(acquire());
    }

    /** release. */
    public void h(androidx.sqlite.db.SupportSQLiteStatement statement) {
        release((androidx.sqlite.db.SupportSQLiteStatement) c6.Forwarding.real(statement));
    }
}
