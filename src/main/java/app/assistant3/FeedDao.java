/*
 * Stores Feed objects in the SQLite table `feed` through Room and reads them back, turning each
 * object into the eleven columns named in the INSERT statements and rebuilding it column by
 * column. The constructor builds every statement holder once and keeps it in a final field. Each
 * write method then either hands entities to an insertion, update or deletion adapter, or acquires
 * a shared statement, binds its arguments, runs it inside a transaction and releases it. Reads
 * bind a RoomSQLiteQuery and map each cursor row to a new Feed, using converter for the two
 * columns kept as text. Methods that return void, long or List run on the caller's thread; the
 * others go through Room's coroutine, LiveData or paging helpers.
 */
package app.assistant3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

public final class FeedDao extends TlcStore {
  /**
   * Turns the attributes value and the viewed-images set into strings for columns 9 and 11 when
   * binding, and turns those strings back into objects when a row is read.
   */
  public final RoomTypeConverter converter = new RoomTypeConverter();

  /**
   * Deletes one row per entity, matching the entity's key against `_id`.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __deleteAdapterOfFeed;

  /**
   * Writes all eleven columns with OR REPLACE, so a row that conflicts with an existing one is
   * removed and the new row takes its place.
   */
  public final androidx.room.EntityInsertionAdapter __insertAdapterOfFeed;

  /**
   * Writes the same columns with OR IGNORE, so a conflicting row is left as it was and nothing is
   * written for that entity.
   */
  public final androidx.room.EntityInsertionAdapter __insertOrIgnoreAdapterOfFeed;

  /**
   * Rewrites every column of the row whose `_id` equals the entity's key; OR ABORT makes a
   * constraint violation fail the statement with an exception.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfAbortFeed;

  /**
   * Has the same SET list as the ABORT adapter but uses OR REPLACE, so a conflicting row is
   * deleted instead of the statement failing.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfReplaceFeed;

  /**
   * Each SharedSQLiteStatement field compiles its SQL once and hands out that compiled statement
   * through acquire(). The caller must release() it, as every use in this class does in a finally;
   * while a statement is held and not released, each further acquire() compiles a new one.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfClearByFilterType;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfInsertTlc;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateTlc;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfSaveTlc;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteTlc;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteOldTlc;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateFeed;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfFetchTlc;

  public final androidx.room.RoomDatabase __db;

  /**
   * Only creates the holders; each one compiles its SQL the first time it is acquired, so building
   * the DAO runs no SQL.
   */
  public FeedDao(androidx.room.RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfFeed = new androidx.room.EntityInsertionAdapter(db) {
      @Override
      public String createQuery() {
        // The column order here must match the indices bindFeed uses, 1 to 11; reordering one
        // without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        // The cast throws ClassCastException if anything other than a Feed reaches this adapter.
        bindFeed(statement, (Feed) entity);
      }
    };
    this.__insertOrIgnoreAdapterOfFeed = new androidx.room.EntityInsertionAdapter(db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a conflict is not an error: the existing row keeps all its old values.
        return "INSERT OR IGNORE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        bindFeed(statement, (Feed) entity);
      }
    };
    this.__deleteAdapterOfFeed = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feed` WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        // The key is the only placeholder, so it is bound at index 1.
        bindPrimaryKey(statement, (Feed) entity, 1);
      }
    };
    this.__updateAdapterOfAbortFeed = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
      @Override
      public String createQuery() {
        // The statement has twelve placeholders: eleven for the SET list, bound by bindFeed, and
        // the key for the WHERE clause at 12. A key of "k1" therefore binds "k1" at both 1 and 12,
        // so the row keeps its key. If the statement aborts, the exception leaves the caller's
        // transaction unmarked, and rows already updated in the same call are rolled back.
        return "UPDATE OR ABORT `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        bindFeed(statement, (Feed) entity);
        // the WHERE clause key
        bindPrimaryKey(statement, (Feed) entity, 12);
      }
    };
    this.__updateAdapterOfReplaceFeed = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
      @Override
      public String createQuery() {
        // Binding follows the same twelve-placeholder layout as the ABORT adapter.
        return "UPDATE OR REPLACE `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        bindFeed(statement, (Feed) entity);
        // the WHERE clause key
        bindPrimaryKey(statement, (Feed) entity, 12);
      }
    };
    this.__preparedStmtOfClearByFilterType = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // A null argument binds NULL, and `filter_type = NULL` is never true in SQL, so nothing is
        // deleted in that case.
        final String _query = "DELETE FROM feed WHERE filter_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes only rows whose cached_feed column is 1, which bindFeed writes for a Feed with
        // isCachedFeed() true; rows stored with 0 stay.
        final String _query = "DELETE FROM feed WHERE cached_feed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfInsertTlc = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // SQLite treats `==` the same as `=`, so this deletes the rows that match both the filter
        // type and the program id.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTlc = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Only rows matching the filter type and the program id that also have cached_feed = 1 are
        // deleted, so non-cached rows for the same pair remain.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND cached_feed = 1 AND program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveTlc = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE content_chanel = ? OR (cached_feed = 1 AND content_chanel IS NOT NULL) AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The single argument is compared with program_id, and every row with that value is
        // removed.
        final String _query = "DELETE FROM feed WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTlc = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldTlc = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Every row whose feed_item_id equals the argument is removed, not only the first.
        final String _query = "DELETE FROM feed WHERE feed_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeed = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Every row with the given feed_item_id gets the same attributes text; the read methods
        // parse it through converter.attributesFromString.
        final String _query = "UPDATE feed SET attributes =? WHERE feed_item_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfFetchTlc = new androidx.room.SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has the same SQL as the holder at filter_type alone but its own cached statement, so
        // using one does not make the other compile a new one.
        final String _query = "DELETE FROM feed WHERE filter_type = ?";
        return _query;
      }
    };
  }

  // No type converters are required by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object refreshTlc(final List<? extends Feed> filterTypes, final String programId,
      final String contentChannel, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // withTransaction runs the inherited refreshTlc inside one transaction on __db: the writes it
    // makes through this database commit together when it returns and are rolled back if it
    // throws.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, (__cont) -> FeedDao.super.refreshTlc(filterTypes, programId, contentChannel, (kotlin.coroutines.Continuation) __cont), $completion);
  }

  /**
   * Writes every element through the OR REPLACE adapter. setTransactionSuccessful() is reached only after insert() has written
   * the whole array, and endTransaction() runs whether or not that happened.
   */
  public Object insertFeedArray(final Feed[] feedItems, kotlin.coroutines.Continuation $completion) {
    // The Callable runs through Room's coroutine executor, and its result resumes $completion.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The order beginTransaction(), write, setTransactionSuccessful(), then endTransaction() in finally is the same in every write method below.
        // Keep it when adding one.
        __db.beginTransaction();
        try {
          // The array is written in order. If two elements conflict on the same key, the later one
          // replaces the earlier, so the last one wins.
          __insertAdapterOfFeed.insert(feedItems);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll(final List<Feed> entities) {
    // Room throws here if this blocking call is made while a suspending transaction started with
    // withTransaction is open, instead of letting the two clash.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAbortFeed.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final List<Feed> list, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Works like insertFeedArray but takes a List. An empty list writes nothing, and the
    // transaction commits with no change.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapterOfFeed.insert(list);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSuspend(final Feed[] entities, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return insertFeedArray(entities, $completion);
  }

  @Override
  public Object fetchTlc(final String filterType, kotlin.coroutines.Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfFetchTlc.acquire();
        // A null filterType binds NULL, which no `filter_type = ?` comparison matches, so the call
        // deletes nothing.
        if (filterType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, filterType);
        }
        // The outer finally gives _stmt back through release() even if executeUpdateDelete() throws. The inner one runs
        // endTransaction() whether or not setTransactionSuccessful() was reached.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed; the count is dropped and the
            // coroutine gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfFetchTlc.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs on the caller's thread, unlike the methods that go through androidx.room.CoroutinesRoom.execute with a
   * completion.
   */
  @Override
  public void clearAll() {
    // The check comes before acquiring the statement, so a misuse throws without holding the
    // shared statement.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Takes no arguments because the condition cached_feed = 1 is written into the SQL.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Object insertTlc(final String filterType, final String programId,
      kotlin.coroutines.Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The arguments bind in placeholder order: filterType at 1, programId at 2. Swapping them
        // matches the wrong columns.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfInsertTlc.acquire();
        if (filterType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, filterType);
        }
        if (programId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, programId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertTlc.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteTlc(final String filterType, final String programId) {
    // Runs the filter-type and program-id delete on the caller's thread inside its own
    // transaction. For example, ("news", "p7") removes exactly the rows that have both values.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTlc.acquire();
    if (filterType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, filterType);
    }
    if (programId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, programId);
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
      __preparedStmtOfDeleteTlc.release(_stmt);
    }
  }

  @Override
  public void updateTlc(final String filterType, final String programId) {
    // Binds filterType at 1 and programId at 2; the cached_feed = 1 condition is fixed in the SQL,
    // so non-cached rows for ("news", "p7") survive.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTlc.acquire();
    if (filterType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, filterType);
    }
    if (programId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, programId);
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
      __preparedStmtOfUpdateTlc.release(_stmt);
    }
  }

  @Override
  public void deleteByKey(final String primaryKey) {
    // The argument is matched against program_id by the statement, so all rows carrying that value
    // are deleted.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    if (primaryKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, primaryKey);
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
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public Object saveTlc(final String contentChannel, final String programId,
      kotlin.coroutines.Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // contentChannel binds the first placeholder and programId the second, following their
        // order in the SQL.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfSaveTlc.acquire();
        if (contentChannel == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, contentChannel);
        }
        if (programId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, programId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveTlc.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteOldTlc(final String feedItemId) {
    // A null feedItemId binds NULL, and since `feed_item_id = NULL` never holds, no row is
    // removed.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTlc.acquire();
    if (feedItemId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, feedItemId);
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
      __preparedStmtOfDeleteOldTlc.release(_stmt);
    }
  }

  @Override
  public void insertAll2(final List<String> ignoredProgramIds) {
    // The number of placeholders depends on the list size, so this statement is compiled fresh on
    // every call instead of coming from a shared holder.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM feed WHERE program_id NOT IN (");
    final int _inputSize = ignoredProgramIds.size();
    // For three ids the SQL becomes `DELETE FROM feed WHERE program_id NOT IN (?,?,?)`. An empty
    // list produces `NOT IN ()`, which SQLite accepts and which holds for every row, so every row
    // is deleted.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at 1 and follows the list order. If any element is null, NOT IN yields NULL
    // instead of true for rows that match no other element, so those rows are kept. Rows whose
    // program_id is NULL are kept as well whenever the list is not empty.
    for (String _item : ignoredProgramIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Feed> getTlcById(final String _id) {
    final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
    // RoomSQLiteQuery.acquire takes a query from Room's pool sized for one argument; release() in
    // the finally below returns it.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. A
      // missing column throws IllegalArgumentException here instead of a wrong value being read
      // later.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
      final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
      final int _cursorIndexOfIsCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
      // The list is sized to the row count up front; no matching rows give an empty list, never
      // null.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final String _primaryKey;
        // Text columns are checked with isNull first, so a NULL column gives a null field instead
        // of going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _primaryKey = null;
        } else {
          _primaryKey = _cursor.getString(_cursorIndexOfId);
        }
        _item.setPrimaryKey(_primaryKey);
        final String _filterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _filterType = null;
        } else {
          _filterType = _cursor.getString(_cursorIndexOfFilterType);
        }
        _item.setFilterType(_filterType);
        final boolean _isFeatured;
        final int _tmp;
        // Any nonzero integer reads as true; bindFeed writes only 1 or 0, so a stored true comes
        // back as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
        _isFeatured = _tmp != 0;
        _item.setFeatured(_isFeatured);
        final String _programId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _programId = null;
        } else {
          _programId = _cursor.getString(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_programId);
        final String _publishedAt;
        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
          _publishedAt = null;
        } else {
          _publishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        }
        _item.setPublishedAt(_publishedAt);
        final String _contentChanel;
        if (_cursor.isNull(_cursorIndexOfContentChanel)) {
          _contentChanel = null;
        } else {
          _contentChanel = _cursor.getString(_cursorIndexOfContentChanel);
        }
        _item.setContentChanel(_contentChanel);
        final boolean _isCachedFeed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCachedFeed);
        _isCachedFeed = _tmp_1 != 0;
        _item.setCachedFeed(_isCachedFeed);
        final String _type;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _type = null;
        } else {
          _type = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_type);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
        }
        // The raw text, possibly null, goes through converter, so the stored format is whatever
        // attributesToString wrote.
        _item.setAttributes(this.converter.attributesFromString(_tmp_2));
        final String _feedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _feedItemId = null;
        } else {
          _feedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        _item.setFeedItemId(_feedItemId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
        }
        // The viewed-images set is rebuilt from its text form by the converter that wrote it in
        // bindFeed.
        _item.setViewedImagesSet(this.converter.integerSetFromString(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws, so a
      // bad row does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getLatestTlc(final String _id, kotlin.coroutines.Continuation $completion) {
    // Runs the same query and mapping as getTlcById, but off the caller's thread and with support
    // for cancellation.
    final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The false flag means the read does not open a transaction; the list resumes $completion.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Feed>>() {
      @Override
      public List<Feed> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
          final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
          final int _cursorIndexOfIsCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feed _item;
            _item = new Feed();
            final String _primaryKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _primaryKey = null;
            } else {
              _primaryKey = _cursor.getString(_cursorIndexOfId);
            }
            _item.setPrimaryKey(_primaryKey);
            final String _filterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _filterType = null;
            } else {
              _filterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            _item.setFilterType(_filterType);
            final boolean _isFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _isFeatured = _tmp != 0;
            _item.setFeatured(_isFeatured);
            final String _programId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _programId = null;
            } else {
              _programId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _item.setProgramId(_programId);
            final String _publishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _publishedAt = null;
            } else {
              _publishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _item.setPublishedAt(_publishedAt);
            final String _contentChanel;
            if (_cursor.isNull(_cursorIndexOfContentChanel)) {
              _contentChanel = null;
            } else {
              _contentChanel = _cursor.getString(_cursorIndexOfContentChanel);
            }
            _item.setContentChanel(_contentChanel);
            final boolean _isCachedFeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCachedFeed);
            _isCachedFeed = _tmp_1 != 0;
            _item.setCachedFeed(_isCachedFeed);
            final String _type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _type = null;
            } else {
              _type = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_type);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item.setAttributes(converter.attributesFromString(_tmp_2));
            final String _feedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _feedItemId = null;
            } else {
              _feedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            _item.setFeedItemId(_feedItemId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
            }
            _item.setViewedImagesSet(converter.integerSetFromString(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this single run, so the Callable must not be run a
          // second time.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData observeTlc(final String feedItemId) {
    // The one argument is bound to both placeholders, so a value "a" finds a row whose `_id` or
    // feed_item_id is "a"; LIMIT 1 keeps only the first match.
    final String _sql = "SELECT * FROM feed WHERE _id = ? OR feed_item_id = ? LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedItemId);
    }
    _argIndex = 2;
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedItemId);
    }
    // The LiveData reruns the Callable whenever the `feed` table changes while it is observed, and
    // emits the new result each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
          final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
          final int _cursorIndexOfIsCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
          final Feed _result;
          // If no row matches, moveToFirst() is false and null is emitted, so observers must
          // handle null.
          if (_cursor.moveToFirst()) {
            _result = new Feed();
            final String _primaryKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _primaryKey = null;
            } else {
              _primaryKey = _cursor.getString(_cursorIndexOfId);
            }
            _result.setPrimaryKey(_primaryKey);
            final String _filterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _filterType = null;
            } else {
              _filterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            _result.setFilterType(_filterType);
            final boolean _isFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
            _isFeatured = _tmp != 0;
            _result.setFeatured(_isFeatured);
            final String _programId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _programId = null;
            } else {
              _programId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _result.setProgramId(_programId);
            final String _publishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _publishedAt = null;
            } else {
              _publishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _result.setPublishedAt(_publishedAt);
            final String _contentChanel;
            if (_cursor.isNull(_cursorIndexOfContentChanel)) {
              _contentChanel = null;
            } else {
              _contentChanel = _cursor.getString(_cursorIndexOfContentChanel);
            }
            _result.setContentChanel(_contentChanel);
            final boolean _isCachedFeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCachedFeed);
            _isCachedFeed = _tmp_1 != 0;
            _result.setCachedFeed(_isCachedFeed);
            final String _type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _type = null;
            } else {
              _type = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_type);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(converter.attributesFromString(_tmp_2));
            final String _feedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _feedItemId = null;
            } else {
              _feedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            _result.setFeedItemId(_feedItemId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
            }
            _result.setViewedImagesSet(converter.integerSetFromString(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound because every
          // later rerun queries with it again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query goes back to its pool only when this Callable is finalized, because until then
        // the LiveData may rerun it.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource loadTlcLive(final String programContent,
      final String programId) {
    // Both arguments must match exactly; a null for either binds NULL and the paging source
    // returns no rows.
    final String _sql = "SELECT * FROM feed WHERE content_chanel = ? AND program_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (programContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programContent);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page it loads, and
    // invalidates itself when the `feed` table changes. It owns the statement and the cursors it
    // opens.
    return new androidx.room.paging.LimitOffsetPagingSource(_statement, __db, "feed") {
      @Override
      public List<Feed> convertRows(final Cursor cursor) {
        // Called once per loaded page with that page's cursor. The method neither closes the
        // cursor nor releases the statement, because both stay with the paging source.
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
        final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured");
        final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
        final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
        final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
        final int _cursorIndexOfIsCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
        final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
        final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
        final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
        // The list holds only the rows of the current page, in cursor order.
        final List<Feed> _result = new ArrayList<Feed>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Feed _item;
          _item = new Feed();
          final String _primaryKey;
          if (cursor.isNull(_cursorIndexOfId)) {
            _primaryKey = null;
          } else {
            _primaryKey = cursor.getString(_cursorIndexOfId);
          }
          _item.setPrimaryKey(_primaryKey);
          final String _filterType;
          if (cursor.isNull(_cursorIndexOfFilterType)) {
            _filterType = null;
          } else {
            _filterType = cursor.getString(_cursorIndexOfFilterType);
          }
          _item.setFilterType(_filterType);
          final boolean _isFeatured;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
          _isFeatured = _tmp != 0;
          _item.setFeatured(_isFeatured);
          final String _programId;
          if (cursor.isNull(_cursorIndexOfProgramId)) {
            _programId = null;
          } else {
            _programId = cursor.getString(_cursorIndexOfProgramId);
          }
          _item.setProgramId(_programId);
          final String _publishedAt;
          if (cursor.isNull(_cursorIndexOfPublishedAt)) {
            _publishedAt = null;
          } else {
            _publishedAt = cursor.getString(_cursorIndexOfPublishedAt);
          }
          _item.setPublishedAt(_publishedAt);
          final String _contentChanel;
          if (cursor.isNull(_cursorIndexOfContentChanel)) {
            _contentChanel = null;
          } else {
            _contentChanel = cursor.getString(_cursorIndexOfContentChanel);
          }
          _item.setContentChanel(_contentChanel);
          final boolean _isCachedFeed;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsCachedFeed);
          _isCachedFeed = _tmp_1 != 0;
          _item.setCachedFeed(_isCachedFeed);
          final String _type;
          if (cursor.isNull(_cursorIndexOfType)) {
            _type = null;
          } else {
            _type = cursor.getString(_cursorIndexOfType);
          }
          _item.setType(_type);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfAttributes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
          }
          _item.setAttributes(converter.attributesFromString(_tmp_2));
          final String _feedItemId;
          if (cursor.isNull(_cursorIndexOfFeedItemId)) {
            _feedItemId = null;
          } else {
            _feedItemId = cursor.getString(_cursorIndexOfFeedItemId);
          }
          _item.setFeedItemId(_feedItemId);
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
          }
          _item.setViewedImagesSet(converter.integerSetFromString(_tmp_3));
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource queryTlc(final String filterType, final String programId) {
    // Filters on filter_type and program_id instead of content_chanel, and maps each page row the
    // same way loadTlcLive does.
    final String _sql = "SELECT * FROM feed WHERE filter_type = ? AND program_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // Each page reruns the bound query with its own LIMIT and OFFSET, so rows written between
    // loads can move across page boundaries until the source invalidates.
    return new androidx.room.paging.LimitOffsetPagingSource(_statement, __db, "feed") {
      @Override
      public List<Feed> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
        final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured");
        final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
        final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
        final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
        final int _cursorIndexOfIsCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
        final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
        final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
        final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
        final List<Feed> _result = new ArrayList<Feed>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Feed _item;
          _item = new Feed();
          final String _primaryKey;
          if (cursor.isNull(_cursorIndexOfId)) {
            _primaryKey = null;
          } else {
            _primaryKey = cursor.getString(_cursorIndexOfId);
          }
          _item.setPrimaryKey(_primaryKey);
          final String _filterType;
          if (cursor.isNull(_cursorIndexOfFilterType)) {
            _filterType = null;
          } else {
            _filterType = cursor.getString(_cursorIndexOfFilterType);
          }
          _item.setFilterType(_filterType);
          final boolean _isFeatured;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
          _isFeatured = _tmp != 0;
          _item.setFeatured(_isFeatured);
          final String _programId;
          if (cursor.isNull(_cursorIndexOfProgramId)) {
            _programId = null;
          } else {
            _programId = cursor.getString(_cursorIndexOfProgramId);
          }
          _item.setProgramId(_programId);
          final String _publishedAt;
          if (cursor.isNull(_cursorIndexOfPublishedAt)) {
            _publishedAt = null;
          } else {
            _publishedAt = cursor.getString(_cursorIndexOfPublishedAt);
          }
          _item.setPublishedAt(_publishedAt);
          final String _contentChanel;
          if (cursor.isNull(_cursorIndexOfContentChanel)) {
            _contentChanel = null;
          } else {
            _contentChanel = cursor.getString(_cursorIndexOfContentChanel);
          }
          _item.setContentChanel(_contentChanel);
          final boolean _isCachedFeed;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsCachedFeed);
          _isCachedFeed = _tmp_1 != 0;
          _item.setCachedFeed(_isCachedFeed);
          final String _type;
          if (cursor.isNull(_cursorIndexOfType)) {
            _type = null;
          } else {
            _type = cursor.getString(_cursorIndexOfType);
          }
          _item.setType(_type);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfAttributes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
          }
          _item.setAttributes(converter.attributesFromString(_tmp_2));
          final String _feedItemId;
          if (cursor.isNull(_cursorIndexOfFeedItemId)) {
            _feedItemId = null;
          } else {
            _feedItemId = cursor.getString(_cursorIndexOfFeedItemId);
          }
          _item.setFeedItemId(_feedItemId);
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
          }
          _item.setViewedImagesSet(converter.integerSetFromString(_tmp_3));
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Binds all eleven columns in the order of the INSERT and UPDATE column lists. obj must not be
   * null, since every getter is called on it.
   */
  private void bindFeed(final androidx.sqlite.db.SupportSQLiteStatement statement, final Feed obj) {
    if (obj.getPrimaryKey() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, obj.getPrimaryKey());
    }
    if (obj.getFilterType() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, obj.getFilterType());
    }
    final int _tmp;
    // A boolean becomes 1 or 0; a featured Feed binds 1 at index 3, and the read methods turn any
    // nonzero value back into true.
    _tmp = obj.isFeatured() ? 1 : 0;
    statement.bindLong(3, _tmp);
    if (obj.getProgramId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, obj.getProgramId());
    }
    if (obj.getPublishedAt() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, obj.getPublishedAt());
    }
    if (obj.getContentChanel() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, obj.getContentChanel());
    }
    final int _tmp_1;
    _tmp_1 = obj.isCachedFeed() ? 1 : 0;
    statement.bindLong(7, _tmp_1);
    if (obj.getType() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, obj.getType());
    }
    // If the converter returns null, NULL is bound; the read path hands that null back to
    // attributesFromString.
    final String _tmp_2 = converter.attributesToString(obj.getAttributes());
    if (_tmp_2 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp_2);
    }
    if (obj.getFeedItemId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, obj.getFeedItemId());
    }
    // Index 11 receives the converter's text for the set, or NULL when the converter returns null.
    final String _tmp_3 = converter.integerSetToString(obj.getViewedImagesSet());
    if (_tmp_3 == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, _tmp_3);
    }
  }

  /**
   * index tells where the key goes: 1 for the DELETE statement, whose only placeholder is the key,
   * and 12 for the UPDATE statements, whose first eleven placeholders hold the SET values.
   */
  private void bindPrimaryKey(final androidx.sqlite.db.SupportSQLiteStatement statement, final Feed obj, final int index) {
    if (obj.getPrimaryKey() == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, obj.getPrimaryKey());
    }
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final Feed[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // The suspending form only moves the blocking __insertArray onto Room's executor; all the
    // writing happens there.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  private void __insertArray(final Feed[] entities) {
    // This check also runs when the method is reached through insertSuspend, because Room's
    // executor is not inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfFeed.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final java.util.List<Feed> list) {
    // Blocking counterpart of insertAllSuspend: the whole list is written through OR REPLACE and
    // commits together or not at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfFeed.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final Feed entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the new row's id. When OR IGNORE skips a conflicting row, nothing is
      // inserted and the value is -1.
      final long _result = __insertOrIgnoreAdapterOfFeed.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Feed... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its key; an entity with no matching row changes nothing and
      // raises no error. Zero entities commit an empty transaction.
      __updateAdapterOfAbortFeed.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Feed... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by `_id` for each entity; keys with no row are skipped silently, and a failure
      // rolls back the rows already deleted in this call.
      __deleteAdapterOfFeed.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
