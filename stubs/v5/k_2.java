// Stand-in for androidx.room.EntityInsertionAdapter under its shortened name: e() is createQuery, i(…) is bind.
package v5;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class k_2<T> extends androidx.room.EntityInsertionAdapter<T> {
    public k_2(androidx.room.RoomDatabase database) {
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

    /** insert of one entity. */
    public final void k(T entity) {
        insert(entity);
    }

    /** insert of several entities. */
    public final void j(Iterable<? extends T> entities) {
        insert(entities);
    }

    /** insert of an array. */
    public final void l(T[] entities) {
        insert(entities);
    }
}
