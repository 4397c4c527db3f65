/*
 * Stores and reads ProfileState rows in the profileNew table of a Room database. The nested
 * Profile is flattened into prof_-prefixed columns, and the structured values (groups, action,
 * avatar, publishing configuration, profile fields) become strings through one shared
 * RoomTypeConverter. The constructor builds four statement adapters (insert-or-replace,
 * insert-or-ignore, delete by id, update by id), and each write method runs one of them inside a
 * begin/setTransactionSuccessful/end transaction, so a batch commits whole or rolls back. Reads
 * select one row by id and rebuild a ProfileState with the same converter, either as LiveData that
 * reruns when profileNew changes or as a one-shot Maybe. Bind indices must follow each SQL column
 * list, and every decode must use the converter method that matches its encode.
 */
package app.assistant3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import profile.model.Profile;
import profile.model.ProfileState;

/**
 * Serves ProfileState values to callers through AssetDataSource; the database passed to the
 * constructor is the only outside state it touches.
 */
public final class ProfileDaoImpl implements AssetDataSource<ProfileState> {
  /**
   * Used by every bind and every read, so a value only reads back as it was written when each
   * fromString method undoes its matching toString method.
   */
  public final RoomTypeConverter typeConverter = new RoomTypeConverter();

  /**
   * Supplies the transactions, the query execution and the invalidation tracker that drives the
   * LiveData read.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * Backs upsertAll, insert, __insertArray and insertAll; a row that conflicts on a unique or
   * primary key is replaced by the new one instead of failing the batch.
   */
  public final androidx.room.EntityInsertionAdapter __insertOrReplaceAdapterOfProfileState;

  /**
   * Used only by insertAndReturnId; a conflicting insert leaves the stored row untouched.
   */
  public final androidx.room.EntityInsertionAdapter __insertOrIgnoreAdapterOfProfileState;

  /**
   * Binds just the id, so the rest of the passed state plays no part in which row is removed.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __deleteAdapterOfProfileState;

  /**
   * Rewrites all fourteen columns of the row whose id matches the state's query value.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfProfileState;

  /**
   * Builds the four adapters once, so later writes reuse them instead of rebuilding their SQL on
   * each call.
   */
  public ProfileDaoImpl(androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.__insertOrReplaceAdapterOfProfileState = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list: 1 id, 2 groups, 3 action, then 4 to 14 for
        // the prof_ columns in the order shown; the bind method below must keep the same
        // numbering.
        return "INSERT OR REPLACE INTO `profileNew` (`id`,`groups`,`action`,`prof_id`,`prof_userAvatarInfo`,`prof_name`,`prof_pronouns`,`prof_statusMessage`,`prof_privateProfile`,`prof_publishingConfiguration`,`prof_profileFields`,`prof_role`,`prof_federatedIdentifier`,`prof_hasFallbackNameValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
        // Bridges the untyped adapter call to the typed bind; an item that is not a ProfileState
        // throws ClassCastException here.
        bind(stmt, (ProfileState) item);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ProfileState value) {
        // The id column is filled from getQuery, not from the profile; the profile's own id goes
        // separately into prof_id at index 4.
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        String _tmp;
        // The converter's string form of the groups is stored; a null result is written as SQL
        // NULL rather than as text.
        _tmp = typeConverter.groupsToString(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        String _tmp_1;
        // The action is stored in the converter's string form and read back later with
        // requestFromString.
        _tmp_1 = typeConverter.requestToString(value.getAction());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The profile is fetched once into a local so that every prof_ column is bound from the
        // same object.
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile.getId());
          }
          final String _tmp_2;
          _tmp_2 = typeConverter.avatarInfoToString(_tmpProfile.getAvatar());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpProfile.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getName());
          }
          if (_tmpProfile.getPronouns() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProfile.getPronouns());
          }
          if (_tmpProfile.getStatusMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProfile.getStatusMessage());
          }
          final int _tmp_3;
          // Booleans are stored as integers: a private profile binds 1 and a public one binds 0,
          // and the reader maps any nonzero value back to true.
          _tmp_3 = _tmpProfile.isPrivateProfile() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final String _tmp_4;
          // Publishing configuration and profile fields are stored as strings, so their layout
          // inside the column is set by the converter.
          _tmp_4 = typeConverter.publishingConfigurationToString(_tmpProfile.getPublishingConfig());
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = typeConverter.profileFieldsToString(_tmpProfile.getProfileFields());
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_5);
          }
          if (_tmpProfile.getRole() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProfile.getRole());
          }
          if (_tmpProfile.getFederatedIdentifier() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProfile.getFederatedIdentifier());
          }
          final int _tmp_6;
          _tmp_6 = _tmpProfile.hasFallbackName() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          // With no profile, all eleven prof_ columns are bound NULL, including the two boolean
          // ones; the readers treat exactly this all-NULL pattern as "no profile".
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Binds the same fourteen columns as the replace adapter; only the conflict rule differs.
    this.__insertOrIgnoreAdapterOfProfileState = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `profileNew` (`id`,`groups`,`action`,`prof_id`,`prof_userAvatarInfo`,`prof_name`,`prof_pronouns`,`prof_statusMessage`,`prof_privateProfile`,`prof_publishingConfiguration`,`prof_profileFields`,`prof_role`,`prof_federatedIdentifier`,`prof_hasFallbackNameValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
        bind(stmt, (ProfileState) item);
      }

      // Mirrors the replace adapter's binding index for index, so a column change has to be made
      // in both and in the update adapter as well.
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ProfileState value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        String _tmp;
        _tmp = typeConverter.groupsToString(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = typeConverter.requestToString(value.getAction());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile.getId());
          }
          final String _tmp_2;
          _tmp_2 = typeConverter.avatarInfoToString(_tmpProfile.getAvatar());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpProfile.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getName());
          }
          if (_tmpProfile.getPronouns() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProfile.getPronouns());
          }
          if (_tmpProfile.getStatusMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProfile.getStatusMessage());
          }
          final int _tmp_3;
          _tmp_3 = _tmpProfile.isPrivateProfile() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final String _tmp_4;
          _tmp_4 = typeConverter.publishingConfigurationToString(_tmpProfile.getPublishingConfig());
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = typeConverter.profileFieldsToString(_tmpProfile.getProfileFields());
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_5);
          }
          if (_tmpProfile.getRole() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProfile.getRole());
          }
          if (_tmpProfile.getFederatedIdentifier() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProfile.getFederatedIdentifier());
          }
          final int _tmp_6;
          _tmp_6 = _tmpProfile.hasFallbackName() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deleteAdapterOfProfileState = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; a state whose other fields are stale still deletes the row with its
        // id.
        return "DELETE FROM `profileNew` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
        bind(stmt, (ProfileState) item);
      }

      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ProfileState value) {
        if (value.getQuery() == null) {
          // SQL's id = NULL is never true, so a state whose query is null deletes no row.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
      }
    };
    this.__updateAdapterOfProfileState = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Fourteen SET parameters plus the WHERE id makes fifteen; OR ABORT means a constraint
        // violation stops the statement and throws instead of skipping the row.
        return "UPDATE OR ABORT `profileNew` SET `id` = ?,`groups` = ?,`action` = ?,`prof_id` = ?,`prof_userAvatarInfo` = ?,`prof_name` = ?,`prof_pronouns` = ?,`prof_statusMessage` = ?,`prof_privateProfile` = ?,`prof_publishingConfiguration` = ?,`prof_profileFields` = ?,`prof_role` = ?,`prof_federatedIdentifier` = ?,`prof_hasFallbackNameValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
        bind(stmt, (ProfileState) item);
      }

      // Parameters 1 to 14 repeat the insert binding, and index 15 is bound below for the WHERE
      // clause.
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ProfileState value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        String _tmp;
        _tmp = typeConverter.groupsToString(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = typeConverter.requestToString(value.getAction());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile.getId());
          }
          final String _tmp_2;
          _tmp_2 = typeConverter.avatarInfoToString(_tmpProfile.getAvatar());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
          if (_tmpProfile.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getName());
          }
          if (_tmpProfile.getPronouns() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProfile.getPronouns());
          }
          if (_tmpProfile.getStatusMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProfile.getStatusMessage());
          }
          final int _tmp_3;
          _tmp_3 = _tmpProfile.isPrivateProfile() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final String _tmp_4;
          _tmp_4 = typeConverter.publishingConfigurationToString(_tmpProfile.getPublishingConfig());
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = typeConverter.profileFieldsToString(_tmpProfile.getProfileFields());
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_5);
          }
          if (_tmpProfile.getRole() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProfile.getRole());
          }
          if (_tmpProfile.getFederatedIdentifier() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProfile.getFederatedIdentifier());
          }
          final int _tmp_6;
          _tmp_6 = _tmpProfile.hasFallbackName() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE clause matches on the original id
        if (value.getQuery() == null) {
          // A null query compares as id = NULL, which matches nothing, so such a state updates no
          // row.
          stmt.bindNull(15);
        } else {
          // Because index 1 and index 15 both come from getQuery, an update always writes the same
          // id it matches on and cannot move a row to a new id.
          stmt.bindString(15, value.getQuery());
        }
      }
    };
  }

  /**
   * Returns the shared immutable empty list, so any attempt to add to the result throws
   * UnsupportedOperationException.
   */
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Object... item) {
      // Routes the generic insert through upsertAll, so it replaces conflicting rows and runs in
      // one transaction.
      upsertAll((ProfileState[]) item);
      return;
  }

  @Override
  public LiveData<ProfileState> getAssetLiveData(String query) {
      // The statement is built and bound once, then reused on every rerun of the callable below,
      // so each rerun queries the same id.
      final String _sql = "SELECT * FROM profileNew WHERE id = ?";
      // The second argument reserves one bind slot, which matches the single placeholder in the
      // SQL.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null query binds NULL, which matches no row, so the LiveData then only ever holds null.
      if (query == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, query);
      }
      // The tracker reruns the callable whenever profileNew is written, and the LiveData holds the
      // newest result; false means the query is not wrapped in a transaction.
      return database.getInvalidationTracker().createLiveData(new String[]{"profileNew"}, false, new Callable<ProfileState>() {
          @Override
          public ProfileState call() {
              final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
              try {
                  // Column indices are looked up by name, so a table missing any of these columns
                  // throws IllegalArgumentException before any row is read.
                  final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfGroups = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
                  final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                  final int _cursorIndexOfProfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_id");
                  final int _cursorIndexOfProfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_userAvatarInfo");
                  final int _cursorIndexOfProfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_name");
                  final int _cursorIndexOfProfPronouns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_pronouns");
                  final int _cursorIndexOfProfStatusMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_statusMessage");
                  final int _cursorIndexOfProfPrivateProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_privateProfile");
                  final int _cursorIndexOfProfPublishingConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_publishingConfiguration");
                  final int _cursorIndexOfProfProfileFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_profileFields");
                  final int _cursorIndexOfProfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_role");
                  final int _cursorIndexOfProfFederatedIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_federatedIdentifier");
                  final int _cursorIndexOfProfHasFallbackNameValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_hasFallbackNameValue");
                  final ProfileState _result;
                  // Only the first row is used; if several rows shared an id, the rest would be
                  // skipped.
                  if(_cursor.moveToFirst()) {
                      final Profile _tmpProfile;
                      // A Profile is built when any prof_ column is non-null. A state saved with a
                      // null profile comes back with a null profile; a saved profile whose text
                      // fields are all null still has prof_privateProfile as 0 or 1, so it comes
                      // back as an empty Profile rather than null.
                      if (!_cursor.isNull(_cursorIndexOfProfId) || !_cursor.isNull(_cursorIndexOfProfAvatar) || !_cursor.isNull(_cursorIndexOfProfName) || !_cursor.isNull(_cursorIndexOfProfPronouns) || !_cursor.isNull(_cursorIndexOfProfStatusMessage) || !_cursor.isNull(_cursorIndexOfProfPrivateProfile) || !_cursor.isNull(_cursorIndexOfProfPublishingConfig) || !_cursor.isNull(_cursorIndexOfProfProfileFields) || !_cursor.isNull(_cursorIndexOfProfRole) || !_cursor.isNull(_cursorIndexOfProfFederatedIdentifier) || !_cursor.isNull(_cursorIndexOfProfHasFallbackNameValue)) {
                          _tmpProfile = new Profile();
                          final String _tmp;
                          if (_cursor.isNull(_cursorIndexOfProfId)) {
                              _tmp = null;
                          } else {
                              _tmp = _cursor.getString(_cursorIndexOfProfId);
                          }
                          _tmpProfile.setId(_tmp);
                          final String _tmp_1;
                          if (_cursor.isNull(_cursorIndexOfProfAvatar)) {
                              _tmp_1 = null;
                          } else {
                              _tmp_1 = _cursor.getString(_cursorIndexOfProfAvatar);
                          }
                          // Avatar text goes back through avatarInfoFromString, the counterpart of
                          // the avatarInfoToString call used when binding.
                          _tmpProfile.setAvatar(typeConverter.avatarInfoFromString(_tmp_1));
                          final String _tmp_3;
                          if (_cursor.isNull(_cursorIndexOfProfName)) {
                              _tmp_3 = null;
                          } else {
                              _tmp_3 = _cursor.getString(_cursorIndexOfProfName);
                          }
                          _tmpProfile.setName(_tmp_3);
                          final String _tmp_4;
                          if (_cursor.isNull(_cursorIndexOfProfPronouns)) {
                              _tmp_4 = null;
                          } else {
                              _tmp_4 = _cursor.getString(_cursorIndexOfProfPronouns);
                          }
                          _tmpProfile.setPronouns(_tmp_4);
                          final String _tmp_5;
                          if (_cursor.isNull(_cursorIndexOfProfStatusMessage)) {
                              _tmp_5 = null;
                          } else {
                              _tmp_5 = _cursor.getString(_cursorIndexOfProfStatusMessage);
                          }
                          _tmpProfile.setStatusMessage(_tmp_5);
                          final int _tmp_6;
                          // The stored 1 or 0 becomes a boolean through != 0, so the value written
                          // by bind reads back unchanged.
                          _tmp_6 = _cursor.getInt(_cursorIndexOfProfPrivateProfile);
                          _tmpProfile.setPrivateProfile(_tmp_6 != 0);
                          final String _tmp_7;
                          if (_cursor.isNull(_cursorIndexOfProfPublishingConfig)) {
                              _tmp_7 = null;
                          } else {
                              _tmp_7 = _cursor.getString(_cursorIndexOfProfPublishingConfig);
                          }
                          _tmpProfile.setPublishingConfig(typeConverter.publishingConfigurationFromString(_tmp_7));
                          final String _tmp_9;
                          if (_cursor.isNull(_cursorIndexOfProfProfileFields)) {
                              _tmp_9 = null;
                          } else {
                              _tmp_9 = _cursor.getString(_cursorIndexOfProfProfileFields);
                          }
                          _tmpProfile.setProfileFields(typeConverter.profileFieldsFromString(_tmp_9));
                          final String _tmp_11;
                          if (_cursor.isNull(_cursorIndexOfProfRole)) {
                              _tmp_11 = null;
                          } else {
                              _tmp_11 = _cursor.getString(_cursorIndexOfProfRole);
                          }
                          _tmpProfile.setRole(_tmp_11);
                          final String _tmp_12;
                              if (_cursor.isNull(_cursorIndexOfProfFederatedIdentifier)) {
                                  _tmp_12 = null;
                              } else {
                              _tmp_12 = _cursor.getString(_cursorIndexOfProfFederatedIdentifier);
                              }
                              _tmpProfile.setFederatedIdentifier(_tmp_12);
                              final int _tmp_13;
                              _tmp_13 = _cursor.getInt(_cursorIndexOfProfHasFallbackNameValue);
                              _tmpProfile.setHasFallbackNameValue(_tmp_13 != 0);
                          } else {
                              _tmpProfile = null;
                          }
                          // The outer state is always built once a row exists, whether or not its
                          // profile was present.
                          _result = new ProfileState();
                              final String _tmp_14;
                              if (_cursor.isNull(_cursorIndexOfId)) {
                                  _tmp_14 = null;
                              } else {
                              _tmp_14 = _cursor.getString(_cursorIndexOfId);
                              }
                              // The id column goes back into the query property, reversing the
                              // bind that filled id from getQuery.
                              _result.setQuery(_tmp_14);
                              final String _tmp_15;
                              if (_cursor.isNull(_cursorIndexOfGroups)) {
                                  _tmp_15 = null;
                              } else {
                              _tmp_15 = _cursor.getString(_cursorIndexOfGroups);
                              }
                              _result.setGroups(typeConverter.groupsFromString(_tmp_15));
                              final String _tmp_17;
                              if (_cursor.isNull(_cursorIndexOfAction)) {
                                  _tmp_17 = null;
                              } else {
                              _tmp_17 = _cursor.getString(_cursorIndexOfAction);
                              }
                              _result.setAction(typeConverter.requestFromString(_tmp_17));
                              _result.setProfile(_tmpProfile);
                          } else {
                              // No matching row gives null, which the LiveData passes on to its
                              // observers as is.
                              _result = null;
                          }
                          return _result;
                      } finally {
                              // Only the cursor is closed on each run; the statement has to stay
                              // open because the tracker may call again.
                              _cursor.close();
                          }
                      }

                      @Override
                      public void finalize() {
                      // The pooled statement is released only when this callable is finalized,
                      // since every rerun needs it until then.
                      _statement.release();
                  }
      });
  }

  @Override
  public Maybe<ProfileState> getAssetMaybe(String query) {
      // Builds and binds the statement at call time, but the query itself only runs when the Maybe
      // is subscribed.
      final String _sql = "SELECT * FROM profileNew WHERE id = ?";
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null query binds NULL, which matches no row, so the Maybe then completes empty.
      if (query == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, query);
      }
      return

              Maybe.fromCallable(
                      new Callable<ProfileState>() {
                          @Override
                          public ProfileState call() {
                              // Runs on whatever thread subscribes, so the caller chooses the
                              // scheduler that keeps this read off the main thread.
                              final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                              try {
                                  final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                                  final int _cursorIndexOfGroups = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
                                  final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                                  final int _cursorIndexOfProfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_id");
                                  final int _cursorIndexOfProfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_userAvatarInfo");
                                  final int _cursorIndexOfProfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_name");
                                  final int _cursorIndexOfProfPronouns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_pronouns");
                                  final int _cursorIndexOfProfStatusMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_statusMessage");
                                  final int _cursorIndexOfProfPrivateProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_privateProfile");
                                  final int _cursorIndexOfProfPublishingConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_publishingConfiguration");
                                  final int _cursorIndexOfProfProfileFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_profileFields");
                                  final int _cursorIndexOfProfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_role");
                                  final int _cursorIndexOfProfFederatedIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_federatedIdentifier");
                                  final int _cursorIndexOfProfHasFallbackNameValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prof_hasFallbackNameValue");
                                  final ProfileState _result;
                                  if(_cursor.moveToFirst()) {
                                      final Profile _tmpProfile;
                                      // Uses the same all-NULL test as the LiveData reader, so
                                      // both paths decide between a null and an empty Profile in
                                      // the same way.
                                      if (!_cursor.isNull(_cursorIndexOfProfId) || !_cursor.isNull(_cursorIndexOfProfAvatar) || !_cursor.isNull(_cursorIndexOfProfName) || !_cursor.isNull(_cursorIndexOfProfPronouns) || !_cursor.isNull(_cursorIndexOfProfStatusMessage) || !_cursor.isNull(_cursorIndexOfProfPrivateProfile) || !_cursor.isNull(_cursorIndexOfProfPublishingConfig) || !_cursor.isNull(_cursorIndexOfProfProfileFields) || !_cursor.isNull(_cursorIndexOfProfRole) || !_cursor.isNull(_cursorIndexOfProfFederatedIdentifier) || !_cursor.isNull(_cursorIndexOfProfHasFallbackNameValue)) {
                                          _tmpProfile = new Profile();
                                          final String _tmp;
                                          if (_cursor.isNull(_cursorIndexOfProfId)) {
                                              _tmp = null;
                                          } else {
                                              _tmp = _cursor.getString(_cursorIndexOfProfId);
                                          }
                                          _tmpProfile.setId(_tmp);
                                          final String _tmp_1;
                                          if (_cursor.isNull(_cursorIndexOfProfAvatar)) {
                                              _tmp_1 = null;
                                          } else {
                                              _tmp_1 = _cursor.getString(_cursorIndexOfProfAvatar);
                                          }
                                          _tmpProfile.setAvatar(typeConverter.avatarInfoFromString(_tmp_1));
                                          final String _tmp_3;
                                          if (_cursor.isNull(_cursorIndexOfProfName)) {
                                              _tmp_3 = null;
                                          } else {
                                              _tmp_3 = _cursor.getString(_cursorIndexOfProfName);
                                          }
                                          _tmpProfile.setName(_tmp_3);
                                          final String _tmp_4;
                                          if (_cursor.isNull(_cursorIndexOfProfPronouns)) {
                                              _tmp_4 = null;
                                          } else {
                                              _tmp_4 = _cursor.getString(_cursorIndexOfProfPronouns);
                                          }
                                          _tmpProfile.setPronouns(_tmp_4);
                                          final String _tmp_5;
                                          if (_cursor.isNull(_cursorIndexOfProfStatusMessage)) {
                                              _tmp_5 = null;
                                          } else {
                                              _tmp_5 = _cursor.getString(_cursorIndexOfProfStatusMessage);
                                          }
                                          _tmpProfile.setStatusMessage(_tmp_5);
                                          final int _tmp_6;
                                          _tmp_6 = _cursor.getInt(_cursorIndexOfProfPrivateProfile);
                                          _tmpProfile.setPrivateProfile(_tmp_6 != 0);
                                          final String _tmp_7;
                                          if (_cursor.isNull(_cursorIndexOfProfPublishingConfig)) {
                                              _tmp_7 = null;
                                          } else {
                                              _tmp_7 = _cursor.getString(_cursorIndexOfProfPublishingConfig);
                                          }
                                          // Publishing configuration and profile fields are
                                          // decoded with the fromString methods that match their
                                          // encoders in the adapters.
                                          _tmpProfile.setPublishingConfig(typeConverter.publishingConfigurationFromString(_tmp_7));
                                          final String _tmp_9;
                                          if (_cursor.isNull(_cursorIndexOfProfProfileFields)) {
                                              _tmp_9 = null;
                                          } else {
                                              _tmp_9 = _cursor.getString(_cursorIndexOfProfProfileFields);
                                          }
                                          _tmpProfile.setProfileFields(typeConverter.profileFieldsFromString(_tmp_9));
                                          final String _tmp_11;
                                          if (_cursor.isNull(_cursorIndexOfProfRole)) {
                                              _tmp_11 = null;
                                          } else {
                                              _tmp_11 = _cursor.getString(_cursorIndexOfProfRole);
                                          }
                                          _tmpProfile.setRole(_tmp_11);
                                          final String _tmp_12;
                                          if (_cursor.isNull(_cursorIndexOfProfFederatedIdentifier)) {
                                              _tmp_12 = null;
                                          } else {
                                              _tmp_12 = _cursor.getString(_cursorIndexOfProfFederatedIdentifier);
                                          }
                                          _tmpProfile.setFederatedIdentifier(_tmp_12);
                                          final int _tmp_13;
                                          _tmp_13 = _cursor.getInt(_cursorIndexOfProfHasFallbackNameValue);
                                          _tmpProfile.setHasFallbackNameValue(_tmp_13 != 0);
                                      } else {
                                          _tmpProfile = null;
                                      }
                                      // The outer state is always built once a row exists, and its
                                      // profile may still be null.
                                      _result = new ProfileState();
                                      final String _tmp_14;
                                      if (_cursor.isNull(_cursorIndexOfId)) {
                                          _tmp_14 = null;
                                      } else {
                                          _tmp_14 = _cursor.getString(_cursorIndexOfId);
                                      }
                                      _result.setQuery(_tmp_14);
                                      final String _tmp_15;
                                      if (_cursor.isNull(_cursorIndexOfGroups)) {
                                          _tmp_15 = null;
                                      } else {
                                          _tmp_15 = _cursor.getString(_cursorIndexOfGroups);
                                      }
                                      _result.setGroups(typeConverter.groupsFromString(_tmp_15));
                                      final String _tmp_17;
                                      if (_cursor.isNull(_cursorIndexOfAction)) {
                                          _tmp_17 = null;
                                      } else {
                                          _tmp_17 = _cursor.getString(_cursorIndexOfAction);
                                      }
                                      _result.setAction(typeConverter.requestFromString(_tmp_17));
                                      _result.setProfile(_tmpProfile);
                                  } else {
                                      // RxJava treats a null return from fromCallable as empty, so
                                      // a missing row completes the Maybe without a value or an
                                      // error.
                                      _result = null;
                                  }
                                  return _result;
                              } finally {
                                  // The cursor is closed even when decoding throws, and the error
                                  // then reaches the Maybe's subscriber.
                                  _cursor.close();
                              }
                          }

                          @Override
                          public void finalize() {
                              // Releases the pooled statement once this callable is no longer
                              // reachable.
                              _statement.release();
                          }

                      });
  }

  /**
   * Writes the whole batch with insert-or-replace in one transaction; an empty array commits an
   * empty transaction and changes nothing.
   */
  public void upsertAll(ProfileState... profiles) {
      // Fails fast when called from within a suspending Room transaction, where this blocking call
      // must not run.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
          this.__insertOrReplaceAdapterOfProfileState.insert(profiles);
          this.database.setTransactionSuccessful();
      } finally {
          // endTransaction runs even on failure, and without setTransactionSuccessful it rolls
          // back; if the third of five states throws, none of the five are kept.
          this.database.endTransaction();
      }
  }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final ProfileState[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Runs the insert through Room's coroutine support inside a transaction (true) and returns the
    // Kotlin suspend result, which may be the marker for a suspended call.
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Opens its own transaction nested inside the one started by execute, so the batch commits
        // only when the outer transaction does.
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Same insert-or-replace batch as upsertAll, kept private for the suspending path.
   */
  private void __insertArray(final ProfileState[] entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertOrReplaceAdapterOfProfileState.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final java.util.List<ProfileState> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Inserts every element of the list with insert-or-replace in one transaction; an empty list
      // changes nothing.
      __insertOrReplaceAdapterOfProfileState.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final ProfileState entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final long _result = __insertOrIgnoreAdapterOfProfileState.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final java.util.List<ProfileState> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Delegates to insertAll, so the suspending list insert has the same replace semantics and
        // rollback behaviour.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void update(final ProfileState... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates each state by its id; states with no matching row are skipped without error, and
      // the count of changed rows is discarded.
      __updateAdapterOfProfileState.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final ProfileState... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes each state's row by id inside one transaction; ids with no row are skipped, and
      // the count is discarded.
      __deleteAdapterOfProfileState.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final java.util.List<ProfileState> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same delete-by-id adapter as delete, taking a list; an empty list commits without changes.
      __deleteAdapterOfProfileState.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final ProfileState[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Calls the blocking delete from inside the transaction started by execute, so its own
        // transaction nests within that one.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
