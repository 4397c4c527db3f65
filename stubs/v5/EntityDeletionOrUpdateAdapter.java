// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under a second shortened name, binding through c6.SupportSQLiteStatement.
package v5;

public abstract class EntityDeletionOrUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public EntityDeletionOrUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(c6.SupportSQLiteStatement statement, Object entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        bind(c6.SupportSQLiteStatement.of(statement), entity);
    }
}
