// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its shortened name: e() is createQuery, i(…) is bind.
package v5;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public j_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery. */
    public abstract String e();

    /** bind. */
    public abstract void i(c6.k_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return e();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        i(c6.k_2.of(statement), entity);
    }

    /** handle. */
    public final int h(T entity) {
        return handle(entity);
    }

    /** handleMultiple. */
    public final int j(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
