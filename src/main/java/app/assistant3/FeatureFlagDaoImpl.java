/*
 * Stores FeatureFlag rows in the featureFlags table through Room, flattening each flag's optional
 * FeatureFlagAttribute into the key, value and programId columns. The constructor builds four
 * adapters and one shared delete statement against the given RoomDatabase. Each blocking write
 * method opens a transaction, runs its work and ends the transaction in a finally block. Bulk
 * inserts replace clashing rows, while insertAndReturnId ignores them. Reads go the other way in
 * observeByProgramId, which re-queries whenever the table changes and rebuilds each flag and its
 * attribute from the cursor. The suspend variants hand the blocking methods to Room's coroutine
 * executor.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.weldatra.advodroid.model.FeatureFlag;
import com.weldatra.advodroid.model.FeatureFlagAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureFlagDaoImpl extends AbstractFeatureFlagDao {
  // Database that every adapter and statement here is bound to; all transactions below open and
  // close on it.
  public final RoomDatabase __db;

  // REPLACE adapter behind insertAll and __insertArray: a row that clashes on a unique or primary
  // key is deleted and the new one written.
  public final EntityInsertionAdapter<FeatureFlag> __insertionAdapterOfFeatureFlag;

  // IGNORE adapter, used only by insertAndReturnId; a clashing row is left as it is and nothing
  // new is written.
  public final EntityInsertionAdapter<FeatureFlag> __insertionAdapterOfFeatureFlag_1;

  // Matches rows by primaryKey alone; the other fields of the passed flag play no part.
  public final EntityDeletionOrUpdateAdapter<FeatureFlag> __deletionAdapterOfFeatureFlag;

  // Rewrites every column of the row whose primaryKey equals the flag's own.
  public final EntityDeletionOrUpdateAdapter<FeatureFlag> __updateAdapterOfFeatureFlag;

  // One prepared delete reused across deleteByProgramId calls through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  public FeatureFlagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureFlag = new EntityInsertionAdapter<FeatureFlag>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indexes below, 1 primaryKey through 7 programId; adding
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `featureFlags` (`primaryKey`,`id`,`type`,`programIdentifier`,`key`,`value`,`programId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FeatureFlag value) {
        // Each string field binds NULL when null, because bindString does not accept a null value.
        if (value.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPrimaryKey());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getProgramIdentifier() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProgramIdentifier());
        }
        // The attribute object has no table of its own; its three fields are flattened into
        // columns 5 to 7.
        final FeatureFlagAttribute _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getKey() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpAttributes.getKey());
          }
          if (_tmpAttributes.getValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpAttributes.getValue());
          }
          if (_tmpAttributes.getProgramId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAttributes.getProgramId());
          }
        } else {
          // A missing attribute object writes NULL to all three attribute columns, which
          // observeByProgramId reads back as a null attribute.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfFeatureFlag_1 = new EntityInsertionAdapter<FeatureFlag>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `featureFlags` (`primaryKey`,`id`,`type`,`programIdentifier`,`key`,`value`,`programId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FeatureFlag value) {
        if (value.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPrimaryKey());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getProgramIdentifier() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProgramIdentifier());
        }
        final FeatureFlagAttribute _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getKey() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpAttributes.getKey());
          }
          if (_tmpAttributes.getValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpAttributes.getValue());
          }
          if (_tmpAttributes.getProgramId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAttributes.getProgramId());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfFeatureFlag = new EntityDeletionOrUpdateAdapter<FeatureFlag>(__db) {
      @Override
      public String createQuery() {
        // With a null primaryKey the test becomes primaryKey = NULL, which is never true in SQL,
        // so nothing is deleted.
        return "DELETE FROM `featureFlags` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FeatureFlag value) {
        if (value.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfFeatureFlag = new EntityDeletionOrUpdateAdapter<FeatureFlag>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation stops this statement, undoes its change and throws.
        return "UPDATE OR ABORT `featureFlags` SET `primaryKey` = ?,`id` = ?,`type` = ?,`programIdentifier` = ?,`key` = ?,`value` = ?,`programId` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FeatureFlag value) {
        if (value.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPrimaryKey());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getProgramIdentifier() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProgramIdentifier());
        }
        final FeatureFlagAttribute _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getKey() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpAttributes.getKey());
          }
          if (_tmpAttributes.getValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpAttributes.getValue());
          }
          if (_tmpAttributes.getProgramId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAttributes.getProgramId());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Index 8 fills the WHERE clause with the same value written to index 1, so an update
        // never moves a row to a new key; a flag whose key is not stored changes nothing.
        if (value.getPrimaryKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM featureFlags WHERE programIdentifier = ?";
        return _query;
      }
    };
  }

  // Lists the provided type converters this DAO needs; it needs none, since every bound value is a
  // plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses the REPLACE adapter, so a flag clashing with a stored row overwrites it; an empty list
  // just commits an empty transaction.
  @Override
  public void insertAll(final List<FeatureFlag> flags) {
    // The whole list is written inside one try block. setTransactionSuccessful() is reached only when the insert returns
    // without throwing, and endTransaction() runs in the finally block either way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureFlag.insert(flags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProgramId(final String programId) {
    // Room's check, which throws, against calling this blocking method from inside a suspending
    // coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the try and released in the outer finally, so the shared statement goes back
    // for reuse even if the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgram.acquire();
    // A null programId binds NULL, and programIdentifier = NULL matches no row, so nothing is
    // deleted.
    if (programId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, programId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of deleted rows, which is dropped here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProgram.release(_stmt);
    }
  }

  // Returns LiveData that runs the query on Room's query executor when observed and again after
  // each write to featureFlags; the program id is bound once, so every rerun uses that same value.
  @Override
  public LiveData<List<FeatureFlag>> observeByProgramId(final String programId) {
    final String _sql = "SELECT * FROM featureFlags WHERE programIdentifier = ?";
    // The query object lives as long as the LiveData and is released only in finalize below, not
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (programId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, programId);
    }
    // false means the callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"featureFlags"}, false, new Callable<List<FeatureFlag>>() {
      @Override
      public List<FeatureFlag> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name since SELECT * fixes no order; a missing column throws.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgramIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "programIdentifier");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          // Sized from the row count; a program with no flags yields an empty list, not null.
          final List<FeatureFlag> _result = new ArrayList<FeatureFlag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeatureFlag _item;
            final FeatureFlagAttribute _tmpAttributes;
            // All three attribute columns NULL means no attribute object; for example, a flag
            // saved with an attribute whose key, value and programId were all null reads back with
            // getAttributes() null.
            if (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes= new FeatureFlagAttribute();
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
              }
              _tmpAttributes.setKey(_tmpKey);
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpAttributes.setValue(_tmpValue);
              final String _tmpProgramId;
              if (_cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
              }
              _tmpAttributes.setProgramId(_tmpProgramId);
            }
            // Built with the no-argument constructor and filled by setters, the attribute last.
            _item = new FeatureFlag();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpProgramIdentifier;
            if (_cursor.isNull(_cursorIndexOfProgramIdentifier)) {
              _tmpProgramIdentifier = null;
            } else {
              _tmpProgramIdentifier = _cursor.getString(_cursorIndexOfProgramIdentifier);
            }
            _item.setProgramIdentifier(_tmpProgramIdentifier);
            _item.setAttributes(_tmpAttributes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read or mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // Releases the shared query once the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // If the inherited code calls other write methods here, their transactions nest in this one, and
  // one inner transaction ending unsuccessfully makes the whole batch roll back.
  @Override
  public void saveFeatureFlags(final List<FeatureFlag> flags) {
    // the inherited implementation runs inside one transaction
    __db.beginTransaction();
    try {
      super.saveFeatureFlags(flags);
      // setTransactionSuccessful() is skipped if the inherited method throws, and endTransaction() still runs in the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final FeatureFlag[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // true makes Room run the callable inside a transaction on its transaction executor, so the
    // transaction in __insertArray nests inside it.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  // Blocking array insert with the REPLACE adapter, reached only through insertSuspend.
  private void __insertArray(final FeatureFlag[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureFlag.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the IGNORE adapter, unlike the bulk inserts: returns the new row id, or -1 when a clash
  // meant nothing was written and the stored row stays untouched.
  @Override
  public long insertAndReturnId(final FeatureFlag entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFeatureFlag_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs insertAll inside Room's coroutine transaction, so the REPLACE behaviour applies here as
  // well.
  @Override
  public Object insertAllSuspend(final java.util.List<FeatureFlag> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  // Each flag is matched by primaryKey; a constraint clash aborts and throws past
  // setTransactionSuccessful, so every flag in the call rolls back.
  @Override
  public void update(final FeatureFlag... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, which is not used.
      __updateAdapterOfFeatureFlag.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by primaryKey only; flags with no stored row or a null key are passed over without
  // error.
  @Override
  public void delete(final FeatureFlag... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeatureFlag.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as delete but takes a list; it removes only the given flags, not the whole table.
  @Override
  public void deleteAll(final java.util.List<FeatureFlag> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeatureFlag.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs delete inside Room's coroutine transaction.
  @Override
  public Object deleteSuspend(final FeatureFlag[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
