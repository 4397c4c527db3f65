/*
 * Room DAO for the assistant_deeplinks_redux table, which holds deeplink routes keyed by the text
 * column _id. The constructor builds one prepared-statement adapter per SQL form on the shared
 * database: a REPLACE insert for lists and arrays, an IGNORE insert for insertAndReturnId, a
 * delete and an update matched on _id, and a delete of one program's rows. Each blocking write
 * opens its own transaction. The suspend variants pass the same work to Room's coroutine runner,
 * and observeAll streams the whole table as LiveData that reloads when the table changes.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssistantDeeplinkDao extends DeeplinkRouteDao {
  /**
   * Database that every adapter and query here runs on; its transactions make multi-row writes
   * all-or-nothing.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row whose _id is already stored is overwritten, so inserting a route
   * again updates it.
   */
  public final androidx.room.EntityInsertionAdapter<AssistantDeeplinkRoute> __insertionAdapterOfAssistantDeeplinkRoute;

  /**
   * INSERT OR IGNORE: when the _id is already stored, the existing row is kept and the new one is
   * dropped.
   */
  public final androidx.room.EntityInsertionAdapter<AssistantDeeplinkRoute> __insertionAdapterOfAssistantDeeplinkRoute_1;

  /**
   * Deletes by _id only; the entity's other fields are not read.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute> __deletionAdapterOfAssistantDeeplinkRoute;

  /**
   * Rewrites every column of the row whose _id matches the entity's primary key.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute> __updateAdapterOfAssistantDeeplinkRoute;

  /**
   * One compiled DELETE reused across calls, handed out by acquire and taken back by release.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  public AssistantDeeplinkDao(final androidx.room.RoomDatabase __roomDatabase) {
    this.__db = __roomDatabase;
    this.__insertionAdapterOfAssistantDeeplinkRoute = new androidx.room.EntityInsertionAdapter<AssistantDeeplinkRoute>(__roomDatabase) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assistant_deeplinks_redux` (`route`,`endpoint`,`type`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantDeeplinkRoute entity) {
        // Parameter indexes 1 to 5 must follow the column list in createQuery(); changing one without the
        // other puts values in the wrong columns. The field dataEndpoint goes to the column
        // endpoint.
        if (entity.route == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.route);
        }
        if (entity.dataEndpoint == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.dataEndpoint);
        }
        if (entity.type == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.type);
        }
        if (entity.programId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.programId);
        }
        // The key is read through getPrimaryKey(), while the other four values are read from
        // public fields.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrimaryKey());
        }
      }
    };
    this.__insertionAdapterOfAssistantDeeplinkRoute_1 = new androidx.room.EntityInsertionAdapter<AssistantDeeplinkRoute>(__roomDatabase) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `assistant_deeplinks_redux` (`route`,`endpoint`,`type`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantDeeplinkRoute entity) {
        // Binds the same values as the REPLACE adapter at the same indexes; only the conflict
        // clause in the SQL differs.
        if (entity.route == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.route);
        }
        if (entity.dataEndpoint == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.dataEndpoint);
        }
        if (entity.type == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.type);
        }
        if (entity.programId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.programId);
        }
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrimaryKey());
        }
      }
    };
    this.__deletionAdapterOfAssistantDeeplinkRoute = new androidx.room.EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute>(__roomDatabase) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_deeplinks_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantDeeplinkRoute entity) {
        // A null key binds NULL, and _id = NULL is true for no row in SQL, so such an entity
        // deletes nothing.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfAssistantDeeplinkRoute = new androidx.room.EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute>(__roomDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint error stops the statement and throws, so the calling method never
        // reaches setTransactionSuccessful.
        return "UPDATE OR ABORT `assistant_deeplinks_redux` SET `route` = ?,`endpoint` = ?,`type` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantDeeplinkRoute entity) {
        if (entity.route == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.route);
        }
        if (entity.dataEndpoint == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.dataEndpoint);
        }
        if (entity.type == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.type);
        }
        if (entity.programId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.programId);
        }
        // The key is bound twice: index 5 is the _id written by SET and index 6 selects the row in
        // WHERE, so the row keeps its key.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrimaryKey());
        }
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfDeleteByProgram = new androidx.room.SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_deeplinks_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed for this DAO, so the list is empty.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List entities) {
    // endTransaction() sits in finally, so it runs even when the insert throws. setTransactionSuccessful() is reached only after every
    // entity has been passed on.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so a route whose _id is already stored replaces the old row
      // instead of failing.
      this.__insertionAdapterOfAssistantDeeplinkRoute.insert(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByProgramId(final String programId) {
    this.__db.assertNotSuspendingTransaction();
    // The statement from acquire() goes back through release() in the outer finally, even when execution
    // throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByProgram.acquire();
    // A null programId binds NULL, and programId = NULL matches no row, so deleteByProgramId(null)
    // removes nothing.
    if (programId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programId);
    }
    try {
      this.__db.beginTransaction();
      try {
        // Removes every route of the program in one statement; the count of removed rows is not
        // used.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByProgram.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssistantDeeplinkRoute>> observeAll() {
    // No filter, so the routes of all programs come back together.
    final String _sql = "SELECT * FROM assistant_deeplinks_redux";
    // The query has no ? arguments, hence the count 0.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker when to run call() again; false means each
    // load runs outside a transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"assistant_deeplinks_redux"}, false, new Callable<List<AssistantDeeplinkRoute>>() {
      @Override
      public List<AssistantDeeplinkRoute> call() {
        // Runs on every reload; the cursor is closed in finally even when reading a column throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each load, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfRoute = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfDataEndpoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Sized from the row count so the list does not have to grow while it fills.
          final List<AssistantDeeplinkRoute> _result = new ArrayList<AssistantDeeplinkRoute>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssistantDeeplinkRoute _item;
            // Route fields are assigned directly, and NULL columns become null fields.
            _item = new AssistantDeeplinkRoute();
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _item.route = null;
            } else {
              _item.route = _cursor.getString(_cursorIndexOfRoute);
            }
            if (_cursor.isNull(_cursorIndexOfDataEndpoint)) {
              _item.dataEndpoint = null;
            } else {
              _item.dataEndpoint = _cursor.getString(_cursorIndexOfDataEndpoint);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _item.programId = null;
            } else {
              _item.programId = _cursor.getString(_cursorIndexOfProgramId);
            }
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            // The primary key goes through its setter, unlike the public fields above.
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room when this callable is garbage-collected; until then
        // every reload reuses it.
        _statement.release();
      }
    });
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void prepareAndInsert(final List deeplinks, final String programId) {
    // If the base method throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
    this.__db.beginTransaction();
    try {
      // Any transaction begun inside the base method nests in this one, so its writes are
      // committed only at the outer endTransaction. On Android, a nested transaction that ends
      // without success makes the whole transaction roll back.
      super.prepareAndInsert(deeplinks, programId);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final AssistantDeeplinkRoute[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // true runs the callable inside a transaction on Room's coroutine dispatcher; the Object
    // returned is the result or the suspension marker.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Reuses the blocking array insert, whose own transaction nests in the one that execute
        // opened.
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  private void __insertArray(final AssistantDeeplinkRoute[] entities) {
    // Room's check that this blocking write is not made from the coroutine context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Also uses the REPLACE adapter, so arrays and lists treat an existing _id the same way.
      __insertionAdapterOfAssistantDeeplinkRoute.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final AssistantDeeplinkRoute entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter: when the _id is already stored, the row stays as it was and -1
      // comes back. Otherwise the value is SQLite's rowid for the new row, not the text _id.
      final long _result = __insertionAdapterOfAssistantDeeplinkRoute_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<AssistantDeeplinkRoute> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Delegates to insertAll, so suspend-list inserts follow the same REPLACE rule.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final AssistantDeeplinkRoute... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity. An entity whose _id is not stored changes
      // nothing and raises no error, and the returned count is dropped.
      __updateAdapterOfAssistantDeeplinkRoute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantDeeplinkRoute... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its _id alone; an _id that is not stored is passed over without
      // error.
      __deletionAdapterOfAssistantDeeplinkRoute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<AssistantDeeplinkRoute> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same deletion as delete, taking a list instead of varargs.
      __deletionAdapterOfAssistantDeeplinkRoute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final AssistantDeeplinkRoute[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The array is passed as delete's varargs, so the blocking delete and its transaction run
        // inside the coroutine transaction.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
