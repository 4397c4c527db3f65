/*
 * Persists UploadContentJobModel rows in the jobs table through Room, matching rows by the tag
 * column in deletes and updates. The SubmitContentModel field is turned into a string by a
 * serializer on write and back on read, while the other four fields map straight to string
 * columns. The constructor builds insert, delete and update adapters and two shared statements.
 * Each blocking write opens a transaction, runs one of them and ends the transaction in finally.
 * Reads come from observeAll, a Flow that re-queries on each change to jobs, and getJob, a one-off
 * lookup by tag. Suspend methods hand the blocking ones to Room's coroutine executor.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.weldatra.advodroid.model.UploadContentJobModel;

import app.submit.SubmitContentModel;
import app.submit.SubmitContentModelSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDaoImpl extends BaseJobDao {
  // Database shared by every adapter, statement and query here.
  public final RoomDatabase __db;

  // One serializer used by all three binding adapters and both read paths to move
  // SubmitContentModel to and from the submitContentModel text column.
  public final SubmitContentModelSerializer __serializer = new SubmitContentModelSerializer();

  // REPLACE adapter behind insert and insertAll: a row that clashes on a key is deleted and
  // rewritten.
  public final EntityInsertionAdapter<UploadContentJobModel> __insertionAdapterOfUploadContentJobModel;

  // IGNORE adapter, used only by insertAndReturnId.
  public final EntityInsertionAdapter<UploadContentJobModel> __insertionAdapterOfUploadContentJobModel_1;

  // Matches rows by tag alone.
  public final EntityDeletionOrUpdateAdapter<UploadContentJobModel> __deletionAdapterOfUploadContentJobModel;

  // Rewrites all five columns of the row whose tag equals the job's tag.
  public final EntityDeletionOrUpdateAdapter<UploadContentJobModel> __updateAdapterOfUploadContentJobModel;

  // Prepared delete-by-tag, reused by deleteJob through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteJobByTag;

  // Prepared statement that empties the table; used by the no-argument deleteAll.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JobDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadContentJobModel = new EntityInsertionAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indexes: 1 tag, 2 jobType, 3 linkUri, 4 contentUri, 5
        // the serialized model.
        return "INSERT OR REPLACE INTO `jobs` (`tag`,`jobType`,`linkUri`,`contentUri`,`submitContentModel`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UploadContentJobModel value) {
        // Fields are read directly rather than through getters; null ones bind NULL because
        // bindString rejects null.
        if (value.tag == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.tag);
        }
        if (value.jobType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.jobType);
        }
        if (value.linkUri == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.linkUri);
        }
        if (value.contentUri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.contentUri);
        }
        // The model is stored as the serializer's string; a null result binds NULL, which the read
        // paths pass back to deserialize as null.
        final String _tmp = __serializer.serialize(value.submitContentModel);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfUploadContentJobModel_1 = new EntityInsertionAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `jobs` (`tag`,`jobType`,`linkUri`,`contentUri`,`submitContentModel`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UploadContentJobModel value) {
        if (value.tag == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.tag);
        }
        if (value.jobType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.jobType);
        }
        if (value.linkUri == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.linkUri);
        }
        if (value.contentUri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.contentUri);
        }
        final String _tmp = __serializer.serialize(value.submitContentModel);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUploadContentJobModel = new EntityDeletionOrUpdateAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // A job with a null tag matches nothing, since tag = NULL is never true.
        return "DELETE FROM `jobs` WHERE `tag` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UploadContentJobModel value) {
        if (value.tag == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.tag);
        }
      }
    };
    this.__updateAdapterOfUploadContentJobModel = new EntityDeletionOrUpdateAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws and undoes this statement's change.
        return "UPDATE OR ABORT `jobs` SET `tag` = ?,`jobType` = ?,`linkUri` = ?,`contentUri` = ?,`submitContentModel` = ? WHERE `tag` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UploadContentJobModel value) {
        if (value.tag == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.tag);
        }
        if (value.jobType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.jobType);
        }
        if (value.linkUri == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.linkUri);
        }
        if (value.contentUri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.contentUri);
        }
        final String _tmp = __serializer.serialize(value.submitContentModel);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Index 6 fills the WHERE clause with the same tag as index 1, so an update never changes
        // a job's tag; a job whose tag is not stored changes nothing.
        if (value.tag == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.tag);
        }
      }
    };
    this.__preparedStmtOfDeleteJobByTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs WHERE tag=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs";
        return _query;
      }
    };
  }

  // Needs no provided type converters: the model conversion goes through the serializer field
  // created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses the REPLACE adapter, so a job clashing with a stored row on a key overwrites it; either
  // all jobs in the array are written or none.
  @Override
  public void insert(final UploadContentJobModel... dbObject) {
    // The whole vararg array is written inside one try block. setTransactionSuccessful() is reached only if no insert
    // throws, and endTransaction() runs regardless.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadContentJobModel.insert(dbObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs insert inside a Room coroutine transaction, in which insert's own transaction nests.
  @Override
  public Object insertSuspend(final UploadContentJobModel[] entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        insert(entities);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // List form of insert, with the same REPLACE adapter and the same all-or-nothing transaction.
  @Override
  public void insertAll(final List<UploadContentJobModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadContentJobModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final UploadContentJobModel entity) {
    // The IGNORE adapter: a job whose tag is stored already gives -1 and stays as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUploadContentJobModel_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Coroutine form of insertAll, run in Room's transaction.
  @Override
  public Object insertAllSuspend(final List<UploadContentJobModel> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        insertAll(entities);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // A constraint clash aborts and throws past setTransactionSuccessful, so every job in the call
  // rolls back.
  @Override
  public void update(final UploadContentJobModel... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadContentJobModel.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes by tag; jobs that are not stored are passed over without error.
  @Override
  public void delete(final UploadContentJobModel... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUploadContentJobModel.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete; it removes only the given jobs, unlike the no-argument deleteAll, which
  // clears the table.
  @Override
  public void deleteAll(final List<UploadContentJobModel> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUploadContentJobModel.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Coroutine form of delete.
  @Override
  public Object deleteSuspend(final UploadContentJobModel[] entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        delete(entities);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // A null tag binds NULL and deletes nothing; the statement is released in the outer finally even
  // if the delete throws.
  @Override
  public void deleteJob(final String tag) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobByTag.acquire();
    if (tag == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, tag);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJobByTag.release(_stmt);
    }
  }

  // Clears every job row with nothing to bind; when rows are removed, collectors of observeAll
  // receive a new, empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Flow that runs the query when collected and again after each change to the jobs table; false
  // means the query runs outside a transaction.
  @Override
  public Flow<List<UploadContentJobModel>> observeAll() {
    final String _sql = "SELECT * FROM jobs";
    // No arguments; the query object lives as long as the callable and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"jobs"}, new Callable<List<UploadContentJobModel>>() {
      @Override
      public List<UploadContentJobModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order; a missing column throws.
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
          final int _cursorIndexOfLinkUri = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUri");
          final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
          final int _cursorIndexOfSubmitContentModel = CursorUtil.getColumnIndexOrThrow(_cursor, "submitContentModel");
          // An empty table gives an empty list rather than null.
          final List<UploadContentJobModel> _result = new ArrayList<UploadContentJobModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadContentJobModel _item;
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final String _tmpLinkUri;
            if (_cursor.isNull(_cursorIndexOfLinkUri)) {
              _tmpLinkUri = null;
            } else {
              _tmpLinkUri = _cursor.getString(_cursorIndexOfLinkUri);
            }
            final String _tmpContentUri;
            if (_cursor.isNull(_cursorIndexOfContentUri)) {
              _tmpContentUri = null;
            } else {
              _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubmitContentModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubmitContentModel);
            }
            // Deserialize is called even when the column is NULL, so the serializer's handling of
            // null decides the job's model.
            final SubmitContentModel _tmpSubmitContentModel = __serializer.deserialize(_tmp);
            // Argument order is model, linkUri, contentUri, tag, jobType, not the column order;
            // swapping two string arguments would still compile but store values in the wrong
            // fields.
            _item = new UploadContentJobModel(_tmpSubmitContentModel,_tmpLinkUri,_tmpContentUri,_tmpTag,_tmpJobType);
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

  // Blocking lookup of one job by tag; returns null when no row matches, which includes a null
  // jobTag.
  @Override
  public UploadContentJobModel getJob(final String jobTag) {
    // LIMIT 1 means only the first matching row is ever read.
    final String _sql = "SELECT * FROM jobs WHERE tag =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (jobTag == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, jobTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
      final int _cursorIndexOfLinkUri = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUri");
      final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
      final int _cursorIndexOfSubmitContentModel = CursorUtil.getColumnIndexOrThrow(_cursor, "submitContentModel");
      final UploadContentJobModel _result;
      // moveToFirst returns false on an empty result, which yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpJobType;
        if (_cursor.isNull(_cursorIndexOfJobType)) {
          _tmpJobType = null;
        } else {
          _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
        }
        final String _tmpLinkUri;
        if (_cursor.isNull(_cursorIndexOfLinkUri)) {
          _tmpLinkUri = null;
        } else {
          _tmpLinkUri = _cursor.getString(_cursorIndexOfLinkUri);
        }
        final String _tmpContentUri;
        if (_cursor.isNull(_cursorIndexOfContentUri)) {
          _tmpContentUri = null;
        } else {
          _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubmitContentModel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubmitContentModel);
        }
        final SubmitContentModel _tmpSubmitContentModel = __serializer.deserialize(_tmp);
        _result = new UploadContentJobModel(_tmpSubmitContentModel,_tmpLinkUri,_tmpContentUri,_tmpTag,_tmpJobType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flow query, this query is released right after its single use, together with
      // its cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
