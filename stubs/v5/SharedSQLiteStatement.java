// Stand-in for androidx.room.SharedSQLiteStatement under a second shortened name.
package v5;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public c6.SupportSQLiteStatement acquire() {
        return c6.SupportSQLiteStatement.of(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release((androidx.sqlite.db.SupportSQLiteStatement) c6.Forwarding.real(statement));
    }
}
