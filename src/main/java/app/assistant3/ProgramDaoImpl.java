/*
 * Keeps ProgramData rows in the SQLite table programs through Room. On the way in, the Program
 * object becomes a string column via RoomTypeConverter and the two flags become 0 or 1; reads
 * reverse both steps. Writes use reusable statements built once in the constructor: four entity
 * adapters plus six shared SQL statements, each acquired, bound, run inside a transaction and
 * released in a finally block. Reads come in blocking, LiveData and RxJava Single forms. The
 * blocking ones free their query at once, while the observable ones keep it until their callback
 * object is finalized.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the ProgramDataStore operations against a single RoomDatabase. Each write opens its
 * own transaction, so when a statement throws, endTransaction runs without
 * setTransactionSuccessful and the changes roll back.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class ProgramDaoImpl extends ProgramDataStore {
  // The database passed in at construction; it supplies transactions, query execution and the
  // invalidation tracker behind the LiveData reads.
  public final RoomDatabase database;

  // Writes with INSERT OR REPLACE, so a row that conflicts with an existing one replaces it;
  // insertAll and __insertArray use it.
  public final EntityInsertionAdapter<ProgramData> insertAdapter;

  // Writes with INSERT OR IGNORE, so a conflicting row is skipped rather than replaced;
  // insertProgram, and through it insertAndReturnId, use it.
  public final EntityInsertionAdapter<ProgramData> insertOrIgnoreAdapter;

  // Deletes a single row by the entity's idSlug; delete and deleteAll both run it once per entity.
  public final EntityDeletionOrUpdateAdapter<ProgramData> deleteAdapter;

  // Rewrites all six columns of the row matched by the entity's idSlug; only update uses it.
  public final EntityDeletionOrUpdateAdapter<ProgramData> updateAdapter;

  // A single converter instance shared by every adapter bind and every row read, turning Program
  // to a string and back.
  public final RoomTypeConverter typeConverter = new RoomTypeConverter();

  // Replaces only the program column of one row; used by updateProgram.
  public final SharedSQLiteStatement updateProgramStatement;

  // Deletes by the id column, not by idSlug; used by deleteByProgramId.
  public final SharedSQLiteStatement deleteByIdStatement;

  // Deletes every row with no WHERE clause; used by beginUpdate.
  public final SharedSQLiteStatement deleteAllStatement;

  // Moves the currentProgram flag onto one idSlug and clears it on all other rows; used by
  // deleteProgram.
  public final SharedSQLiteStatement setCurrentProgramStatement;

  // Clears currentProgram on a single idSlug and leaves the other rows untouched; used by
  // deleteProgramsFor.
  public final SharedSQLiteStatement clearCurrentProgramStatement;

  // Sets the logged flag on a single idSlug; used by setLogged.
  public final SharedSQLiteStatement updateLoggedStatement;

  // Builds every adapter and shared statement against __db. Each one only supplies its SQL and
  // binding here, and Room compiles the SQL when a statement is first acquired.
  public ProgramDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<ProgramData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, so bind below must use the same order: 1
        // idSlug, 2 id, 3 slug, 4 program, 5 logged, 6 currentProgram.
        return "INSERT OR REPLACE INTO `programs` (`idSlug`,`id`,`slug`,`program`,`logged`,`currentProgram`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramData value) {
        // Null strings must go through bindNull, since binding a null string directly is rejected;
        // the same pattern repeats for each nullable column.
        if (value.getIdSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdSlug());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        // Serializes the Program with the shared converter; a null result is stored as SQL NULL
        // instead of a string.
        final String _tmp = typeConverter.programToString(value.getProgram());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the != 0
        // test used on read.
        _tmp_1 = value.getLogged() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCurrentProgram() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ProgramData>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `programs` (`idSlug`,`id`,`slug`,`program`,`logged`,`currentProgram`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramData value) {
        if (value.getIdSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdSlug());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        final String _tmp = typeConverter.programToString(value.getProgram());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getLogged() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCurrentProgram() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ProgramData>(__db) {
      @Override
      public String createQuery() {
        // A null idSlug binds NULL, and idSlug = NULL is never true in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `programs` WHERE `idSlug` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramData value) {
        if (value.getIdSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdSlug());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProgramData>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 6 fill the SET list in column order, and position 7 is the key in the
        // WHERE clause.
        return "UPDATE OR ABORT `programs` SET `idSlug` = ?,`id` = ?,`slug` = ?,`program` = ?,`logged` = ?,`currentProgram` = ? WHERE `idSlug` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramData value) {
        if (value.getIdSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdSlug());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        final String _tmp = typeConverter.programToString(value.getProgram());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getLogged() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCurrentProgram() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // The WHERE key comes from the same getIdSlug as position 1, so an update can only match
        // the row that already has this idSlug; an entity with no stored row changes nothing.
        if (value.getIdSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdSlug());
        }
      }
    };
    this.updateProgramStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The serialized program is placeholder 1 and the row key is placeholder 2, matching the
        // bind order in updateProgram.
        final String _query = "UPDATE programs SET program =? WHERE idSlug = ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id, so every row that shares that id is removed, whatever its slug.
        final String _query = "DELETE FROM programs WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM programs";
        return _query;
      }
    };
    this.setCurrentProgramStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With rows a, b and c and the argument b, row b gets 1 and rows a and c get 0. With a
        // NULL argument no WHEN matches, so every row gets 0.
        final String _query = "UPDATE programs SET currentProgram = CASE idSlug WHEN ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.clearCurrentProgramStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the matching row changes, so several rows can still have currentProgram = 1 if
        // other writes set them.
        final String _query = "UPDATE programs SET currentProgram = 0 WHERE idSlug = ?";
        return _query;
      }
    };
    this.updateLoggedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is placeholder 1 and the key is placeholder 2, the order setLogged binds them
        // in.
        final String _query = "UPDATE programs SET logged = ? WHERE idSlug = ?";
        return _query;
      }
    };
  }

  // Room asks each DAO for type converters that must be supplied through the database builder;
  // this one creates its own RoomTypeConverter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one row with conflict-ignore semantics and returns the new rowid; when the row is
  // ignored, SQLite reports -1.
  @Override
  public long insertProgram(final ProgramData program) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId runs the insert and returns the rowid from executeInsert, so callers can
      // tell an inserted row from a skipped one by the sign.
      final long _result = insertOrIgnoreAdapter.insertAndReturnId(program);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Inserts the whole list in one transaction with replace semantics. Rows already in the table
  // that conflict are overwritten, and an exception on any row rolls back the whole list.
  @Override
  public void insertAll(final List<ProgramData> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter reuses a single compiled statement, rebinding it for each element.
      insertAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Empties the whole table in a single transaction.
  @Override
  public void beginUpdate() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if the transaction throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  // Blocking read of every row, returned as a new list that is empty when the table is empty.
  @Override
  public List<ProgramData> getAllPrograms() {
    final String _sql = "SELECT * FROM programs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false skips copying the result into memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws instead of
      // reading the wrong index.
      final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
      final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
      final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
      // The cursor's row count presizes the list, so adding rows never grows it.
      final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramData _item;
        final String _tmpIdSlug;
        // Each text column is checked for NULL first, so a stored NULL reads back as a Java null
        // rather than a string.
        if (_cursor.isNull(_cursorIndexOfIdSlug)) {
          _tmpIdSlug = null;
        } else {
          _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProgram)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProgram);
        }
        final Program _tmpProgram;
        // The converter receives the raw string or null and rebuilds the Program object the row
        // held.
        _tmpProgram = typeConverter.programFromString(_tmp);
        final boolean _tmpLogged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
        // Any nonzero integer reads as true; for example, a stored 1 gives true and 0 gives false.
        _tmpLogged = _tmp_1 != 0;
        final boolean _tmpCurrentProgram;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentProgram);
        _tmpCurrentProgram = _tmp_2 != 0;
        _item = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen whether the loop
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that reruns the full-table query whenever Room reports a change to programs
  // while it has active observers.
  @Override
  public LiveData<List<ProgramData>> observePrograms() {
    final String _sql = "SELECT * FROM programs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the programs table; false means the callable is not run inside a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"programs"}, false, new Callable<List<ProgramData>>() {
      @Override
      public List<ProgramData> call() throws Exception {
        // Runs on each refresh with the same acquired query, so only the cursor is closed here,
        // not the statement.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
          final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
          final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
          final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramData _item;
            final String _tmpIdSlug;
            if (_cursor.isNull(_cursorIndexOfIdSlug)) {
              _tmpIdSlug = null;
            } else {
              _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProgram);
            }
            final Program _tmpProgram;
            _tmpProgram = typeConverter.programFromString(_tmp);
            final boolean _tmpLogged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
            _tmpLogged = _tmp_1 != 0;
            final boolean _tmpCurrentProgram;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentProgram);
            _tmpCurrentProgram = _tmp_2 != 0;
            _item = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query must outlive every refresh, so it is released only when the callable itself is
      // garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the first row whose currentProgram is 1. The flag tested is currentProgram, not
  // logged, so a row's logged value has no effect on the result.
  @Override
  public LiveData<ProgramData> observeLoggedPrograms() {
    final String _sql = "SELECT * FROM programs WHERE currentProgram = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"programs"}, false, new Callable<ProgramData>() {
      @Override
      public ProgramData call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
          final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
          final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
          final ProgramData _result;
          // When no row has currentProgram set, the LiveData emits null, so observers must handle
          // an empty state.
          if(_cursor.moveToFirst()) {
            final String _tmpIdSlug;
            if (_cursor.isNull(_cursorIndexOfIdSlug)) {
              _tmpIdSlug = null;
            } else {
              _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProgram);
            }
            final Program _tmpProgram;
            _tmpProgram = typeConverter.programFromString(_tmp);
            final boolean _tmpLogged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
            _tmpLogged = _tmp_1 != 0;
            final boolean _tmpCurrentProgram;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentProgram);
            _tmpCurrentProgram = _tmp_2 != 0;
            _result = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a Single over rows whose logged column equals the flag: true selects logged = 1, false
  // selects logged = 0.
  @Override
  public Single<List<ProgramData>> getProgramsSingle(final boolean onlyLogged) {
    final String _sql = "SELECT * FROM programs WHERE logged = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The argument is bound once, when the Single is created, so each subscription reuses this
    // value.
    _tmp = onlyLogged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The query runs on subscription, not here. The list result is never null, so the Single emits
    // a list that may be empty.
    return RxRoom.createSingle(new Callable<List<ProgramData>>() {
      @Override
      public List<ProgramData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
          final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
          final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
          final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramData _item;
            final String _tmpIdSlug;
            if (_cursor.isNull(_cursorIndexOfIdSlug)) {
              _tmpIdSlug = null;
            } else {
              _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProgram);
            }
            final Program _tmpProgram;
            _tmpProgram = typeConverter.programFromString(_tmp);
            final boolean _tmpLogged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
            _tmpLogged = _tmp_1 != 0;
            final boolean _tmpCurrentProgram;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentProgram);
            _tmpCurrentProgram = _tmp_2 != 0;
            _item = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getProgramsSingle: the same filter, run at once on the calling thread.
  @Override
  public List<ProgramData> getPrograms(final boolean onlyLogged) {
    final String _sql = "SELECT * FROM programs WHERE logged = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = onlyLogged ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
      final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
      final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
      final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramData _item;
        final String _tmpIdSlug;
        if (_cursor.isNull(_cursorIndexOfIdSlug)) {
          _tmpIdSlug = null;
        } else {
          _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProgram)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProgram);
        }
        final Program _tmpProgram;
        _tmpProgram = typeConverter.programFromString(_tmp_1);
        final boolean _tmpLogged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogged);
        _tmpLogged = _tmp_2 != 0;
        final boolean _tmpCurrentProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentProgram);
        _tmpCurrentProgram = _tmp_3 != 0;
        _item = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single row for the key, or null if none matches.
  @Override
  public ProgramData getProgram(final String idSlug) {
    final String _sql = "SELECT * FROM programs WHERE idSlug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null idSlug binds NULL, and because idSlug = NULL is never true, the method returns null
    // for it.
    if (idSlug == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idSlug);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
      final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
      final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
      final ProgramData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpIdSlug;
        if (_cursor.isNull(_cursorIndexOfIdSlug)) {
          _tmpIdSlug = null;
        } else {
          _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProgram)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProgram);
        }
        final Program _tmpProgram;
        _tmpProgram = typeConverter.programFromString(_tmp);
        final boolean _tmpLogged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
        _tmpLogged = _tmp_1 != 0;
        final boolean _tmpCurrentProgram;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentProgram);
        _tmpCurrentProgram = _tmp_2 != 0;
        _result = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single over the whole table, with no filter; like getProgramsSingle it runs the query on each
  // subscription and releases the statement only on finalize.
  @Override
  public Single<List<ProgramData>> getProgramsSingleAll() {
    final String _sql = "SELECT * FROM programs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProgramData>>() {
      @Override
      public List<ProgramData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "idSlug");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
          final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
          final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgram");
          final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramData _item;
            final String _tmpIdSlug;
            if (_cursor.isNull(_cursorIndexOfIdSlug)) {
              _tmpIdSlug = null;
            } else {
              _tmpIdSlug = _cursor.getString(_cursorIndexOfIdSlug);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProgram);
            }
            final Program _tmpProgram;
            _tmpProgram = typeConverter.programFromString(_tmp);
            final boolean _tmpLogged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
            _tmpLogged = _tmp_1 != 0;
            final boolean _tmpCurrentProgram;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentProgram);
            _tmpCurrentProgram = _tmp_2 != 0;
            _item = new ProgramData(_tmpIdSlug,_tmpId,_tmpSlug,_tmpProgram,_tmpLogged,_tmpCurrentProgram);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void updatePrograms(final List<Program> programs) {
    // If the base method throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // all of its writes.
    database.beginTransaction();
    try {
      super.updatePrograms(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes every row whose id column equals programId, in a single transaction; a null id binds
  // NULL and so removes nothing.
  @Override
  public void deleteByProgramId(final String programId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    if (programId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programId);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByIdStatement.release(_stmt);
    }
  }

  // Removes the program's rows whose logged flag equals the one given.
  @Override
  public void deleteByProgramIdAndFlag(final String programId, final boolean logged) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Goes straight to the writable database with positional arguments; the flag is passed as 1
      // or 0 to match the stored integers.
      database.getOpenHelper().getWritableDatabase().delete("programs", "id = ? AND logged = ?", new Object[] {programId, logged ? 1 : 0});
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the currentProgram statement: the row with idSlug equal to programSlug is marked current
  // and every other row is cleared. No row is removed, and the write happens in a single
  // transaction.
  @Override
  public void deleteProgram(final String programSlug) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setCurrentProgramStatement.acquire();
    if (programSlug == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programSlug);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      setCurrentProgramStatement.release(_stmt);
    }
  }

  // Runs the clear statement, setting currentProgram to 0 on the row whose idSlug equals
  // programSlug; other rows and all other columns stay as they were.
  @Override
  public void deleteProgramsFor(final String programSlug) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearCurrentProgramStatement.acquire();
    if (programSlug == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programSlug);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearCurrentProgramStatement.release(_stmt);
    }
  }

  // Replaces the stored program of the row keyed by idSlug. When no row has that key, nothing is
  // written and no row is created.
  @Override
  public void updateProgram(final Program program, final String idSlug) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateProgramStatement.acquire();
    int _argIndex = 1;
    // A program the converter maps to null is stored as SQL NULL, and reading it back passes null
    // into programFromString.
    final String _tmp = typeConverter.programToString(program);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (idSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSlug);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateProgramStatement.release(_stmt);
    }
  }

  // Sets logged to 1 or 0 on the row keyed by idSlug. A missing key or a null idSlug changes no
  // row.
  @Override
  public void setLogged(final String idSlug, final boolean logged) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateLoggedStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = logged ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (idSlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idSlug);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateLoggedStatement.release(_stmt);
    }
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final ProgramData[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Passing true runs the callable through Room's coroutine executor for transactions, so the
    // suspend caller resumes after the insert commits or fails.
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  // Array form of insertAll: the same replace semantics, in a single transaction for all entities.
  private void __insertArray(final ProgramData[] entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Delegates to insertProgram, so conflicting rows are ignored rather than replaced and the
  // result is -1 in that case.
  @Override
  public long insertAndReturnId(final ProgramData entity) {
    return insertProgram(entity);
  }

  // Suspend wrapper around insertAll; the list keeps replace semantics and all-or-nothing commit.
  @Override
  public Object insertAllSuspend(final java.util.List<ProgramData> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  // Updates each entity by its idSlug under UPDATE OR ABORT. A constraint violation throws, and
  // because the transaction then is not marked successful, updates already made for earlier
  // entities roll back.
  @Override
  public void update(final ProgramData... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes the given entities by idSlug in a single transaction. Entities with no matching row
  // are skipped without error.
  @Override
  public void delete(final ProgramData... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes only the listed entities by idSlug, not the whole table; beginUpdate is the call that
  // empties programs.
  @Override
  public void deleteAll(final java.util.List<ProgramData> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Suspend wrapper that hands the array to delete on Room's coroutine executor and returns once
  // those rows are gone.
  @Override
  public Object deleteSuspend(final ProgramData[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
