// Stand-in for androidx.room.EntityInsertionAdapter under a second shortened name, binding through c6.SupportSQLiteStatement.
package v5;

public abstract class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public EntityInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(c6.SupportSQLiteStatement statement, Object entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        bind(c6.SupportSQLiteStatement.of(statement), entity);
    }
}
