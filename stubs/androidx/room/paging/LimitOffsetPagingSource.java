// Stand-in for room-paging's androidx.room.paging.LimitOffsetPagingSource (room-paging is not served): pages a Room query
// by LIMIT and OFFSET, and invalidates itself when its tables change.
package androidx.room.paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public abstract class LimitOffsetPagingSource<T> extends PagingSource<Integer, T> {
    private final RoomSQLiteQuery sourceQuery;
    private final RoomDatabase db;
    private final InvalidationTracker.Observer observer;
    private final AtomicBoolean registered = new AtomicBoolean(false);

    protected LimitOffsetPagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> tables) {
                invalidate();
            }
        };
    }

    protected LimitOffsetPagingSource(androidx.sqlite.db.SupportSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
        this(RoomSQLiteQuery.copyFrom(sourceQuery), db, tables);
    }

    protected abstract List<T> convertRows(Cursor cursor);

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, T>> continuation) {
        // As Room's own, the queries run on the database's query executor, never on the caller's thread.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.ExecutorsKt.from(db.getQueryExecutor()),
                (scope, inner) -> loadPage(params), continuation);
    }

    private LoadResult<Integer, T> loadPage(LoadParams<Integer> params) {
        if (registered.compareAndSet(false, true)) {
            db.getInvalidationTracker().addWeakObserver(observer);
        }
        // The total is counted again on every load, in its own query separate from the page's.
        // room-paging counts it only on the first load, in one transaction with that page's query,
        // and reuses that count for later loads.
        int count = count();
        Integer key = params.getKey();
        int offset = key == null ? 0 : key;
        int limit = params.getLoadSize();
        if (params instanceof LoadParams.Prepend) {
            limit = Math.min(limit, offset);
            offset = Math.max(0, offset - params.getLoadSize());
        } else if (params instanceof LoadParams.Refresh && offset >= count) {
            offset = Math.max(0, count - limit);
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?", sourceQuery.getArgCount() + 2);
        query.copyArgumentsFrom(sourceQuery);
        query.bindLong(sourceQuery.getArgCount() + 1, limit);
        query.bindLong(sourceQuery.getArgCount() + 2, offset);
        List<T> data;
        Cursor cursor = db.query(query);
        try {
            data = convertRows(cursor);
        } finally {
            cursor.close();
            query.release();
        }
        if (getInvalid()) {
            return new LoadResult.Invalid<Integer, T>();
        }
        int next = offset + data.size();
        return new LoadResult.Page<>(data, offset <= 0 ? null : offset, next >= count ? null : next,
                offset, Math.max(0, count - next));
    }

    private int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )", sourceQuery.getArgCount());
        query.copyArgumentsFrom(sourceQuery);
        Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, T> state) {
        Integer anchor = state.getAnchorPosition();
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }

    @Override
    public boolean getJumpingSupported() {
        return true;
    }
}
