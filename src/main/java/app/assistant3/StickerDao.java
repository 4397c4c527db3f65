/*
 * Maps Sticker objects to rows of the sticker table through Room, and maps rows back.
 * RoomTypeConverter turns the attributes field into a string column and back. The constructor
 * compiles the write statements once: a replacing insert, an ignoring insert, a delete and an
 * update keyed on id, a delete by program, and a delete of the whole table. Each write runs in its
 * own transaction; replaceAllStickers opens an outer one so the clear and insert inherited from
 * StickerDaoBase commit together. Reads come as a PagingSource that loads one program's stickers
 * page by page.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.stickers.Sticker;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StickerDao extends StickerDaoBase {


    /**
     * Turns attributes into the text of the attributes column and back. The two inserts, the
     * update and the paging reader all use it.
     */
    public final	RoomTypeConverter __converter = new RoomTypeConverter()
    ;
    public final	RoomDatabase __db
    ;
    /**
     * Replacing insert used by insertAll, by the array insert and so by replaceAllStickers; a
     * sticker with an existing id overwrites the stored row.
     */
    public final	EntityInsertionAdapter	 __insertionAdapterOfSticker
    ;
    /**
     * Ignoring insert used only by insertAndReturnId; an existing id leaves the stored row as it
     * is.
     */
    public final	EntityInsertionAdapter	 __insertionAdapterOfSticker_1
    ;
    public final	EntityDeletionOrUpdateAdapter __deletionAdapterOfSticker
    ;
    public final	EntityDeletionOrUpdateAdapter __updateAdapterOfSticker
    ;
    /**
     * Shared compiled statements for deleteByProgram and clearAll; each call acquires one and must
     * release it.
     */
    public final	SharedSQLiteStatement __preparedStmtOfDeleteByProgram
    ;
    public final	SharedSQLiteStatement __preparedStmtOfClearAll
    ;

    public StickerDao(RoomDatabase db)

    {
        this.__db = db;
        this.__insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(db)

        {
            @Override
            public String createQuery()

            {
                return "INSERT OR REPLACE INTO `sticker` (`id`,`type`,`program_id`,`attributes`) VALUES (?,?,?,?)";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, Sticker value)

            {
                // Parameters follow the column list: id 1, type 2, program_id 3, attributes 4. A
                // null value binds as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.getId());

                }
                if (value.getType() == null) {
                    stmt.bindNull(2);

                } else {
                    stmt.bindString(2, value.getType());

                }
                if (value.getProgramId() == null) {
                    stmt.bindNull(3);

                } else {
                    stmt.bindString(3, value.getProgramId());

                }
                final String _tmp;
                // Attributes are stored as the converter's string; if the converter returns null,
                // the column gets NULL.
                _tmp = __converter.stickerAttributesToString(value.getAttributes());
                if (_tmp == null) {
                    stmt.bindNull(4);

                } else {
                    stmt.bindString(4, _tmp);

                }

            }

        }
        ;
        this.__insertionAdapterOfSticker_1 = new EntityInsertionAdapter<Sticker>(db)

        {
            @Override
            public String createQuery()

            {
                return "INSERT OR IGNORE INTO `sticker` (`id`,`type`,`program_id`,`attributes`) VALUES (?,?,?,?)";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, Sticker value)

            {
                if (value.getId() == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.getId());

                }
                if (value.getType() == null) {
                    stmt.bindNull(2);

                } else {
                    stmt.bindString(2, value.getType());

                }
                if (value.getProgramId() == null) {
                    stmt.bindNull(3);

                } else {
                    stmt.bindString(3, value.getProgramId());

                }
                final String _tmp;
                _tmp = __converter.stickerAttributesToString(value.getAttributes());
                if (_tmp == null) {
                    stmt.bindNull(4);

                } else {
                    stmt.bindString(4, _tmp);

                }

            }

        }
        ;
        this.__deletionAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(db)

        {
            @Override
            public String createQuery()

            {
                return "DELETE FROM `sticker` WHERE `id` = ?";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, Sticker value)

            {
                // A null id binds NULL, which matches no row, so the delete does nothing for that
                // sticker.
                if (value.getId() == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.getId());

                }

            }

        }
        ;
        this.__updateAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(db)

        {
            @Override
            public String createQuery()

            {
                return "UPDATE OR ABORT `sticker` SET `id` = ?,`type` = ?,`program_id` = ?,`attributes` = ? WHERE `id` = ?";

            }

            @Override
            public void bind
                    (SupportSQLiteStatement stmt, Sticker value)

            {
                if (value.getId() == null) {
                    stmt.bindNull(1);

                } else {
                    stmt.bindString(1, value.getId());

                }
                if (value.getType() == null) {
                    stmt.bindNull(2);

                } else {
                    stmt.bindString(2, value.getType());

                }
                if (value.getProgramId() == null) {
                    stmt.bindNull(3);

                } else {
                    stmt.bindString(3, value.getProgramId());

                }
                final String _tmp;
                _tmp = __converter.stickerAttributesToString(value.getAttributes());
                if (_tmp == null) {
                    stmt.bindNull(4);

                } else {
                    stmt.bindString(4, _tmp);

                }
                // The id is bound twice, as the new value and as the WHERE key, so an update
                // cannot change a sticker's id.
                if (value.getId() == null) {
                    stmt.bindNull(5);

                } else {
                    stmt.bindString(5, value.getId());

                }

            }

        }
        ;
        this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(db)

        {
            @Override
            public String createQuery()

            {
                final String query = "DELETE FROM sticker WHERE program_id = ?";
                return query;

            }

        }
        ;
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(db)

        {
            @Override
            public String createQuery()

            {
                final String query = "DELETE FROM sticker";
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
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list; an exception on any row rolls back all of
            // them, so a list is stored entirely or not at all.
            this.__insertionAdapterOfSticker.insert(list);
            this.__db.setTransactionSuccessful();

        } finally {
            this.__db.endTransaction();

        }

    }

    @Override
    public void clearAll()

    {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, even if the delete throws.
        final SupportSQLiteStatement stmt = this.__preparedStmtOfClearAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Empties the table in one statement. When called from replaceAllStickers, this
                // transaction nests inside the outer one.
                stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();

            } finally {
                this.__db.endTransaction();

            }

        } finally {
            this.__preparedStmtOfClearAll.release(stmt);

        }

    }

    @Override
    public void deleteByProgram
            (final String programId)

    {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByProgram.acquire();
        int _argIndex = 1;
        // A null programId binds NULL, and program_id = NULL matches nothing, so no rows are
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
            this.__preparedStmtOfDeleteByProgram.release(stmt);

        }

    }

    @Override
    public PagingSource loadByProgram
            (final String programId)

    {
        final String _sql = "SELECT * FROM sticker WHERE program_id = ?";
        // One ? placeholder. The bound statement is handed to the paging source, which reruns it
        // for each page.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (programId == null) {
            _statement.bindNull(_argIndex);

        } else {
            _statement.bindString(_argIndex, programId);

        }
        // LimitOffsetPagingSource adds LIMIT and OFFSET for each page and watches the sticker
        // table, invalidating itself after writes so the pager reloads.
        return new LimitOffsetPagingSource<Sticker>(_statement, this.__db, "sticker") {
            @Override
            public List<Sticker> convertRows
                    (final Cursor cursor)

            {
                // Column indexes are looked up by name for each page's cursor; a missing column
                // throws.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
                final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
                // Sized to this page's rows, not the whole table; a page past the end gives an
                // empty list.
                final List<Sticker> _result = new ArrayList<Sticker>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final Sticker _item;
                    _item = new Sticker();
                    final String _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getString(_cursorIndexOfId);

                    }
                    _item.setId(_tmpId);
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);

                    }
                    _item.setType(_tmpType);
                    final String _tmpProgramId;
                    if (cursor.isNull(_cursorIndexOfProgramId)) {
                        _tmpProgramId = null;
                    } else {
                        _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);

                    }
                    _item.setProgramId(_tmpProgramId);
                    final String _tmpAttributes;
                    if (cursor.isNull(_cursorIndexOfAttributes)) {
                        _tmpAttributes = null;
                    } else {
                        _tmpAttributes = cursor.getString(_cursorIndexOfAttributes);

                    }
                    // The stored string, which may be null, goes back through the converter; the
                    // other columns map straight to setters.
                    _item.setAttributes(__converter.stickerAttributesFromString(_tmpAttributes));
                    _result.add(_item);

                }
                return _result;

            }

        };

    }

    @Override
    public void replaceAllStickers
            (final boolean clear,
             final List<Sticker> stickers)

    {
        // The outer transaction makes the inner clearAll and insertAll nested. If the insert
        // throws after the clear, endTransaction rolls back the clear too. With clear true, 5
        // stored stickers and 3 new ones with distinct ids, the table ends with just the 3, or
        // stays untouched on failure.
        this.__db.beginTransaction();
        try {
            super.replaceAllStickers(clear, stickers);
            this.__db.setTransactionSuccessful();

        } finally {
            this.__db.endTransaction();

        }

    }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final Sticker[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Transactional coroutine run of the array insert; the coroutine resumes with Unit once the
    // rows are written.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  private void __insertArray(final Sticker[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSticker.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final Sticker entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ignoring insert: on an id clash no row is written and -1 comes back instead of a row id.
      final long _result = __insertionAdapterOfSticker_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<Sticker> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Goes through insertAll, so replacing semantics apply here too.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final Sticker... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity within one transaction. OR ABORT makes a constraint clash throw, which
      // rolls back the updates already done in this call.
      __updateAdapterOfSticker.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Sticker... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each sticker is matched by id only; an unknown id deletes nothing.
      __deletionAdapterOfSticker.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<Sticker> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of delete over the same adapter.
      __deletionAdapterOfSticker.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final Sticker[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Blocking delete run on Room's transactional coroutine path.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
