/*
 * Room DAO for the assistant_empty_inbox table, whose rows are keyed by a text _id and whose
 * action is stored as text through RoomTypeConverter. Writes go through adapters built once in the
 * constructor: a REPLACE insert for lists and arrays, an IGNORE insert for insertAndReturnId, an
 * update and a delete matched on _id, and a delete of one program's rows. queryByProgramId reads
 * one program's rows back into entities through the same converter. prepareAndInsert runs the
 * inherited delete-then-insert as one transaction, so a failed insert keeps the old rows.
 */
package app.assistant3;

import android.database.Cursor;

import com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssistantEmptyInboxDao extends AbstractEmptyInboxDao {
  /**
   * Shared by every adapter, statement and query below.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * INSERT OR REPLACE: an action whose _id is already stored overwrites that row. Within one list,
   * a later action with the same title_programId key overwrites an earlier one.
   */
  public final androidx.room.EntityInsertionAdapter<AssistantEmptyInboxAction> __insertionAdapterOfAssistantEmptyInboxAction;

  /**
   * INSERT OR IGNORE: an action whose _id is already stored is dropped and the existing row is
   * kept.
   */
  public final androidx.room.EntityInsertionAdapter<AssistantEmptyInboxAction> __insertionAdapterOfAssistantEmptyInboxAction_1;

  /**
   * Delete matched on _id; only each entity's primary key is bound.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AssistantEmptyInboxAction> __deletionAdapterOfAssistantEmptyInboxAction;

  /**
   * Update matched on _id that writes all six columns.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AssistantEmptyInboxAction> __updateAdapterOfAssistantEmptyInboxAction;

  /**
   * Compiled once and reused; its single argument is the program id.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  /**
   * Converts the action field to and from the text in the action column; every bind and read in
   * this DAO goes through this instance.
   */
  public final RoomTypeConverter typeConverter = new RoomTypeConverter();

  public AssistantEmptyInboxDao(final androidx.room.RoomDatabase __roomDatabase) {
    this.__db = __roomDatabase;
    this.__insertionAdapterOfAssistantEmptyInboxAction = new androidx.room.EntityInsertionAdapter<AssistantEmptyInboxAction>(__roomDatabase) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assistant_empty_inbox` (`title`,`description`,`icon`,`action`,`programId`,`_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantEmptyInboxAction entity) {
        // Parameter indexes 1 to 6 must follow the column list in createQuery(); reordering either one puts
        // values in the wrong columns.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIcon());
        }
        // A null result from actionToString takes the bindNull branch, like any other null field.
        final String _tmp = typeConverter.actionToString(entity.getAction());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgramId());
        }
        // For rows that arrive through prepareAndInsert, this is the title_programId key built
        // there, for example Inbox_p1.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrimaryKey());
        }
      }
    };
    this.__insertionAdapterOfAssistantEmptyInboxAction_1 = new androidx.room.EntityInsertionAdapter<AssistantEmptyInboxAction>(__roomDatabase) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `assistant_empty_inbox` (`title`,`description`,`icon`,`action`,`programId`,`_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantEmptyInboxAction entity) {
        // Binds the same values as the REPLACE adapter at the same indexes; only the conflict
        // clause in the SQL differs.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIcon());
        }
        // actionToString runs in every bind, once for each entity written.
        final String _tmp = typeConverter.actionToString(entity.getAction());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgramId());
        }
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrimaryKey());
        }
      }
    };
    this.__deletionAdapterOfAssistantEmptyInboxAction = new androidx.room.EntityDeletionOrUpdateAdapter<AssistantEmptyInboxAction>(__roomDatabase) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_empty_inbox` WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantEmptyInboxAction entity) {
        // A null key binds NULL, and _id = NULL holds for no row, so such an entity deletes
        // nothing.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfAssistantEmptyInboxAction = new androidx.room.EntityDeletionOrUpdateAdapter<AssistantEmptyInboxAction>(__roomDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint error stops the statement and throws, so the caller's transaction
        // is never marked successful and rolls back.
        return "UPDATE OR ABORT `assistant_empty_inbox` SET `title` = ?,`description` = ?,`icon` = ?,`action` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final AssistantEmptyInboxAction entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIcon());
        }
        final String _tmp = typeConverter.actionToString(entity.getAction());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgramId());
        }
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrimaryKey());
        }
        // Index 6 is the _id written by SET and index 7 is the _id in WHERE. Both are the same
        // key, so an update never moves a row to another key.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfDeleteByProgram = new androidx.room.SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_empty_inbox WHERE programId = ?";
        return _query;
      }
    };
  }

  /**
   * No converter classes are listed; this DAO builds its own RoomTypeConverter in the
   * typeConverter field.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List actions) {
    // endTransaction() sits in finally and runs even when the insert throws. setTransactionSuccessful() is reached only after all
    // actions were passed on.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // REPLACE adapter: writing the same keys again refreshes those rows in place instead of
      // failing on duplicates.
      this.__insertionAdapterOfAssistantEmptyInboxAction.insert(actions);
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
    // A null programId binds NULL, and programId = NULL matches nothing, so no rows are deleted
    // for it.
    if (programId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programId);
    }
    try {
      this.__db.beginTransaction();
      try {
        // One statement removes every row of the program; the returned count is not used.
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
  public Single<List<AssistantEmptyInboxAction>> queryByProgramId(final String programId) {
    // Filters on programId only; with no ORDER BY, rows come back in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM assistant_empty_inbox WHERE programId = ?";
    // 1 is the number of ? arguments in the query.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound when queryByProgramId is called, not at subscription, and every
    // subscription reuses that binding. A null id binds NULL and finds no rows.
    if (programId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, programId);
    }
    // The callable runs on each subscription and always returns a list, so a program with no rows
    // yields an empty list rather than an error.
    return androidx.room.RxRoom.createSingle(new Callable<List<AssistantEmptyInboxAction>>() {
      @Override
      public List<AssistantEmptyInboxAction> call() {
        // false: the read opens no transaction of its own, and the cursor is closed in finally.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name on each query, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantEmptyInboxAction> _result = new ArrayList<AssistantEmptyInboxAction>(_cursor.getCount());
          // One action is built per row, and NULL columns give null fields.
          while (_cursor.moveToNext()) {
            final AssistantEmptyInboxAction _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            // Built with the no-argument constructor and filled through setters once all plain
            // columns are read.
            _item = new AssistantEmptyInboxAction();
            _item.setTitle(_tmpTitle);
            _item.setDescription(_tmpDescription);
            _item.setIcon(_tmpIcon);
            // actionFromString turns the stored text back into the action; a NULL column passes
            // null to it.
            _item.setAction(typeConverter.actionFromString(_tmp));
            _item.setProgramId(_tmpProgramId);
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            // The key comes back as stored, so an entity from this query can go straight to update
            // or delete.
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
        // Returns the pooled query when the callable is garbage-collected; until then the same
        // bound query serves every subscription.
        _statement.release();
      }
    });
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void prepareAndInsert(final List<? extends AssistantEmptyInboxAction> actionsEmptyInbox, final String programId) {
    // If the base method throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
    this.__db.beginTransaction();
    try {
      // The base method stamps program ids and keys, deletes the program's rows and inserts the
      // list. The delete's and the insert's own transactions nest in this one, so the delete is
      // committed only together with the insert, and a failing insert leaves the old rows.
      super.prepareAndInsert(actionsEmptyInbox, programId);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final AssistantEmptyInboxAction[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // true wraps the callable in a transaction on Room's coroutine dispatcher; the Object returned
    // is the result or the suspension marker.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The blocking insert's own transaction nests in the one that execute opened.
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  private void __insertArray(final AssistantEmptyInboxAction[] entities) {
    // Room's check that this blocking write is not made from the coroutine context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE adapter, the same conflict rule as insertAll.
      __insertionAdapterOfAssistantEmptyInboxAction.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final AssistantEmptyInboxAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // IGNORE adapter: for an _id that is already stored, nothing is written and -1 comes back.
      // Otherwise the value is SQLite's rowid for the new row, not the text _id.
      final long _result = __insertionAdapterOfAssistantEmptyInboxAction_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<AssistantEmptyInboxAction> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Runs the blocking insertAll, whose transaction nests in the coroutine one.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final AssistantEmptyInboxAction... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the UPDATE once. One whose _id is not stored updates nothing and does not
      // throw, and the count of changed rows is dropped.
      __updateAdapterOfAssistantEmptyInboxAction.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantEmptyInboxAction... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per entity, by _id; keys that are not stored are passed over without error.
      __deletionAdapterOfAssistantEmptyInboxAction.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<AssistantEmptyInboxAction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form of delete, following the same rule for each entity.
      __deletionAdapterOfAssistantEmptyInboxAction.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final AssistantEmptyInboxAction[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The array is passed as delete's varargs; that method's transaction nests inside the
        // coroutine one.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
