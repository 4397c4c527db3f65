/*
 * Implements the cache database for Room. createOpenHelper builds a delegate that creates, drops,
 * opens and validates three tables (assistant_cache, assistant_commands_cache, feed) at schema
 * version 4, and passes it to the configured SQLite open-helper factory. The delegate and
 * clearAllTables share RoomDatabase's mDatabase, mCallbacks and transaction handling, and the
 * invalidation tracker watches the same three tables. Each DAO getter lazily builds one DAO bound
 * to this database. The layouts in createAllTables and onValidateSchema must describe the same
 * schema, or opening fails validation.
 */
package com.weldatra.advodroid.cache;

import app.assistant.AssistantCacheDao;
import app.assistant.AssistantCacheDaoImpl;
import app.assistant.AssistantCommandsDao;
import app.assistant.AssistantCommandsRepository;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.assistant3.TlcStore_Impl;
import app.assistant3.TlcStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheApplicationDataBase_Impl extends CacheApplicationDataBase {
  // Volatile so that the double-checked lazy init in getAssistantDao publishes a fully built DAO
  // to other threads; null until first requested.
  public volatile AssistantCacheDao assistantDao;

  // Filled by getFeedDao with an AssistantCommandsDao, under the same locking scheme.
  public volatile AssistantCommandsRepository feedDao;

  // Filled by getCommandsDao with a TlcStore_Impl, under the same locking scheme.
  public volatile TlcStore commandsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // RoomOpenHelper uses the delegate's version (4) and the stored identity hash to decide on
    // open whether to create, migrate or just validate the file; the two trailing strings are the
    // expected identity hash and the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key _id also gets its own non-unique index, which validation below expects
        // to find.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_cache` (`_id` TEXT NOT NULL, `list_type` TEXT NOT NULL, `cached_data` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_cache__id` ON `assistant_cache` (`_id`)");
        // Here the primary key is id, while _id is a separate NOT NULL column with its own index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_commands_cache` (`id` TEXT NOT NULL, `_id` TEXT NOT NULL, `cached_commands_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_commands_cache__id` ON `assistant_commands_cache` (`_id`)");
        // Only featured and cached_feed are NOT NULL here. Column names, including content_chanel,
        // must stay identical in the validation map and index below, or the check in onValidateSchema fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
        // Room's bookkeeping table holds a single row with the identity hash, which must equal the
        // first hash passed to RoomOpenHelper or a later open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57b0131f4bce4e0d870ea8d5fe5cd87')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration: drops only the three data tables, then notifies each
        // registered callback.
        _db.execSQL("DROP TABLE IF EXISTS `assistant_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `assistant_commands_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `feed`");
        // The null check covers a database built without callbacks; onCreate and onOpen repeat the
        // same pattern.
        List<? extends RoomDatabase.Callback> _callbacks = CacheApplicationDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file, so the tables already exist and it only
        // forwards to callbacks.
        List<? extends RoomDatabase.Callback> _callbacks = CacheApplicationDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Store the opened database and let the base class set itself up for it.
        CacheApplicationDataBase_Impl.this.mDatabase = _db;
        CacheApplicationDataBase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = CacheApplicationDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migrations run; the shadow-table map in
        // createInvalidationTracker is empty, so this schema declares no FTS tables of its own.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns a failed result naming the table and entity, and
        // later tables are not checked. Column arguments are name, declared type, not-null flag,
        // position in the primary key (0 means not part of it) and default value.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAssistantCache = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // For example, _id here is TEXT, NOT NULL, and the first and only primary-key column.
        _columnsAssistantCache.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsAssistantCache.put("list_type", new androidx.room.util.TableInfo.Column("list_type", "TEXT", true, 0, null, 1));
        _columnsAssistantCache.put("cached_data", new androidx.room.util.TableInfo.Column("cached_data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAssistantCache = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAssistantCache = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // A non-unique, single-column, ascending index on _id, matching the CREATE INDEX in
        // createAllTables.
        _indicesAssistantCache.add(new androidx.room.util.TableInfo.Index("index_assistant_cache__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoAssistantCache = new androidx.room.util.TableInfo("assistant_cache", _columnsAssistantCache, _foreignKeysAssistantCache, _indicesAssistantCache);
        final androidx.room.util.TableInfo _existingAssistantCache = androidx.room.util.TableInfo.read(_db, "assistant_cache");
        // TableInfo equality compares columns and foreign keys, and indices as well, so a changed
        // column type or nullability fails here.
        if (!_infoAssistantCache.equals(_existingAssistantCache)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_cache(com.weldatra.advodroid.cache.AssistantMessageApiModelCached).\n"
                  + " Expected:\n" + _infoAssistantCache + "\n"
                  + " Found:\n" + _existingAssistantCache);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAssistantCommandsCache = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // The key column is id at position 1; _id is NOT NULL but outside the key.
        _columnsAssistantCommandsCache.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAssistantCommandsCache.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 0, null, 1));
        _columnsAssistantCommandsCache.put("cached_commands_data", new androidx.room.util.TableInfo.Column("cached_commands_data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAssistantCommandsCache = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAssistantCommandsCache = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesAssistantCommandsCache.add(new androidx.room.util.TableInfo.Index("index_assistant_commands_cache__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoAssistantCommandsCache = new androidx.room.util.TableInfo("assistant_commands_cache", _columnsAssistantCommandsCache, _foreignKeysAssistantCommandsCache, _indicesAssistantCommandsCache);
        final androidx.room.util.TableInfo _existingAssistantCommandsCache = androidx.room.util.TableInfo.read(_db, "assistant_commands_cache");
        if (!_infoAssistantCommandsCache.equals(_existingAssistantCommandsCache)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_commands_cache(com.weldatra.advodroid.cache.AssistantAllCommandsCached).\n"
                  + " Expected:\n" + _infoAssistantCommandsCache + "\n"
                  + " Found:\n" + _existingAssistantCommandsCache);
        }
        // Nullability here must mirror the CREATE TABLE: the key _id and the INTEGER columns
        // featured and cached_feed are NOT NULL, and all other columns are nullable TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFeed = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsFeed.put("_id", new androidx.room.util.TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsFeed.put("filter_type", new androidx.room.util.TableInfo.Column("filter_type", "TEXT", false, 0, null, 1));
        _columnsFeed.put("featured", new androidx.room.util.TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("program_id", new androidx.room.util.TableInfo.Column("program_id", "TEXT", false, 0, null, 1));
        _columnsFeed.put("published_at", new androidx.room.util.TableInfo.Column("published_at", "TEXT", false, 0, null, 1));
        _columnsFeed.put("content_chanel", new androidx.room.util.TableInfo.Column("content_chanel", "TEXT", false, 0, null, 1));
        _columnsFeed.put("cached_feed", new androidx.room.util.TableInfo.Column("cached_feed", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsFeed.put("attributes", new androidx.room.util.TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        _columnsFeed.put("feed_item_id", new androidx.room.util.TableInfo.Column("feed_item_id", "TEXT", false, 0, null, 1));
        _columnsFeed.put("viewedImagesSet", new androidx.room.util.TableInfo.Column("viewedImagesSet", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFeed = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFeed = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // One composite index over four columns in this exact order; reordering them in either
        // place breaks equality.
        _indicesFeed.add(new androidx.room.util.TableInfo.Index("index_feed__id_filter_type_content_chanel_program_id", false, Arrays.asList("_id", "filter_type", "content_chanel", "program_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final androidx.room.util.TableInfo _infoFeed = new androidx.room.util.TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final androidx.room.util.TableInfo _existingFeed = androidx.room.util.TableInfo.read(_db, "feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.weldatra.advodroid.api.model.feed.Feed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // All three tables matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a57b0131f4bce4e0d870ea8d5fe5cd87", "507e5a9283964f83b3eb491ac3ee6ce3");
    // The helper config carries the database name from the builder (Room uses a null name for an
    // in-memory database) and the RoomOpenHelper as callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the callbacks above run when the returned
    // helper first opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // clearAllTables: the three cache tables are emptied in one transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods lets the invalidation tracker report the
      // cleared tables once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `assistant_cache`");
      _db.execSQL("DELETE FROM `assistant_commands_cache`");
      _db.execSQL("DELETE FROM `feed`");
      // Without this mark, endTransaction rolls back all three deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main file; the cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer one; otherwise it shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the three named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "assistant_cache","assistant_commands_cache","feed");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter classes its implementation needs, taken from static
    // methods on the implementation classes.
    _typeConvertersMap.put(AssistantCacheDao.class, AssistantCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AssistantCommandsRepository.class, AssistantCommandsDao.getRequiredConverters());
    _typeConvertersMap.put(TlcStore.class, TlcStore_Impl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations likewise returns an empty list.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(
      Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public AssistantCacheDao getAssistantDao() {
    // Fast path with no locking once the DAO exists; the volatile read sees a fully constructed
    // object.
    if (assistantDao != null) {
      return assistantDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that two racing threads build only one DAO.
        if(assistantDao == null) {
          assistantDao = new AssistantCacheDaoImpl(this);
        }
        return assistantDao;
      }
    }
  }

  @Override
  public AssistantCommandsRepository getFeedDao() {
    if (feedDao != null) {
      return feedDao;
    } else {
      synchronized(this) {
        if(feedDao == null) {
          // Note this getter builds AssistantCommandsDao, while getCommandsDao builds TlcStore_Impl.
          feedDao = new AssistantCommandsDao(this);
        }
        return feedDao;
      }
    }
  }

  @Override
  public TlcStore getCommandsDao() {
    if (commandsDao != null) {
      return commandsDao;
    } else {
      synchronized(this) {
        if(commandsDao == null) {
          commandsDao = new TlcStore_Impl(this);
        }
        return commandsDao;
      }
    }
  }
}
