// Stand-in for Room's androidx.room.paging.LimitOffsetDataSource under its shortened name: q is convertRows.
package x5;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public abstract class a_2<T> extends LimitOffsetDataSource<T> {
    protected a_2(RoomDatabase db, SupportSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately,
            String... tables) {
        super(db, query, inTransaction, registerObserverImmediately, tables);
    }

    /** convertRows. */
    public abstract List<T> q(Cursor cursor);

    @Override
    protected final List<T> convertRows(Cursor cursor) {
        return q(cursor);
    }
}
