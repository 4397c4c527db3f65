// Stand-in for Room's androidx.room.paging.LimitOffsetDataSource under its shortened name: a positional data source (r5.m1_2)
// that hands each load on to Room's own LimitOffsetDataSource; q is convertRows.
package x5;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@SuppressWarnings("deprecation")
public abstract class a_2<T> extends r5.m1_2<T> {
    private final LimitOffsetDataSource<T> source;

    protected a_2(RoomDatabase db, SupportSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately,
            String... tables) {
        source = new LimitOffsetDataSource<T>(db, query, inTransaction, registerObserverImmediately, tables) {
            @Override
            protected List<T> convertRows(Cursor cursor) {
                return q(cursor);
            }
        };
        source.addInvalidatedCallback(this::invalidate);
    }

    /** convertRows. */
    public abstract List<T> q(Cursor cursor);

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<T> callback) {
        source.loadInitial(params, callback);
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<T> callback) {
        source.loadRange(params, callback);
    }

    @Override
    public boolean isInvalid() {
        return source.isInvalid() || super.isInvalid();
    }
}
