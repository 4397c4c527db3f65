/*
 * Stores AssistantEntry rows in the assistant_bootstrap_redux table through Room and reads them
 * back. The constructor builds four entity adapters and one shared delete statement against the
 * given database, and the write methods reuse them. Each write method runs its work inside a
 * beginTransaction/setTransactionSuccessful/endTransaction bracket, so a batch either commits as a
 * whole or rolls back as a whole. Reads run SELECT * and rebuild entries column by column, turning
 * bootstrap_data back into an item with the same RoomTypeConverter that serialized it. observeAll
 * and findByProgram hand that mapping to Room as a callable, so it runs again on each LiveData
 * refresh or each Single subscription.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import assistant.AssistantEntry;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssistantBootstrapDao extends BootstrapDaoBase {
  /**
   * One converter instance serves every bind and every read, so bootstrap_data text is always
   * written by bootStrapItemToString and parsed by bootStrapItemFromString on this same object.
   */
  public final RoomTypeConverter typeConverter = new RoomTypeConverter();

  /**
   * Database that every adapter, the shared statement and all queries run against; it is set once
   * in the constructor.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * Used by insertItems, __insertArray and insertAll. When a row clashes with a stored row on a
   * uniqueness constraint, SQLite's REPLACE deletes the stored row and writes the new one.
   */
  public final androidx.room.EntityInsertionAdapter insertOrReplaceAdapter;

  /**
   * Deletes by _id only; used by delete and deleteAll.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Used only by insertAndReturnId. When a row conflicts, IGNORE keeps the stored row and skips
   * the insert.
   */
  public final androidx.room.EntityInsertionAdapter insertOrIgnoreAdapter;

  /**
   * Used only by update. UPDATE OR ABORT aborts the current statement when a constraint is
   * violated.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Compiled once and shared. deleteByProgram acquires it, binds programId and releases it on each
   * call.
   */
  public final androidx.room.SharedSQLiteStatement deleteByProgramIdStatement;

  public AssistantBootstrapDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list: 1 is bootstrap_type from getKey, 2 is
        // bootstrap_data from the converted item, 3 is position, 4 is programId from getName, and
        // 5 is _id from getLabel. Reordering the columns means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `assistant_bootstrap_redux` (`bootstrap_type`,`bootstrap_data`,`position`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // Room passes entities in as Object; this cast throws ClassCastException for anything that
        // is not an AssistantEntry.
        bind(statement, (AssistantEntry) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AssistantEntry value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        // A null from the converter is stored as SQL NULL rather than as text. On read, a NULL
        // column reaches bootStrapItemFromString as a null string.
        String _tmp = typeConverter.bootStrapItemToString(value.getItem());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, value.getPosition());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabel());
        }
      }
    };
    this.insertOrIgnoreAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // Same column order and bindings as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `assistant_bootstrap_redux` (`bootstrap_type`,`bootstrap_data`,`position`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        bind(statement, (AssistantEntry) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AssistantEntry value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        String _tmp = typeConverter.bootStrapItemToString(value.getItem());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, value.getPosition());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabel());
        }
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_bootstrap_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        bind(statement, (AssistantEntry) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AssistantEntry value) {
        // Only the label is bound, because the label is what fills _id on insert. An entry with a
        // null label binds NULL, and _id = NULL matches no row, so nothing is deleted for it.
        if (value.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLabel());
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 set every column and 6 is the WHERE key. Both 5 and 6 come from
        // getLabel, so an update rewrites a row in place and never moves it to another _id. An
        // entry whose label matches no row changes nothing.
        return "UPDATE OR ABORT `assistant_bootstrap_redux` SET `bootstrap_type` = ?,`bootstrap_data` = ?,`position` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        bind(statement, (AssistantEntry) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AssistantEntry value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        String _tmp = typeConverter.bootStrapItemToString(value.getItem());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, value.getPosition());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLabel());
        }
        if (value.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLabel());
        }
      }
    };
    this.deleteByProgramIdStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SharedSQLiteStatement compiles this once and hands the same statement out between
        // acquire and release.
        final String _query = "DELETE FROM assistant_bootstrap_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  public void insertObjects(Object[] items) {
    // The array itself must have runtime type AssistantEntry[]. An Object[] that merely holds
    // entries fails this cast with ClassCastException.
    insertItems(((AssistantEntry[])items));
  }

  /**
   * All items go through one insert call between beginTransaction() and endTransaction(). setTransactionSuccessful() runs only if insert returns without
   * throwing; endTransaction() runs either way.
   */
  public void insertItems(AssistantEntry... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByProgram(String programId) {
    database.assertNotSuspendingTransaction();
    // The parameter is bound before the try. release(_stmt) sits in the outer finally, so it runs even
    // when the inner calls throw, and always after endTransaction().
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByProgramIdStatement.acquire();
    if (programId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programId);
    }
    try {
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows, which is discarded. A null
        // programId binds NULL, and programId = NULL is never true in SQL, so that call deletes
        // nothing.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByProgramIdStatement.release(_stmt);
    }
  }

  @Override
  public LiveData observeAll() {
    final String _sql = "SELECT * FROM assistant_bootstrap_redux";
    // The pooled query with no arguments is created once here and reused by every re-run of the
    // callable. For that reason it is released only in finalize, not after each query.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData re-runs the callable whenever the invalidation tracker reports a write to
    // assistant_bootstrap_redux, and the LiveData then emits the new list. The false argument
    // means the query runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"assistant_bootstrap_redux"}, false, new Callable<List<AssistantEntry>>() {
      @Override
      public List<AssistantEntry> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up by name on every run, so the column order of SELECT *
          // does not matter. A missing column throws.
          final int _cursorIndexOfBootstrapType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<AssistantEntry> _result = new ArrayList<AssistantEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantEntry _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            // A NULL bootstrap_data reaches the converter as null, and the result for it is up to
            // bootStrapItemFromString.
            _tmpItem = typeConverter.bootStrapItemFromString(_tmp);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            // The constructor takes the key, the item, the position and the programId column. The
            // _id column is applied afterwards through setLabel, matching how the insert adapters
            // write getLabel into _id.
            _item = new AssistantEntry(_tmpKey,_tmpItem,_tmpPosition,_tmpProgramId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The statement stays open
          // for the next refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the garbage collector finalizes the callable, and returns the pooled query to
        // Room.
        _statement.release();
      }
    });
  }

  @Override
  public Single findByProgram(String programId) {
    // programId is bound once here, before the Single exists. Every subscription re-runs the
    // callable with that same bound value.
    final String _sql = "SELECT * FROM assistant_bootstrap_redux WHERE programId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // RxRoom.createSingle runs the callable when the Single is subscribed and emits the list once.
    // Unlike observeAll, it does not re-emit when the table changes.
    return androidx.room.RxRoom.createSingle(new Callable<List<AssistantEntry>>() {
      @Override
      public List<AssistantEntry> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBootstrapType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantEntry> _result = new ArrayList<AssistantEntry>(_cursor.getCount());
          // Same row mapping as observeAll: the key from bootstrap_type, the item converted from
          // bootstrap_data, and the label from _id.
          while(_cursor.moveToNext()) {
            final AssistantEntry _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            _tmpItem = typeConverter.bootStrapItemFromString(_tmp);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _item = new AssistantEntry(_tmpKey,_tmpItem,_tmpPosition,_tmpProgramId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in observeAll, the release waits for finalization because each subscription reuses
        // the statement.
        _statement.release();
      }
    });
  }

  /**
   * The superclass work runs inside the same beginTransaction()/setTransactionSuccessful()/endTransaction() bracket as insertItems. If it throws, setTransactionSuccessful()
   * is skipped and endTransaction() still runs.
   */
  @Override
  public void seedFromBootstrap(List entries, String programId) {
    database.beginTransaction();
    try {
      super.seedFromBootstrap(entries, programId);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public static List emptyList() {
    // Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
    return Collections.emptyList();
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final AssistantEntry[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // With inTransaction true, Room runs the callable inside a transaction and resumes $completion
    // when it finishes. The own bracket in __insertArray then nests inside that transaction.
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Same REPLACE batch as insertItems, under its own transaction bracket.
   */
  private void __insertArray(final AssistantEntry[] entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final java.util.List<AssistantEntry> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Iterable form of the REPLACE insert. An empty list commits an empty transaction.
      insertOrReplaceAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final AssistantEntry entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Yields the new row id, or -1 when IGNORE skips the row because of a conflict. The
      // transaction is marked successful in both cases.
      final long _result = insertOrIgnoreAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<AssistantEntry> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Delegates to the blocking insertAll, whose transaction nests inside the one Room opened
        // for this call.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final AssistantEntry... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and returns the total number of rows
      // changed, which is dropped here. Entities whose label matches no _id change nothing.
      updateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantEntry... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the DELETE once per entity, keyed by label. The count of removed rows is discarded.
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<AssistantEntry> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // List form of delete, with the same DELETE per entity and the same transaction bracket.
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final AssistantEntry[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Runs the blocking delete inside the transaction Room opens for this call.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
