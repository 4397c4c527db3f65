/*
 * Persists AssetButton rows in the pollButtonAsset table on Room. The constructor builds one
 * statement holder per SQL operation on the given database, and each write method runs its holder
 * inside a transaction that commits only if no exception escapes. The blocking methods first call
 * assertNotSuspendingTransaction; the suspend variants go through CoroutinesRoom.execute and then
 * call the blocking code. fetchAssetSingle reads the newest updatedAt of a program as an Rx
 * Single, and updateAssetButtons wraps the inherited logic in one transaction.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.AssetButton;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PollButtonAssetDao extends AssetButtonsHandler {
    /**
     * Every adapter, statement and transaction in this DAO runs against this one database.
     */
    public final RoomDatabase __db;
    /**
     * Deletes by `_id` only; used by delete, deleteAll and deleteSuspend.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfAssetButton;
    /**
     * Replace-on-conflict insert, used by insertAll, insertSuspend and insertAllSuspend.
     */
    public final EntityInsertionAdapter<AssetButton> __insertionAdapterOfAssetButton;
    /**
     * Ignore-on-conflict insert, used only by insertAndReturnId.
     */
    public final EntityInsertionAdapter<AssetButton> __insertionAdapterOfAssetButton_1;
    /**
     * One shared statement, taken with acquire and handed back with release on each
     * deleteByProgramId call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteProgramPollButtonAsset;
    /**
     * Rewrites all columns of the row whose `_id` matches; used by update.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetButton;

    public PollButtonAssetDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAssetButton = new EntityInsertionAdapter<AssetButton>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row whose `_id` already exists replaces the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `pollButtonAsset` (`assetKey`,`url`,`type`,`size`,`updatedAt`,`programIdentifier`,`_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetButton value) {
                if (value.getAssetKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAssetKey());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUrl());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                if (value.getSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getSize().intValue());
                }
                if (value.getUpdatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdatedAt());
                }
                if (value.getProgramIdentifier() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProgramIdentifier());
                }
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPrimaryKey());
                }
            }
        };
        this.__insertionAdapterOfAssetButton_1 = new EntityInsertionAdapter<AssetButton>(database) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a conflicting row leaves the stored row untouched, and
                // insertAndReturnId then yields -1 instead of a row id.
                return "INSERT OR IGNORE INTO `pollButtonAsset` (`assetKey`,`url`,`type`,`size`,`updatedAt`,`programIdentifier`,`_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetButton value) {
                if (value.getAssetKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAssetKey());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUrl());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                if (value.getSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getSize().intValue());
                }
                if (value.getUpdatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdatedAt());
                }
                if (value.getProgramIdentifier() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProgramIdentifier());
                }
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPrimaryKey());
                }
            }
        };
        this.__deletionAdapterOfAssetButton = new EntityDeletionOrUpdateAdapter<AssetButton>(database) {
            @Override
            public String createQuery() {
                // Only the primary key of the passed entity matters; its other fields are not
                // bound.
                return "DELETE FROM `pollButtonAsset` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetButton value) {
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
            }
        };
        this.__updateAdapterOfAssetButton = new EntityDeletionOrUpdateAdapter<AssetButton>(database) {
            @Override
            public String createQuery() {
                // Eight placeholders: seven for the SET list, with `_id` set to its own value, and
                // one more for the WHERE clause; OR ABORT makes a constraint conflict fail the
                // statement.
                return "UPDATE OR ABORT `pollButtonAsset` SET `assetKey` = ?,`url` = ?,`type` = ?,`size` = ?,`updatedAt` = ?,`programIdentifier` = ?,`_id` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetButton value) {
                if (value.getAssetKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAssetKey());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUrl());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                if (value.getSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getSize().intValue());
                }
                if (value.getUpdatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdatedAt());
                }
                if (value.getProgramIdentifier() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProgramIdentifier());
                }
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPrimaryKey());
                }
                // The primary key is bound again for the WHERE clause.
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPrimaryKey());
                }
            }
        };
        this.__preparedStmtOfDeleteProgramPollButtonAsset = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row of one program at once, whatever its key.
                return "DELETE FROM pollButtonAsset WHERE programIdentifier = ?";
            }
        };
    }

    // This DAO uses no type converters.
    public static List requiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<AssetButton> list) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction, so if one row throws, endTransaction runs
        // without setTransactionSuccessful and the batch is rolled back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAssetButton.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByProgramId(String id) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken here and must be released on every path, which the outer
        // finally below ensures.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteProgramPollButtonAsset.acquire();
        if (id == null) {
            // In SQL, `programIdentifier = NULL` matches no row, so a null id deletes nothing.
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Releasing in finally returns the statement to its holder even when the delete
            // throws.
            this.__preparedStmtOfDeleteProgramPollButtonAsset.release(_stmt);
        }
    }

    @Override
    public Single<String> fetchAssetSingle(String id) {
        // MAX is an aggregate, so the query always returns one row, whose value is NULL when the
        // program has no rows; MAX on text columns picks the greatest stored string.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(updatedAt) FROM pollButtonAsset WHERE programIdentifier = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The query is bound once here, and the callable runs it again each time the Single is
        // subscribed.
        return RxRoom.createSingle(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String _result = null;
                Cursor _cursor = DBUtil.query(PollButtonAssetDao.this.__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = _cursor.getString(0);
                        }
                    }
                    // A NULL maximum, meaning no matching rows, is not returned; it is thrown
                    // below as EmptyResultSetException, which the Single emits as an error.
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // app.assistant3.AssetButtonsHandler
    public void updateAssetButtons(List<AssetButton> list) {
        // The database calls made by the inherited method commit or roll back together; unlike the
        // other write methods, this one makes no assertNotSuspendingTransaction check.
        this.__db.beginTransaction();
        try {
            super.updateAssetButtons(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final AssetButton[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Runs the blocking insert through CoroutinesRoom.execute with the transaction flag set, and
    // completes the coroutine with Unit.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Same replace-on-conflict behaviour as insertAll, but for an array.
   */
  private void __insertArray(final AssetButton[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetButton.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final AssetButton entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a row with the same `_id` already exists and the ignore
      // adapter skipped it.
      final long _result = __insertionAdapterOfAssetButton_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<AssetButton> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Delegates to insertAll, so the rows are written with replace-on-conflict inside
        // insertAll's own transaction.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final AssetButton... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity; an entity whose `_id` has no row changes
      // nothing and raises no error.
      __updateAdapterOfAssetButton.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetButton... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by `_id`; entities with no stored row are skipped silently.
      __deletionAdapterOfAssetButton.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<AssetButton> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same deletion as delete, taking a List instead of varargs.
      __deletionAdapterOfAssetButton.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final AssetButton[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Delegates to the blocking delete, so the same `_id` matching applies.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
