/*
 * Maps AssistantActions objects to rows of the assistant_actions_redux table through Room, and
 * maps rows back. The constructor compiles one statement per kind of write against the shared
 * RoomDatabase: a replacing insert, an ignoring insert, a delete and an update keyed on _id, and a
 * delete by programId. Each write method below picks one of these and runs it inside its own
 * database transaction. getActions returns a Single whose query runs on subscription.
 * observeActions returns LiveData that reruns its query when Room reports the table changed. The
 * suspend variants hand the same blocking work to Room's coroutine runner.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssistantActionsDao extends AssistantActionsStore {


    /**
     * The database that every statement and transaction here goes through; all the adapters below
     * are built on it, so they share its connection and transaction state.
     */
    public final	RoomDatabase __db
    ;
    /**
     * Insert that replaces any row whose key clashes. insertAll and the array insert use it, so
     * saving an action again overwrites the stored row instead of failing.
     */
    public final	EntityInsertionAdapter	 __insertionAdapterOfAssistantActions
    ;
    /**
     * Same columns as the replacing insert but with OR IGNORE. Only insertAndReturnId uses it, so
     * a clashing key leaves the stored row untouched.
     */
    public final	EntityInsertionAdapter	 __insertionAdapterOfAssistantActions_1
    ;
    /**
     * Deletes by _id alone; the other fields of the passed object play no part.
     */
    public final	EntityDeletionOrUpdateAdapter __deletionAdapterOfAssistantActions
    ;
    /**
     * Update keyed on _id that rewrites every column. With OR ABORT, a constraint clash fails the
     * statement and raises an exception.
     */
    public final	EntityDeletionOrUpdateAdapter __updateAdapterOfAssistantActions
    ;
    /**
     * Compiled once and reused by deleteActions. Every acquire must be paired with a release so
     * the statement is free for the next call.
     */
    public final	SharedSQLiteStatement __preparedStmtOfDeleteByProgram
    ;

    public AssistantActionsDao(RoomDatabase db)

    {
        this.__db = db;
        this.__insertionAdapterOfAssistantActions = new EntityInsertionAdapter<AssistantActions>(db)

        {
            @Override
            public String createQuery()

            {
                return "INSERT OR REPLACE INTO `assistant_actions_redux` (`assistant_action`,`endpoint`,`method`,`programId`,`_id`) VALUES (?,?,?,?,?)";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, AssistantActions value)

            {
                // Parameters are 1-based and follow the column list in the query: action 1,
                // endpoint 2, method 3, programId 4, primary key 5. A null field is bound as SQL
                // NULL rather than skipped.
                if (value.action == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.action);

                }
                if (value.endpoint == null) {
                    stmt.bindNull(2);

                } else {
                    stmt.bindString(2, value.endpoint);

                }
                if (value.method == null) {
                    stmt.bindNull(3);

                } else {
                    stmt.bindString(3, value.method);

                }
                if (value.programId == null) {
                    stmt.bindNull(4);

                } else {
                    stmt.bindString(4, value.programId);

                }
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(5);

                } else {
                    stmt.bindString(5, value.getPrimaryKey());

                }

            }

        }
        ;
        this.__insertionAdapterOfAssistantActions_1 = new EntityInsertionAdapter<AssistantActions>(db)

        {
            @Override
            public String createQuery()

            {
                return "INSERT OR IGNORE INTO `assistant_actions_redux` (`assistant_action`,`endpoint`,`method`,`programId`,`_id`) VALUES (?,?,?,?,?)";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, AssistantActions value)

            {
                // Binds in the same order as the replacing insert; both must stay in step with
                // their column lists.
                if (value.action == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.action);

                }
                if (value.endpoint == null) {
                    stmt.bindNull(2);

                } else {
                    stmt.bindString(2, value.endpoint);

                }
                if (value.method == null) {
                    stmt.bindNull(3);

                } else {
                    stmt.bindString(3, value.method);

                }
                if (value.programId == null) {
                    stmt.bindNull(4);

                } else {
                    stmt.bindString(4, value.programId);

                }
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(5);

                } else {
                    stmt.bindString(5, value.getPrimaryKey());

                }

            }

        }
        ;
        this.__deletionAdapterOfAssistantActions = new EntityDeletionOrUpdateAdapter<AssistantActions>(db)

        {
            @Override
            public String createQuery()

            {
                return "DELETE FROM `assistant_actions_redux` WHERE `_id` = ?";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, AssistantActions value)

            {
                // A null key binds NULL, and since _id = NULL never matches in SQL, such an object
                // deletes nothing.
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.getPrimaryKey());

                }

            }

        }
        ;
        this.__updateAdapterOfAssistantActions = new EntityDeletionOrUpdateAdapter<AssistantActions>(db)

        {
            @Override
            public String createQuery()

            {
                return "UPDATE OR ABORT `assistant_actions_redux` SET `assistant_action` = ?,`endpoint` = ?,`method` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, AssistantActions value)

            {
                if (value.action == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.action);

                }
                if (value.endpoint == null) {
                    stmt.bindNull(2);

                } else {
                    stmt.bindString(2, value.endpoint);

                }
                if (value.method == null) {
                    stmt.bindNull(3);

                } else {
                    stmt.bindString(3, value.method);

                }
                if (value.programId == null) {
                    stmt.bindNull(4);

                } else {
                    stmt.bindString(4, value.programId);

                }
                // The key is bound twice: slot 5 sets _id and slot 6 picks the row in WHERE. Both
                // come from the same getPrimaryKey value, so an update cannot move a row to a new
                // key, and a null key matches no row.
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(5);

                } else {
                    stmt.bindString(5, value.getPrimaryKey());

                }
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(6);

                } else {
                    stmt.bindString(6, value.getPrimaryKey());

                }

            }

        }
        ;
        this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(db)

        {
            @Override
            public String createQuery()

            {
                final String query = "DELETE FROM assistant_actions_redux WHERE programId = ?";
                return query;

            }

        }
        ;

    }

    // No provided type converters are needed by this DAO.
    public static List<Class<?>> getRequiredConverters()

    {
        return Collections.emptyList();

    }

    @Override
    public void insertAll
            (final List list)

    {
        // Room's check that no suspending transaction rules out this blocking call; it throws
        // before any row is touched.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows go in within one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole list, so
            // a list of 3 lands fully or not at all.
            this.__insertionAdapterOfAssistantActions.insert(list);
            this.__db.setTransactionSuccessful();

        } finally {
            // endTransaction runs on every path, but it commits only if setTransactionSuccessful
            // was reached.
            this.__db.endTransaction();

        }

    }

    @Override
    public void deleteActions
            (final String programId)

    {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the argument is bound after it so each
        // call carries its own programId.
        final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByProgram.acquire();
        int _argIndex = 1;
        // A null programId binds NULL, which the programId = ? test never matches, so nothing is
        // deleted.
        if (programId == null) {
            stmt.bindNull(_argIndex);

        } else {
            stmt.bindString(_argIndex, programId);

        }
        try {
            this.__db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();

            } finally {
                this.__db.endTransaction();

            }

        } finally {
            // Released in the outer finally so the shared statement goes back even when the delete
            // or the transaction throws.
            this.__preparedStmtOfDeleteByProgram.release(stmt);

        }

    }

    @Override
    public Single<AssistantActions> getActions
            (final String type,
             final String programId)

    {
        // LIMIT 1 keeps only the first match when several rows share the same action and
        // programId.
        final String _sql = "SELECT * FROM assistant_actions_redux WHERE assistant_action = ? AND programId = ? LIMIT 1";
        // The 2 is the number of ? placeholders. RoomSQLiteQuery objects come from a pool and are
        // returned in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null type or programId binds NULL, which equals nothing in SQL, so the Single then
        // fails with EmptyResultSetException.
        if (type == null) {
            _statement.bindNull(_argIndex);

        } else {
            _statement.bindString(_argIndex, type);

        }
        _argIndex = 2;
        if (programId == null) {
            _statement.bindNull(_argIndex);

        } else {
            _statement.bindString(_argIndex, programId);

        }
        // Nothing runs here; the query runs each time the Single is subscribed, using the
        // statement the callable captured.
        return RxRoom.createSingle(
                new Callable<AssistantActions>() {
                    @Override
                    public AssistantActions call()
                            throws Exception

                    {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Column positions are looked up by name on each run;
                            // getColumnIndexOrThrow fails if the table lacks one of these columns.
                            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
                            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
                            final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
                            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                            final AssistantActions _result;
                            // moveToFirst is false only for an empty result, which leaves _result
                            // null.
                            if (_cursor.moveToFirst()) {
                                _result = new AssistantActions();
                                if (_cursor.isNull(_cursorIndexOfAction)) {
                                    _result.action = null;

                                } else {
                                    _result.action = _cursor.getString(_cursorIndexOfAction);

                                }
                                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                                    _result.endpoint = null;

                                } else {
                                    _result.endpoint = _cursor.getString(_cursorIndexOfEndpoint);

                                }
                                if (_cursor.isNull(_cursorIndexOfMethod)) {
                                    _result.method = null;

                                } else {
                                    _result.method = _cursor.getString(_cursorIndexOfMethod);

                                }
                                if (_cursor.isNull(_cursorIndexOfProgramId)) {
                                    _result.programId = null;

                                } else {
                                    _result.programId = _cursor.getString(_cursorIndexOfProgramId);

                                }
                                // The key goes through setPrimaryKey, while the other fields are
                                // assigned directly.
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfPrimaryKey);

                                }
                                _result.setPrimaryKey(_tmp);

                            } else {
                                _result = null;

                            }
                            // An empty result becomes an error rather than a null value, since an
                            // RxJava Single cannot emit null; subscribers receive it through
                            // onError.
                            if (_result == null) {
                                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                            }
                            return _result;

                        } finally {
                            // The cursor closes on every path, including the thrown empty-result
                            // error.
                            _cursor.close();

                        }

                    }

                    // The pooled query is returned only when the callable is garbage-collected,
                    // not after each run. One Single can therefore be subscribed repeatedly with
                    // the same bound arguments.
                    @Override
                    public void finalize()

                    {
                        _statement.release();

                    }

                });

    }

    @Override
    public LiveData<List<AssistantActions>> observeActions()

    {
        final String _sql = "SELECT * FROM assistant_actions_redux";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the invalidation tracker which writes trigger a rerun; false
        // means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(
                new String[]{
                        "assistant_actions_redux"
                },
                false,
                new Callable<List<AssistantActions>>() {
                    @Override
                    public List<AssistantActions> call()
                            throws Exception

                    {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
                            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
                            final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
                            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                            // Pre-sized to the row count. An empty table gives an empty list
                            // rather than an error, unlike getActions.
                            final List<AssistantActions> _result = new ArrayList<AssistantActions>(_cursor.getCount());
                            // moveToNext starts from before the first row, so every row, including
                            // the first, becomes a fresh object.
                            while (_cursor.moveToNext()) {
                                final AssistantActions _item;
                                _item = new AssistantActions();
                                if (_cursor.isNull(_cursorIndexOfAction)) {
                                    _item.action = null;

                                } else {
                                    _item.action = _cursor.getString(_cursorIndexOfAction);

                                }
                                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                                    _item.endpoint = null;

                                } else {
                                    _item.endpoint = _cursor.getString(_cursorIndexOfEndpoint);

                                }
                                if (_cursor.isNull(_cursorIndexOfMethod)) {
                                    _item.method = null;

                                } else {
                                    _item.method = _cursor.getString(_cursorIndexOfMethod);

                                }
                                if (_cursor.isNull(_cursorIndexOfProgramId)) {
                                    _item.programId = null;

                                } else {
                                    _item.programId = _cursor.getString(_cursorIndexOfProgramId);

                                }
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfPrimaryKey);

                                }
                                _item.setPrimaryKey(_tmp);
                                _result.add(_item);

                            }
                            return _result;

                        } finally {
                            _cursor.close();

                        }

                    }

                    @Override
                    public void finalize()

                    {
                        _statement.release();

                    }

                });

    }

    @Override
    public void saveActions
            (final List<AssistantActions> actions,
             final String programId)

    {
        // Wraps the inherited saveActions in one transaction, so its work commits together or, if
        // it throws, rolls back together. Transactions begun by methods it calls nest into this
        // one.
        this.__db.beginTransaction();
        try {
            super.saveActions(actions, programId);
            this.__db.setTransactionSuccessful();

        } finally {
            this.__db.endTransaction();

        }

    }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final AssistantActions[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // The true flag asks Room to run the callable inside a transaction on its own executor and
    // then resume the coroutine with Unit.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The private array insert opens a transaction that nests inside the one Room already
        // started.
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Array form of insertAll, with the same replacing adapter and the same all-or-nothing
   * transaction.
   */
  private void __insertArray(final AssistantActions[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantActions.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final AssistantActions entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ignoring insert, so on a key clash no row is written and -1 comes back instead of
      // a row id.
      final long _result = __insertionAdapterOfAssistantActions_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<AssistantActions> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Runs the blocking insertAll, so a list inserted this way also replaces rows on key
        // clashes.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final AssistantActions... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per entity inside this single transaction;
      // the affected-row count it returns is dropped here.
      __updateAdapterOfAssistantActions.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantActions... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity's _id picks the row; an entity whose key is not in the table changes nothing.
      __deletionAdapterOfAssistantActions.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<AssistantActions> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as delete but takes a List; both feed the same deletion adapter.
      __deletionAdapterOfAssistantActions.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final AssistantActions[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Runs the blocking delete inside Room's transactional coroutine runner.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
