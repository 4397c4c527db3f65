/*
 * Persists TLC card entities in the assistant_tlc table through Room and reads them back as
 * display models. The constructor builds four entity adapters and one shared delete-by-program
 * statement, and the write methods reuse them. Each write runs inside a
 * beginTransaction/setTransactionSuccessful/endTransaction bracket, so a batch commits or rolls
 * back as a whole. Entities are written to all ten columns, with the buttons, the action button
 * and the channels turned into text by one RoomTypeConverter. Reads use only six columns and build
 * SctlcItemDataModel objects rather than entities. getCachedTlc queries once on the calling
 * thread, while fetchTlcLiveData queries again whenever the table changes.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.TlcConfig;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.ui.common.SctlcItemDataModel;
import com.weldatra.advodroid.ui.common.TlcItemDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssistantTlcDao extends TlcRepository {
  /**
   * Shared by every bind and every read, so the text written for actionButton and channels is
   * parsed back by this same instance.
   */
  public final RoomTypeConverter typeConverter = new RoomTypeConverter();

  /**
   * Database that every adapter, the shared statement and all queries run against; it is set once
   * in the constructor.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * Used by insertItems, __insertArray and insertAll. When a row clashes on a uniqueness
   * constraint, REPLACE drops the stored row and writes the new one.
   */
  public final androidx.room.EntityInsertionAdapter insertOrReplaceAdapter;

  /**
   * Deletes by _id, bound from getId; used by delete and deleteAll.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Used only by insertAndReturnId. When a row conflicts, IGNORE leaves the stored row in place
   * and skips the insert.
   */
  public final androidx.room.EntityInsertionAdapter insertOrIgnoreAdapter;

  /**
   * Used only by update; rows are matched on _id taken from getId.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Compiled once and shared. clearTlc acquires it, binds it and releases it on each call.
   */
  public final androidx.room.SharedSQLiteStatement deleteByProgramIdStatement;

  public AssistantTlcDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // Bind indices 1 to 10 follow this column list: _id, program_identifier, type, title,
        // description and imageUrl, then the serialized buttons list, the serialized actionButton,
        // channels and linkToAssistant. Reordering the columns here means renumbering the binds
        // below.
        return "INSERT OR REPLACE INTO `assistant_tlc` (`_id`,`program_identifier`,`type`,`title`,`description`,`imageUrl`,`buttons`,`actionButton`,`channels`,`linkToAssistant`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // Room hands entities over as Object; this cast throws ClassCastException for anything
        // that is not a TlcItemDataEntity.
        bind(statement, (TlcItemDataEntity) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TlcItemDataEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getProgramIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProgramIdentifier());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageUrl());
        }
        // The converter decides the text form of the button list. A null result is stored as SQL
        // NULL.
        final String _tmp = typeConverter.apiButtonListToString(value.getButtons());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = typeConverter.apiButtonToString(value.getActionButton());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        // TlcConfig is flattened into two columns: channels as a serialized list, and
        // linkToAssistant as an int. With no config, both slots get bindNull. Reads never rebuild a
        // TlcConfig, only the channel list and the flag.
        final TlcConfig _tmpC = value.getConfig();
        if (_tmpC != null) {
          final String _tmp_2 = typeConverter.serializeList(_tmpC.getChannels());
          if (_tmp_2 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2);
          }
          // The boolean is stored as an integer, 1 for true and 0 for false. Reads turn any
          // non-zero value back into true.
          final int _tmp_3 = _tmpC.getLinkToAssistant() ? 1 : 0;
          statement.bindLong(10, _tmp_3);
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.insertOrIgnoreAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // Same ten columns and bindings as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `assistant_tlc` (`_id`,`program_identifier`,`type`,`title`,`description`,`imageUrl`,`buttons`,`actionButton`,`channels`,`linkToAssistant`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        bind(statement, (TlcItemDataEntity) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TlcItemDataEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getProgramIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProgramIdentifier());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageUrl());
        }
        final String _tmp = typeConverter.apiButtonListToString(value.getButtons());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = typeConverter.apiButtonToString(value.getActionButton());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final TlcConfig _tmpC = value.getConfig();
        if (_tmpC != null) {
          final String _tmp_2 = typeConverter.serializeList(_tmpC.getChannels());
          if (_tmp_2 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2);
          }
          final int _tmp_3 = _tmpC.getLinkToAssistant() ? 1 : 0;
          statement.bindLong(10, _tmp_3);
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_tlc` WHERE `_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        bind(statement, (TlcItemDataEntity) value);
      }

      // Only the id is bound, so every other field of the entity is ignored. A null id binds NULL,
      // and _id = NULL matches no row.
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TlcItemDataEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // Ten SET placeholders plus an eleventh for WHERE _id. Indices 1 and 11 both come from
        // getId, so an update rewrites the row in place and never changes its _id.
        return "UPDATE OR ABORT `assistant_tlc` SET `_id` = ?,`program_identifier` = ?,`type` = ?,`title` = ?,`description` = ?,`imageUrl` = ?,`buttons` = ?,`actionButton` = ?,`channels` = ?,`linkToAssistant` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        bind(statement, (TlcItemDataEntity) value);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TlcItemDataEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getProgramIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProgramIdentifier());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImageUrl());
        }
        final String _tmp = typeConverter.apiButtonListToString(value.getButtons());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = typeConverter.apiButtonToString(value.getActionButton());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final TlcConfig _tmpC = value.getConfig();
        if (_tmpC != null) {
          final String _tmp_2 = typeConverter.serializeList(_tmpC.getChannels());
          if (_tmp_2 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2);
          }
          final int _tmp_3 = _tmpC.getLinkToAssistant() ? 1 : 0;
          statement.bindLong(10, _tmp_3);
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // Binds the WHERE key. An entity whose id matches no row leaves the table unchanged.
        if (value.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getId());
        }
      }
    };
    this.deleteByProgramIdStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Clears every card of one program in a single statement, keyed on program_identifier
        // rather than on _id.
        final String _query = "DELETE FROM assistant_tlc WHERE program_identifier = ?";
        return _query;
      }
    };
  }

  public void insertObjects(Object[] items) {
    // The array must have runtime type TlcItemDataEntity[]. A plain Object[] fails this cast with
    // ClassCastException even if it holds only entities.
    insertItems(((TlcItemDataEntity[])items));
  }

  /**
   * All items go through one insert call. setTransactionSuccessful() runs only if insert returns normally, and endTransaction() runs either way.
   */
  public void insertItems(TlcItemDataEntity... items) {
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
  public void clearTlc(String programIdentifier) {
    database.assertNotSuspendingTransaction();
    // The parameter is bound before the try. release(_stmt) in the outer finally runs even when the
    // inner calls throw.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByProgramIdStatement.acquire();
    if (programIdentifier == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programIdentifier);
    }
    try {
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed cards, which is dropped. A null
        // programIdentifier binds NULL, and program_identifier = NULL matches nothing, so no rows
        // are deleted.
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
  public List getCachedTlc(String programIdentifier) {
    // Runs synchronously on the calling thread and returns a snapshot. Unlike fetchTlcLiveData, it
    // does not follow later changes, and it has no type filter or limit.
    final String _sql = "SELECT * FROM assistant_tlc WHERE program_identifier =?";
    // Reserves one argument slot. Because this query runs only once, the statement is released
    // together with the cursor in the finally.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programIdentifier);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Only six columns are looked up; _id, program_identifier, type and buttons are stored but
      // not read into the model. Lookups are by name, so the column order of SELECT * does not
      // matter, and a missing column throws.
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfActionButton = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionButton");
      final int _cursorIndexOfChannels = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
      final int _cursorIndexOfLinkToAssistant = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "linkToAssistant");
      final List<SctlcItemDataModel> _result = new ArrayList<SctlcItemDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SctlcItemDataModel _item;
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
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final ApiButtonModel _tmpActionButton;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActionButton)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActionButton);
        }
        // A NULL actionButton column reaches apiButtonFromString as null, and the result for it is
        // up to the converter.
        _tmpActionButton = typeConverter.apiButtonFromString(_tmp);
        final List _tmpChannels;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChannels)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChannels);
        }
        // channels is parsed with stringListFromString, whereas writes produced it with
        // serializeList from the config's channel list.
        _tmpChannels = typeConverter.stringListFromString(_tmp_1);
        final boolean _tmpLinkToAssistant;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLinkToAssistant);
        // Any non-zero integer reads as true, so a stored 1 comes back true and a stored 0 comes
        // back false.
        _tmpLinkToAssistant = _tmp_2 != 0;
        _item = new SctlcItemDataModel(_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpActionButton,_tmpChannels,_tmpLinkToAssistant);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and then the statement are freed whether mapping succeeds or throws, so nothing
      // is kept between calls.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData fetchTlcLiveData(String identifier, String type, int max) {
    // "? IS NULL OR type = ?" makes the type filter optional. With a null type the first test
    // becomes NULL IS NULL, which is true, so every type passes. With a type t the first test is
    // false and only rows where type = t remain. LIMIT ? caps the count, so a max of 3 yields at
    // most three cards.
    final String _sql = "SELECT * FROM assistant_tlc WHERE program_identifier =? AND (? IS NULL OR type =?) LIMIT ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null identifier binds NULL, and program_identifier = NULL is never true, so the LiveData
    // then emits empty lists.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // The type is bound twice because the SQL uses it in two placeholders: 2 for the IS NULL test
    // and 3 for the comparison. Both must carry the same value.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 4;
    // In SQLite a negative LIMIT sets no upper bound, and a LIMIT of 0 returns no rows.
    _statement.bindLong(_argIndex, max);
    // createLiveData re-runs the callable whenever the invalidation tracker reports a write to
    // assistant_tlc, keeping the arguments bound above for the LiveData's whole lifetime. The
    // false argument means the query runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"assistant_tlc"}, false, new Callable<List<SctlcItemDataModel>>() {
      @Override
      public List<SctlcItemDataModel> call() throws Exception {
        // Each refresh maps rows exactly as getCachedTlc does.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfActionButton = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionButton");
          final int _cursorIndexOfChannels = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfLinkToAssistant = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "linkToAssistant");
          final List<SctlcItemDataModel> _result = new ArrayList<SctlcItemDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SctlcItemDataModel _item;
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
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final ApiButtonModel _tmpActionButton;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionButton)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionButton);
            }
            _tmpActionButton = typeConverter.apiButtonFromString(_tmp);
            final List _tmpChannels;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = typeConverter.stringListFromString(_tmp_1);
            final boolean _tmpLinkToAssistant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLinkToAssistant);
            _tmpLinkToAssistant = _tmp_2 != 0;
            _item = new SctlcItemDataModel(_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpActionButton,_tmpChannels,_tmpLinkToAssistant);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this run because every
          // later refresh reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room when the garbage collector finalizes the callable.
        _statement.release();
      }
    });
  }

  /**
   * The superclass work runs inside the beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If it throws, setTransactionSuccessful() is skipped and endTransaction()
   * still runs.
   */
  @Override
  public void buildCards(List cards, String programIdentifier) {
    database.beginTransaction();
    try {
      super.buildCards(cards, programIdentifier);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public static List emptyList() {
    // Shared immutable empty list; adding to it throws UnsupportedOperationException.
    return Collections.emptyList();
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final TlcItemDataEntity[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // With inTransaction true, Room runs the callable inside a transaction and resumes $completion
    // when it finishes. The own bracket in __insertArray nests inside that transaction.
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
  private void __insertArray(final TlcItemDataEntity[] entities) {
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
  public void insertAll(final java.util.List<TlcItemDataEntity> list) {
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
  public long insertAndReturnId(final TlcItemDataEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Gives the new row id, or -1 when IGNORE skips the row because of a conflict. The
      // transaction is marked successful in both cases.
      final long _result = insertOrIgnoreAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<TlcItemDataEntity> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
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
  public void update(final TlcItemDataEntity... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and returns the total number of rows
      // changed, which is discarded.
      updateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final TlcItemDataEntity... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs one DELETE per entity, keyed by id. Entities that are not stored are skipped
      // silently, and the count of removed rows is dropped.
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<TlcItemDataEntity> entities) {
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
  public Object deleteSuspend(final TlcItemDataEntity[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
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
