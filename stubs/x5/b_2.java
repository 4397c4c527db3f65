// Stand-in for room-paging's androidx.room.paging.LimitOffsetPagingSource under its shortened name: n is convertRows.
package x5;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public abstract class b_2<T> extends LimitOffsetPagingSource<T> {
    protected b_2(SupportSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        super(sourceQuery, db, tables);
    }

    /** convertRows. */
    public abstract List<T> n(Cursor cursor);

    @Override
    protected final List<T> convertRows(Cursor cursor) {
        return n(cursor);
    }
}
