/*
 * Room data access implementation for the assistant_cache table, whose rows hold an object id, a
 * list type and a serialized assistant message. The constructor builds one adapter or shared
 * statement per SQL operation. Each write method binds its arguments and runs inside a database
 * transaction that is ended in a finally block, so an exception rolls the work back. Messages pass
 * through typeConverter: they are serialized on insert and update and parsed again when
 * queryByListType pages rows out. replaceItems wraps the inherited delete-then-insert sequence in
 * one outer transaction, and the suspend variants run through Room's coroutine executor.
 */
package app.assistant;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.paging.PositionalDataSource;

public final class AssistantCacheDaoImpl extends AssistantCacheDao {
    public final RoomDatabase database;

    /**
     * Backs insertAll, insertSuspend and insertAllSuspend, so a row that conflicts on a unique or
     * primary key constraint is overwritten by the new entry.
     */
    public final EntityInsertionAdapter<AssistantCacheEntry> insertOrReplaceAdapter;

    /**
     * Deletes by the entity's object id only, so the list type and cached message of the passed
     * entity are not compared.
     */
    public final EntityDeletionOrUpdateAdapter<AssistantCacheEntry> deleteAdapter;

    /**
     * Writes every column of a row found by object id, used by update.
     */
    public final EntityDeletionOrUpdateAdapter<AssistantCacheEntry> updateAdapter;

    /**
     * Backs insertAndReturnId only, where an entry that conflicts with an existing row is dropped
     * and the stored row is kept.
     */
    public final EntityInsertionAdapter<AssistantCacheEntry> insertOrIgnoreAdapter;

    /**
     * Single converter instance shared by all adapters and the paging query, reached through
     * getTypeConverter from the anonymous inner classes.
     */
    public final RoomTypeConverter typeConverter = new RoomTypeConverter();

    /**
     * Shared statements are compiled once and reused through acquire and release, which is why
     * each use is paired with a release in a finally block.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteByListTypeStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public AssistantCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<AssistantCacheEntry>(database) {
            @Override
            public String createQuery() {
                // The three placeholders are bound in column order below: 1 object id, 2 list
                // type, 3 serialized message.
                return "INSERT OR REPLACE INTO `assistant_cache` (`_id`,`list_type`,`cached_data`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssistantCacheEntry entity) {
                // The fields are public and mutable, so a null id is still possible here and is
                // stored as SQL NULL rather than failing the bind.
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
                if (entity.getListType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getListType());
                }
                // The message is stored as the converter's string form; a null result is stored as
                // NULL in cached_data.
                final String tmp = getTypeConverter(AssistantCacheDaoImpl.this).assistantMessageToString(entity.getCachedData());
                if (tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp);
                }
            }
        };
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<AssistantCacheEntry>(database) {
            @Override
            public String createQuery() {
                // Same bindings as the replace adapter; only the conflict clause differs.
                return "INSERT OR IGNORE INTO `assistant_cache` (`_id`,`list_type`,`cached_data`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssistantCacheEntry entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
                if (entity.getListType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getListType());
                }
                final String tmp = getTypeConverter(AssistantCacheDaoImpl.this).assistantMessageToString(entity.getCachedData());
                if (tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AssistantCacheEntry>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `assistant_cache` WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssistantCacheEntry entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssistantCacheEntry>(database) {
            @Override
            public String createQuery() {
                // Four placeholders: three for the new column values and a fourth for the WHERE
                // key; UPDATE OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `assistant_cache` SET `_id` = ?,`list_type` = ?,`cached_data` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssistantCacheEntry entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
                if (entity.getListType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getListType());
                }
                final String tmp = getTypeConverter(AssistantCacheDaoImpl.this).assistantMessageToString(entity.getCachedData());
                if (tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp);
                }
                // The WHERE key is the same object id bound to the first placeholder, so an update
                // always finds the row by its current id and the id never changes.
                if (entity.getObjectId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getObjectId());
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same effect as deleteAdapter but bound from a raw id, so callers do not need a
                // whole entry.
                final String query = "DELETE FROM assistant_cache WHERE _id = ?";
                return query;
            }
        };
        this.deleteByListTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row of one list type; replaceItems runs it before inserting on a
                // full refresh.
                final String query = "DELETE FROM assistant_cache WHERE list_type = ?";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM assistant_cache";
                return query;
            }
        };
    }

    /**
     * Lets the anonymous adapter and data source classes reach the outer converter field.
     */
    public static RoomTypeConverter getTypeConverter(final AssistantCacheDaoImpl dao) {
        return dao.typeConverter;
    }

    /**
     * No converters have to be supplied from outside; the DAO creates its own RoomTypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<AssistantCacheEntry> entries) {
        // Room's guard against running this blocking call from inside a suspending transaction on
        // another thread.
        this.database.assertNotSuspendingTransaction();
        // One transaction for the whole list makes the batch all-or-nothing: if any row fails,
        // none of the earlier rows stay written.
        this.database.beginTransaction();
        try {
            this.insertOrReplaceAdapter.insert(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final AssistantCacheEntry... entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entry updates at most the row with its object id; entries with no matching row
            // are skipped, and the affected-row count is discarded.
            this.updateAdapter.handleMultiple(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(final String objectId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts and released in the outer finally
        // block, so it returns to the shared pool even if execution throws.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        if (objectId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, objectId);
        }
        try {
            this.database.beginTransaction();
            try {
                // Deleting an id that is not present changes nothing and raises no error.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public PositionalDataSource queryByListType(final String listType) {
        final String _sql = "SELECT cached_data FROM assistant_cache WHERE list_type = ?";
        // The query object is taken from Room's pool with room for one bind argument, the list
        // type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (listType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, listType);
        }
        // The data source adds LIMIT and OFFSET to this query per page, does not wrap page loads
        // in a transaction, and registers its invalidation observer at once, so a write to
        // assistant_cache invalidates the source and forces a new one for the paged list.
        return new androidx.room.paging.LimitOffsetDataSource(database, _statement, false, true, "assistant_cache") {
            @Override
            public List convertRows(final Cursor _cursor) {
                // Only cached_data is selected, so the pages hold parsed messages rather than
                // AssistantCacheEntry rows; the list is sized to the page's row count.
                final List<AssistantMessageApiModel> _result = new ArrayList<AssistantMessageApiModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final AssistantMessageApiModel _item;
                    final String tmp;
                    // A NULL column is passed to the converter as null rather than being skipped,
                    // so the converter decides what a missing message becomes.
                    if (_cursor.isNull(0)) {
                        tmp = null;
                    } else {
                        tmp = _cursor.getString(0);
                    }
                    _item = getTypeConverter(AssistantCacheDaoImpl.this).assistantMessageFromString(tmp);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public void replaceItems(final List<AssistantCacheEntry> items, final boolean isFullRefresh, final String listType) {
        // The outer transaction makes the delete and the insert commit together: the inner begin
        // and end calls in deleteByListType and insertAll nest inside it, so if the insert fails,
        // the deleted rows come back.
        this.database.beginTransaction();
        try {
            // The base class checks both arguments for null, deletes the list type's rows when
            // isFullRefresh is true, and then inserts the items.
            super.replaceItems(items, isFullRefresh, listType);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByListType(final String listType) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByListTypeStatement.acquire();
        if (listType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, listType);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByListTypeStatement.release(_stmt);
        }
    }

    @Override
    public Object insertSuspend(final AssistantCacheEntry[] entries, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // With inTransaction set to true, Room runs the lambda on its transaction executor inside
        // its own transaction, and the explicit begin and end below nest within it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                this.insertOrReplaceAdapter.insert(entries);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public long insertAndReturnId(final AssistantCacheEntry entry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the entry conflicts with a stored row, the stored row is left unchanged and no
            // new row is written.
            final long id = this.insertOrIgnoreAdapter.insertAndReturnId(entry);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object insertAllSuspend(final List<AssistantCacheEntry> entries, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            // Delegates to insertAll, which opens its own nested transaction and uses the replace
            // adapter.
            insertAll(entries);
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public void delete(final AssistantCacheEntry... entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entry removes at most one row, matched by object id; unknown ids are ignored.
            this.deleteAdapter.handleMultiple(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<AssistantCacheEntry> entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same deletion as delete, taking a List instead of varargs.
            this.deleteAdapter.handleMultiple(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object deleteSuspend(final AssistantCacheEntry[] entries, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            // Delegates to delete, so the suspend and blocking paths share one deletion route.
            delete(entries);
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
