/*
 * Defines the SQLite schema of fourteen tables, checks an existing database file against that
 * schema when it opens, and hands out one lazily built DAO object per data area. createOpenHelper
 * wraps a RoomOpenHelper delegate; Room calls its createAllTables, dropAllTables, onCreate, onOpen
 * and onValidateSchema methods while opening the file, and the identity hash stored in
 * room_master_table ties the file to this schema. createInvalidationTracker names the same
 * fourteen tables so that Room can report changes to them. clearAllTables empties them in one
 * transaction and then checkpoints and vacuums the file. Each DAO getter returns its volatile
 * field when it is set, and otherwise builds the DAO under this object's lock and then keeps
 * returning that same object.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;

import app.assistant3.AbstractChannelDao;
import app.assistant3.AbstractEmptyInboxDao;
import app.assistant3.AbstractFeatureFlagDao;
import app.assistant3.AbstractItemStore;
import app.assistant3.AssetButtonsHandler;
import app.assistant3.AssetDataSource;
import app.assistant3.AssistantActionsDao;
import app.assistant3.AssistantActionsStore;
import app.assistant3.AssistantBaseDao;
import app.assistant3.AssistantBootstrapDao;
import app.assistant3.AssistantDeeplinkDao;
import app.assistant3.AssistantEmptyInboxDao;
import app.assistant3.AssistantTlcDao;
import app.assistant3.BaseJobDao;
import app.assistant3.BootstrapDaoBase;
import app.assistant3.ContentChannelDao;
import app.assistant3.DeeplinkRouteDao;
import app.assistant3.FeatureFlagDaoImpl;
import app.assistant3.FeedDao;
import app.assistant3.JobDaoImpl;
import app.assistant3.PollButtonAssetDao;
import app.assistant3.ProfileDaoImpl;
import app.assistant3.ProgramDaoImpl;
import app.assistant3.ProgramDataStore;
import app.assistant3.StickerDao;
import app.assistant3.StickerDaoBase;
import app.assistant3.TlcRepository;
import app.assistant3.TlcStore;

import androidx.room.util.TableInfo;

/**
 * Extends ApplicationDataBase and supplies its open helper, invalidation tracker, table clearing,
 * type-converter map and DAO getters. The thirteen volatile fields below are the DAO caches those
 * getters fill, and each is read by any thread that asks for a DAO.
 */
public final class ApplicationDataBase_Impl extends ApplicationDataBase {
  /**
   * Holds the AssistantTlcDao built by getTabDao and stays null until that getter first runs. It
   * is volatile so that a thread reading it outside the lock sees a fully constructed object.
   */
  public volatile TlcRepository deeplinkDao;

  /**
   * Holds the FeatureFlagDaoImpl built by getAssetDao; null until that getter first runs.
   */
  public volatile AbstractFeatureFlagDao assistantReduxDao;

  /**
   * Holds the FeedDao built by getProgramDao; null until that getter first runs.
   */
  public volatile TlcStore programDao;

  /**
   * Holds the ContentChannelDao built by getAssistantDao; null until that getter first runs.
   */
  public volatile AbstractChannelDao profileDao;

  /**
   * Holds the JobDaoImpl built by getSessionDao; null until that getter first runs.
   */
  public volatile BaseJobDao stickerDao;

  /**
   * Holds the AssistantBootstrapDao built by getFeedDao; null until that getter first runs.
   */
  public volatile BootstrapDaoBase feedDao;

  /**
   * Holds the AssistantActionsDao built by getChannelDao; null until that getter first runs.
   */
  public volatile AssistantActionsStore contentChannelDao;

  /**
   * Holds the AssistantDeeplinkDao built by getContentDao; null until that getter first runs.
   */
  public volatile DeeplinkRouteDao jobDao;

  /**
   * Holds the AssistantEmptyInboxDao built by getFlagDao; null until that getter first runs.
   */
  public volatile AbstractEmptyInboxDao assetDao;

  /**
   * Holds the PollButtonAssetDao built by getProgramEntityDao; null until that getter first runs.
   */
  public volatile AssetButtonsHandler bootstrapDao;

  /**
   * Holds the StickerDao built by getButtonDao; null until that getter first runs.
   */
  public volatile StickerDaoBase featureFlagDao;

  /**
   * Holds the ProfileDaoImpl built by getPollDao; null until that getter first runs.
   */
  public volatile AssetDataSource emptyInboxDao;

  /**
   * Holds the ProgramDaoImpl built by getChannelDetailDao; null until that getter first runs.
   */
  public volatile ProgramDataStore tlcDao;

  /**
   * Builds the open helper through which Room reaches the file. The delegate carries schema
   * version 24, and RoomOpenHelper picks among its methods. On a new file it calls createAllTables
   * and then onCreate. On an older version it runs onPreMigrate, the migrations, onValidateSchema
   * and onPostMigrate, or dropAllTables when it falls back destructively. On every open it checks
   * the stored identity hash before onOpen. The second string after the delegate is a legacy hash
   * that the identity check also accepts.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The first string at the end of this call must equal the identity_hash that createAllTables writes into
    // room_master_table. Change the two together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      // RoomOpenHelper calls this when the file is first created, and again right after
      // dropAllTables when it falls back destructively. In both cases the tables are then empty.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, so running createAllTables over an existing table leaves that table
        // and its rows untouched. Each table and index here must match, column for column, the
        // description built for it in onValidateSchema. Any difference makes it return false for that table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profileNew` (`id` TEXT NOT NULL, `groups` TEXT, `action` TEXT, `prof_id` TEXT, `prof_userAvatarInfo` TEXT, `prof_name` TEXT, `prof_pronouns` TEXT, `prof_statusMessage` TEXT, `prof_privateProfile` INTEGER, `prof_publishingConfiguration` TEXT, `prof_profileFields` TEXT, `prof_role` TEXT, `prof_federatedIdentifier` TEXT, `prof_hasFallbackNameValue` INTEGER, PRIMARY KEY(`id`))");
        // The feed table is keyed by _id. Besides the key, only featured and cached_feed are NOT
        // NULL, and neither has a DEFAULT, so an insert that leaves either of them unset is
        // rejected by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
        // The composite index lists _id, filter_type, content_chanel and program_id in that order,
        // and onValidateSchema expects exactly this list.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
        // Nine INTEGER columns here are NOT NULL with no DEFAULT (newContent, following_status,
        // follower_count, canSubmit, canPublishAsOwner, autoPublish, default, is_recommended,
        // use_cover_image), so every insert must supply them. The backquotes let the SQL keyword
        // default serve as a column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contentChannel` (`_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `background_image_url` TEXT, `background_color` TEXT, `newContent` INTEGER NOT NULL, `following_status` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `last_viewed_feed_item_id` TEXT, `sort_index` TEXT, `last_published_at` TEXT, `last_content_published_at` TEXT, `canSubmit` INTEGER NOT NULL, `canPublishAsOwner` INTEGER NOT NULL, `autoPublish` INTEGER NOT NULL, `cropped_background_image` TEXT, `default` INTEGER NOT NULL, `feed_filters` TEXT, `is_recommended` INTEGER NOT NULL, `created_at` TEXT, `landing_page_tabs` TEXT, `uploaded_image` TEXT, `cropped_uploaded_image` TEXT, `shareable_url` TEXT, `use_cover_image` INTEGER NOT NULL, `cover_image_url` TEXT, `programIdentifier` TEXT, PRIMARY KEY(`_id`))");
        // A non-unique two-column index with _id first and name second; onValidateSchema compares
        // the column order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_contentChannel__id_name` ON `contentChannel` (`_id`, `name`)");
        // The jobs table holds one row per tag, which is its TEXT primary key. The other four
        // columns are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`tag` TEXT NOT NULL, `jobType` TEXT, `linkUri` TEXT, `contentUri` TEXT, `submitContentModel` TEXT, PRIMARY KEY(`tag`))");
        // The index covers only tag, the key column itself.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_jobs_tag` ON `jobs` (`tag`)");
        // Because bootstrap_type is the key, this table holds at most one row per bootstrap type,
        // unlike assistant_bootstrap_redux below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_bootstrap` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, PRIMARY KEY(`bootstrap_type`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_bootstrap_type` ON `assistant_bootstrap` (`bootstrap_type`)");
        // Here the key is _id, and bootstrap_type is only NOT NULL, so several rows may share a
        // bootstrap type if their _id values differ. position is a required INTEGER and programId
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_bootstrap_redux` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, `position` INTEGER NOT NULL, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // A plain non-unique index on bootstrap_type, so looking up by type does not depend on the
        // _id key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_redux_bootstrap_type` ON `assistant_bootstrap_redux` (`bootstrap_type`)");
        // assistant_action must be non-null but may repeat across rows, because _id alone is the
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_actions_redux` (`assistant_action` TEXT NOT NULL, `endpoint` TEXT, `method` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Same shape as assistant_actions_redux: a required route, three nullable TEXT columns,
        // and _id as the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_deeplinks_redux` (`route` TEXT NOT NULL, `endpoint` TEXT, `type` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // assetKey is required but is not the key; size is the only INTEGER column and may be
        // null; _id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pollButtonAsset` (`assetKey` TEXT NOT NULL, `url` TEXT, `type` TEXT, `size` INTEGER, `updatedAt` TEXT, `programIdentifier` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Both type and program_id must be non-null alongside the id key, and only attributes may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `program_id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
        // The index covers only id, which is already the primary key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sticker_id` ON `sticker` (`id`)");
        // The key is idSlug, not id, so two rows may share an id or a slug as long as their idSlug
        // values differ. All six columns are NOT NULL, including the two INTEGER columns logged
        // and currentProgram.
        db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`idSlug` TEXT NOT NULL, `id` TEXT NOT NULL, `slug` TEXT NOT NULL, `program` TEXT NOT NULL, `logged` INTEGER NOT NULL, `currentProgram` INTEGER NOT NULL, PRIMARY KEY(`idSlug`))");
        // Every column except the _id key may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_empty_inbox` (`title` TEXT, `description` TEXT, `icon` TEXT, `action` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // _id is the only required column; linkToAssistant is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_tlc` (`_id` TEXT NOT NULL, `program_identifier` TEXT, `type` TEXT, `title` TEXT, `description` TEXT, `imageUrl` TEXT, `buttons` TEXT, `actionButton` TEXT, `channels` TEXT, `linkToAssistant` INTEGER, PRIMARY KEY(`_id`))");
        // The key is primaryKey, a column separate from id. id, type and programIdentifier are
        // required, while the backquoted key and value columns and programId may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `featureFlags` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `programIdentifier` TEXT NOT NULL, `key` TEXT, `value` TEXT, `programId` TEXT, PRIMARY KEY(`primaryKey`))");
        // This table is created here but is neither dropped by dropAllTables nor emptied by clearAllTables(), so its row
        // outlives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row, keyed by id 42, so running createAllTables again overwrites
        // that row instead of failing on the primary key. The hash must match the first string
        // passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '302081a68b9d9000f54cb86f4ccfc11c')");
      }

      // RoomOpenHelper calls this when it falls back destructively, before createAllTables
      // rebuilds the same fourteen tables empty. Every row in them is lost.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the same 14 tables that createAllTables creates, then runs the callbacks. room_master_table is
        // not dropped.
        db.execSQL("DROP TABLE IF EXISTS `profileNew`");
        db.execSQL("DROP TABLE IF EXISTS `feed`");
        db.execSQL("DROP TABLE IF EXISTS `contentChannel`");
        db.execSQL("DROP TABLE IF EXISTS `jobs`");
        db.execSQL("DROP TABLE IF EXISTS `assistant_bootstrap`");
        db.execSQL("DROP TABLE IF EXISTS `assistant_bootstrap_redux`");
        db.execSQL("DROP TABLE IF EXISTS `assistant_actions_redux`");
        db.execSQL("DROP TABLE IF EXISTS `assistant_deeplinks_redux`");
        db.execSQL("DROP TABLE IF EXISTS `pollButtonAsset`");
        db.execSQL("DROP TABLE IF EXISTS `sticker`");
        db.execSQL("DROP TABLE IF EXISTS `programs`");
        db.execSQL("DROP TABLE IF EXISTS `assistant_empty_inbox`");
        db.execSQL("DROP TABLE IF EXISTS `assistant_tlc`");
        db.execSQL("DROP TABLE IF EXISTS `featureFlags`");
        // The null check covers a database built with no callbacks registered.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = ApplicationDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            // Each callback is told only after all fourteen drops have run.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so the callbacks see the
      // freshly created, empty tables.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Only the callbacks' onCreate(db) runs here; no table is touched.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = ApplicationDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash, and also after a
      // new file was created or migrated.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keep the opened database and start tracking table changes on it
        ApplicationDataBase_Impl.this.mDatabase = db;
        // Hands this connection to the InvalidationTracker built in createInvalidationTracker, so
        // that changes to the fourteen tracked tables are noticed from now on.
        ApplicationDataBase_Impl.this.internalInitInvalidationTracker(db);
        // Callbacks run last, after mDatabase is set and internalInitInvalidationTracker(db) has run, so they see the database
        // already stored on this object.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = ApplicationDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // RoomOpenHelper calls this after migrations have run and onValidateSchema has passed. It
      // does nothing here, so anything added to it would run after validation.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Runs before any migration step, so that Room's FTS synchronization triggers are removed
      // before migrations alter tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares every table on disk with the schema the entities expect
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The tables are checked in the same order as in createAllTables, and the method returns
        // at the first table that differs, so any later mismatch stays unreported until that one
        // is resolved. The capacity 14 is profileNew's column count.
        final HashMap<String, TableInfo.Column> _columnsProfileNew = new HashMap<String, TableInfo.Column>(14);
        // The arguments mirror the CREATE statement in createAllTables: the boolean is true exactly where the
        // column is NOT NULL, and the number is 1 only on the PRIMARY KEY column. For example, id,
        // which is TEXT NOT NULL and the key, gets true, 1, while groups, which is nullable and
        // not a key, gets false, 0.
        _columnsProfileNew.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProfileNew.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_id", new TableInfo.Column("prof_id", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_userAvatarInfo", new TableInfo.Column("prof_userAvatarInfo", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_name", new TableInfo.Column("prof_name", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_pronouns", new TableInfo.Column("prof_pronouns", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_statusMessage", new TableInfo.Column("prof_statusMessage", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_privateProfile", new TableInfo.Column("prof_privateProfile", "INTEGER", false, 0, null, 1));
        _columnsProfileNew.put("prof_publishingConfiguration", new TableInfo.Column("prof_publishingConfiguration", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_profileFields", new TableInfo.Column("prof_profileFields", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_role", new TableInfo.Column("prof_role", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_federatedIdentifier", new TableInfo.Column("prof_federatedIdentifier", "TEXT", false, 0, null, 1));
        _columnsProfileNew.put("prof_hasFallbackNameValue", new TableInfo.Column("prof_hasFallbackNameValue", "INTEGER", false, 0, null, 1));
        // No table declares a foreign key, in CREATE or here, so every foreign-key set in this
        // method is empty.
        final HashSet _foreignKeysProfileNew = new HashSet(0);
        // The index set is empty because createAllTables creates no index on profileNew.
        final HashSet<TableInfo.Index> _indicesProfileNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileNew = new TableInfo("profileNew", _columnsProfileNew, _foreignKeysProfileNew, _indicesProfileNew);
        // TableInfo.read builds the same kind of description from the table as it exists in the
        // open database.
        final TableInfo _existingProfileNew = TableInfo.read(db, "profileNew");
        // The columns sit in a HashMap, so the order of the put calls above does not matter for
        // this comparison. The column lists inside an Index are Lists, so their order does matter.
        if (!_infoProfileNew.equals(_existingProfileNew)) {
          // The message names the table, the entity class in parentheses, and the expected and
          // found descriptions. RoomOpenHelper turns a false result into an error that carries
          // this text.
          return new RoomOpenHelper.ValidationResult(false, "profileNew(com.weldatra.advodroid.userprofile.data.ProfileData).\n"
                  + " Expected:\n" + _infoProfileNew + "\n"
                  + " Found:\n" + _existingProfileNew);
        }
        // 11 matches the feed columns in createAllTables. featured and cached_feed pass true
        // because they are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(11);
        _columnsFeed.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsFeed.put("filter_type", new TableInfo.Column("filter_type", "TEXT", false, 0, null, 1));
        _columnsFeed.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, 1));
        _columnsFeed.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, 1));
        _columnsFeed.put("content_chanel", new TableInfo.Column("content_chanel", "TEXT", false, 0, null, 1));
        _columnsFeed.put("cached_feed", new TableInfo.Column("cached_feed", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsFeed.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        _columnsFeed.put("feed_item_id", new TableInfo.Column("feed_item_id", "TEXT", false, 0, null, 1));
        _columnsFeed.put("viewedImagesSet", new TableInfo.Column("viewedImagesSet", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFeed = new HashSet(0);
        // Capacity 1 because feed has one index.
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(1);
        // Must agree with the CREATE INDEX in createAllTables: same name, the same four columns in the same
        // order, and one "ASC" per column. Every index in onValidateSchema passes false, and no CREATE INDEX in createAllTables
        // is UNIQUE.
        _indicesFeed.add(new TableInfo.Index("index_feed__id_filter_type_content_chanel_program_id", false, Arrays.asList("_id", "filter_type", "content_chanel", "program_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(db, "feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.weldatra.advodroid.api.model.feed.Feed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // 27 matches the 27 columns of contentChannel in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsContentChannel = new HashMap<String, TableInfo.Column>(27);
        _columnsContentChannel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsContentChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("background_image_url", new TableInfo.Column("background_image_url", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
        // newContent is the first NOT NULL INTEGER column. Each of the nine such columns passes
        // true, and every nullable TEXT column passes false.
        _columnsContentChannel.put("newContent", new TableInfo.Column("newContent", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("following_status", new TableInfo.Column("following_status", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("last_viewed_feed_item_id", new TableInfo.Column("last_viewed_feed_item_id", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("sort_index", new TableInfo.Column("sort_index", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("last_published_at", new TableInfo.Column("last_published_at", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("last_content_published_at", new TableInfo.Column("last_content_published_at", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("canSubmit", new TableInfo.Column("canSubmit", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("canPublishAsOwner", new TableInfo.Column("canPublishAsOwner", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("autoPublish", new TableInfo.Column("autoPublish", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("cropped_background_image", new TableInfo.Column("cropped_background_image", "TEXT", false, 0, null, 1));
        // The map key is the plain name default; the backquotes appear only in the SQL.
        _columnsContentChannel.put("default", new TableInfo.Column("default", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("feed_filters", new TableInfo.Column("feed_filters", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("is_recommended", new TableInfo.Column("is_recommended", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("landing_page_tabs", new TableInfo.Column("landing_page_tabs", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("uploaded_image", new TableInfo.Column("uploaded_image", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("cropped_uploaded_image", new TableInfo.Column("cropped_uploaded_image", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("shareable_url", new TableInfo.Column("shareable_url", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("use_cover_image", new TableInfo.Column("use_cover_image", "INTEGER", true, 0, null, 1));
        _columnsContentChannel.put("cover_image_url", new TableInfo.Column("cover_image_url", "TEXT", false, 0, null, 1));
        _columnsContentChannel.put("programIdentifier", new TableInfo.Column("programIdentifier", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysContentChannel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesContentChannel = new HashSet<TableInfo.Index>(1);
        // _id comes before name, as in the CREATE INDEX statement, and one "ASC" is given per
        // column.
        _indicesContentChannel.add(new TableInfo.Index("index_contentChannel__id_name", false, Arrays.asList("_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoContentChannel = new TableInfo("contentChannel", _columnsContentChannel, _foreignKeysContentChannel, _indicesContentChannel);
        final TableInfo _existingContentChannel = TableInfo.read(db, "contentChannel");
        if (!_infoContentChannel.equals(_existingContentChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "contentChannel(com.weldatra.advodroid.api.model.channels.ContentChannel).\n"
                  + " Expected:\n" + _infoContentChannel + "\n"
                  + " Found:\n" + _existingContentChannel);
        }
        // In jobs, tag is the key, so it alone gets true with position 1; the other four columns
        // pass false, 0.
        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(5);
        _columnsJobs.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        _columnsJobs.put("jobType", new TableInfo.Column("jobType", "TEXT", false, 0, null, 1));
        _columnsJobs.put("linkUri", new TableInfo.Column("linkUri", "TEXT", false, 0, null, 1));
        _columnsJobs.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, 1));
        _columnsJobs.put("submitContentModel", new TableInfo.Column("submitContentModel", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysJobs = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesJobs = new HashSet<TableInfo.Index>(1);
        // index_jobs_tag covers only tag, matching its CREATE INDEX.
        _indicesJobs.add(new TableInfo.Index("index_jobs_tag", false, Arrays.asList("tag"), Arrays.asList("ASC")));
        final TableInfo _infoJobs = new TableInfo("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
        final TableInfo _existingJobs = TableInfo.read(db, "jobs");
        if (!_infoJobs.equals(_existingJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "jobs(com.weldatra.advodroid.model.UploadContentJobModel).\n"
                  + " Expected:\n" + _infoJobs + "\n"
                  + " Found:\n" + _existingJobs);
        }
        // In assistant_bootstrap, bootstrap_type is both the key (position 1) and the indexed
        // column.
        final HashMap<String, TableInfo.Column> _columnsAssistantBootstrap = new HashMap<String, TableInfo.Column>(2);
        _columnsAssistantBootstrap.put("bootstrap_type", new TableInfo.Column("bootstrap_type", "TEXT", true, 1, null, 1));
        _columnsAssistantBootstrap.put("bootstrap_data", new TableInfo.Column("bootstrap_data", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAssistantBootstrap = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAssistantBootstrap = new HashSet<TableInfo.Index>(1);
        _indicesAssistantBootstrap.add(new TableInfo.Index("index_assistant_bootstrap_bootstrap_type", false, Arrays.asList("bootstrap_type"), Arrays.asList("ASC")));
        final TableInfo _infoAssistantBootstrap = new TableInfo("assistant_bootstrap", _columnsAssistantBootstrap, _foreignKeysAssistantBootstrap, _indicesAssistantBootstrap);
        final TableInfo _existingAssistantBootstrap = TableInfo.read(db, "assistant_bootstrap");
        if (!_infoAssistantBootstrap.equals(_existingAssistantBootstrap)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_bootstrap(com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntity).\n"
                  + " Expected:\n" + _infoAssistantBootstrap + "\n"
                  + " Found:\n" + _existingAssistantBootstrap);
        }
        final HashMap<String, TableInfo.Column> _columnsAssistantBootstrapRedux = new HashMap<String, TableInfo.Column>(5);
        // In the redux table, bootstrap_type is NOT NULL (true) but not part of the key (0); _id
        // below holds position 1.
        _columnsAssistantBootstrapRedux.put("bootstrap_type", new TableInfo.Column("bootstrap_type", "TEXT", true, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("bootstrap_data", new TableInfo.Column("bootstrap_data", "TEXT", false, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantBootstrapRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysAssistantBootstrapRedux = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAssistantBootstrapRedux = new HashSet<TableInfo.Index>(1);
        _indicesAssistantBootstrapRedux.add(new TableInfo.Index("index_assistant_bootstrap_redux_bootstrap_type", false, Arrays.asList("bootstrap_type"), Arrays.asList("ASC")));
        final TableInfo _infoAssistantBootstrapRedux = new TableInfo("assistant_bootstrap_redux", _columnsAssistantBootstrapRedux, _foreignKeysAssistantBootstrapRedux, _indicesAssistantBootstrapRedux);
        final TableInfo _existingAssistantBootstrapRedux = TableInfo.read(db, "assistant_bootstrap_redux");
        if (!_infoAssistantBootstrapRedux.equals(_existingAssistantBootstrapRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_bootstrap_redux(com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux).\n"
                  + " Expected:\n" + _infoAssistantBootstrapRedux + "\n"
                  + " Found:\n" + _existingAssistantBootstrapRedux);
        }
        // assistant_action passes true, 0: it is required but not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAssistantActionsRedux = new HashMap<String, TableInfo.Column>(5);
        _columnsAssistantActionsRedux.put("assistant_action", new TableInfo.Column("assistant_action", "TEXT", true, 0, null, 1));
        _columnsAssistantActionsRedux.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, 1));
        _columnsAssistantActionsRedux.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, 1));
        _columnsAssistantActionsRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantActionsRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysAssistantActionsRedux = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAssistantActionsRedux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantActionsRedux = new TableInfo("assistant_actions_redux", _columnsAssistantActionsRedux, _foreignKeysAssistantActionsRedux, _indicesAssistantActionsRedux);
        final TableInfo _existingAssistantActionsRedux = TableInfo.read(db, "assistant_actions_redux");
        if (!_infoAssistantActionsRedux.equals(_existingAssistantActionsRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_actions_redux(com.weldatra.advodroid.api.model.assistant.AssistantActions).\n"
                  + " Expected:\n" + _infoAssistantActionsRedux + "\n"
                  + " Found:\n" + _existingAssistantActionsRedux);
        }
        // Same layout as assistant_actions_redux, with route in place of assistant_action.
        final HashMap<String, TableInfo.Column> _columnsAssistantDeeplinksRedux = new HashMap<String, TableInfo.Column>(5);
        _columnsAssistantDeeplinksRedux.put("route", new TableInfo.Column("route", "TEXT", true, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantDeeplinksRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysAssistantDeeplinksRedux = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAssistantDeeplinksRedux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantDeeplinksRedux = new TableInfo("assistant_deeplinks_redux", _columnsAssistantDeeplinksRedux, _foreignKeysAssistantDeeplinksRedux, _indicesAssistantDeeplinksRedux);
        final TableInfo _existingAssistantDeeplinksRedux = TableInfo.read(db, "assistant_deeplinks_redux");
        if (!_infoAssistantDeeplinksRedux.equals(_existingAssistantDeeplinksRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_deeplinks_redux(com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute).\n"
                  + " Expected:\n" + _infoAssistantDeeplinksRedux + "\n"
                  + " Found:\n" + _existingAssistantDeeplinksRedux);
        }
        final HashMap<String, TableInfo.Column> _columnsPollButtonAsset = new HashMap<String, TableInfo.Column>(7);
        // assetKey passes true, 0, and size is an INTEGER that passes false because the column is
        // nullable.
        _columnsPollButtonAsset.put("assetKey", new TableInfo.Column("assetKey", "TEXT", true, 0, null, 1));
        _columnsPollButtonAsset.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPollButtonAsset.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPollButtonAsset.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsPollButtonAsset.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsPollButtonAsset.put("programIdentifier", new TableInfo.Column("programIdentifier", "TEXT", false, 0, null, 1));
        _columnsPollButtonAsset.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysPollButtonAsset = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPollButtonAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPollButtonAsset = new TableInfo("pollButtonAsset", _columnsPollButtonAsset, _foreignKeysPollButtonAsset, _indicesPollButtonAsset);
        final TableInfo _existingPollButtonAsset = TableInfo.read(db, "pollButtonAsset");
        if (!_infoPollButtonAsset.equals(_existingPollButtonAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "pollButtonAsset(com.weldatra.advodroid.api.model.AssetButton).\n"
                  + " Expected:\n" + _infoPollButtonAsset + "\n"
                  + " Found:\n" + _existingPollButtonAsset);
        }
        // In sticker, id, type and program_id pass true; only id carries position 1.
        final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(4);
        _columnsSticker.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSticker.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSticker.put("program_id", new TableInfo.Column("program_id", "TEXT", true, 0, null, 1));
        _columnsSticker.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSticker = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(1);
        _indicesSticker.add(new TableInfo.Index("index_sticker_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSticker = new TableInfo("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final TableInfo _existingSticker = TableInfo.read(db, "sticker");
        if (!_infoSticker.equals(_existingSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker(com.weldatra.advodroid.api.model.stickers.Sticker).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(6);
        // Only idSlug carries position 1. A composite key would number its columns 1, 2 and so on.
        _columnsPrograms.put("idSlug", new TableInfo.Column("idSlug", "TEXT", true, 1, null, 1));
        _columnsPrograms.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsPrograms.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsPrograms.put("program", new TableInfo.Column("program", "TEXT", true, 0, null, 1));
        _columnsPrograms.put("logged", new TableInfo.Column("logged", "INTEGER", true, 0, null, 1));
        _columnsPrograms.put("currentProgram", new TableInfo.Column("currentProgram", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPrograms = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        final TableInfo _existingPrograms = TableInfo.read(db, "programs");
        if (!_infoPrograms.equals(_existingPrograms)) {
          return new RoomOpenHelper.ValidationResult(false, "programs(com.weldatra.advodroid.model.ProgramData).\n"
                  + " Expected:\n" + _infoPrograms + "\n"
                  + " Found:\n" + _existingPrograms);
        }
        final HashMap<String, TableInfo.Column> _columnsAssistantEmptyInbox = new HashMap<String, TableInfo.Column>(6);
        // In assistant_empty_inbox, only _id passes true; title through programId are nullable.
        _columnsAssistantEmptyInbox.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAssistantEmptyInbox.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAssistantEmptyInbox.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsAssistantEmptyInbox.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsAssistantEmptyInbox.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        _columnsAssistantEmptyInbox.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysAssistantEmptyInbox = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAssistantEmptyInbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantEmptyInbox = new TableInfo("assistant_empty_inbox", _columnsAssistantEmptyInbox, _foreignKeysAssistantEmptyInbox, _indicesAssistantEmptyInbox);
        final TableInfo _existingAssistantEmptyInbox = TableInfo.read(db, "assistant_empty_inbox");
        if (!_infoAssistantEmptyInbox.equals(_existingAssistantEmptyInbox)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_empty_inbox(com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction).\n"
                  + " Expected:\n" + _infoAssistantEmptyInbox + "\n"
                  + " Found:\n" + _existingAssistantEmptyInbox);
        }
        final HashMap<String, TableInfo.Column> _columnsAssistantTlc = new HashMap<String, TableInfo.Column>(10);
        _columnsAssistantTlc.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsAssistantTlc.put("program_identifier", new TableInfo.Column("program_identifier", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("actionButton", new TableInfo.Column("actionButton", "TEXT", false, 0, null, 1));
        _columnsAssistantTlc.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, 1));
        // linkToAssistant passes false, matching the nullable INTEGER in its CREATE statement.
        _columnsAssistantTlc.put("linkToAssistant", new TableInfo.Column("linkToAssistant", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysAssistantTlc = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAssistantTlc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantTlc = new TableInfo("assistant_tlc", _columnsAssistantTlc, _foreignKeysAssistantTlc, _indicesAssistantTlc);
        final TableInfo _existingAssistantTlc = TableInfo.read(db, "assistant_tlc");
        if (!_infoAssistantTlc.equals(_existingAssistantTlc)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_tlc(com.weldatra.advodroid.ui.common.TLCItemDataEntity).\n"
                  + " Expected:\n" + _infoAssistantTlc + "\n"
                  + " Found:\n" + _existingAssistantTlc);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatureFlags = new HashMap<String, TableInfo.Column>(7);
        // primaryKey holds position 1; id, type and programIdentifier pass true, 0 because they
        // are required without being keys.
        _columnsFeatureFlags.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
        _columnsFeatureFlags.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsFeatureFlags.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFeatureFlags.put("programIdentifier", new TableInfo.Column("programIdentifier", "TEXT", true, 0, null, 1));
        _columnsFeatureFlags.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsFeatureFlags.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsFeatureFlags.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFeatureFlags = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFeatureFlags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureFlags = new TableInfo("featureFlags", _columnsFeatureFlags, _foreignKeysFeatureFlags, _indicesFeatureFlags);
        final TableInfo _existingFeatureFlags = TableInfo.read(db, "featureFlags");
        if (!_infoFeatureFlags.equals(_existingFeatureFlags)) {
          return new RoomOpenHelper.ValidationResult(false, "featureFlags(com.weldatra.advodroid.model.FeatureFlag).\n"
                  + " Expected:\n" + _infoFeatureFlags + "\n"
                  + " Found:\n" + _existingFeatureFlags);
        }
        // Reached only when all fourteen tables matched, so a success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "302081a68b9d9000f54cb86f4ccfc11c", "8523499047b3c1f56327d2a0ace91a78");
    // The helper configuration takes the context and file name from Room's configuration and sends
    // open events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqlite3HelperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory chosen in the configuration builds the concrete helper, and Room opens the file
    // through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqlite3HelperConfig);
    return _helper;
  }

  /**
   * The schema has no FTS shadow tables and no views, so both maps below are empty.
   */
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 14 names must stay in step with the tables created in createAllTables, dropped in dropAllTables and emptied in
    // clearAllTables(). A table left out here is not reported as changed by the InvalidationTracker.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "profileNew","feed","contentChannel","jobs","assistant_bootstrap","assistant_bootstrap_redux","assistant_actions_redux","assistant_deeplinks_redux","pollButtonAsset","sticker","programs","assistant_empty_inbox","assistant_tlc","featureFlags");
  }

  /**
   * Empties all fourteen tables in one transaction while keeping their structure, their indexes
   * and the room_master_table row. It then checkpoints and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // super.assertNotMainThread() runs before the try, so if it throws, none of the steps in the finally block run.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which runs the
    // open-helper callbacks above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction() sits inside the try, so super.endTransaction() in the finally still runs even when beginTransaction()
      // throws.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the DELETE statements does not change
      // the result.
      _db.execSQL("DELETE FROM `profileNew`");
      _db.execSQL("DELETE FROM `feed`");
      _db.execSQL("DELETE FROM `contentChannel`");
      _db.execSQL("DELETE FROM `jobs`");
      _db.execSQL("DELETE FROM `assistant_bootstrap`");
      _db.execSQL("DELETE FROM `assistant_bootstrap_redux`");
      _db.execSQL("DELETE FROM `assistant_actions_redux`");
      _db.execSQL("DELETE FROM `assistant_deeplinks_redux`");
      _db.execSQL("DELETE FROM `pollButtonAsset`");
      _db.execSQL("DELETE FROM `sticker`");
      _db.execSQL("DELETE FROM `programs`");
      _db.execSQL("DELETE FROM `assistant_empty_inbox`");
      _db.execSQL("DELETE FROM `assistant_tlc`");
      _db.execSQL("DELETE FROM `featureFlags`");
      // An exception from any DELETE skips this line, and endTransaction then rolls back every
      // delete, leaving all fourteen tables as they were.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file before VACUUM when
      // write-ahead logging is on. The returned cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when inTransaction() returns false. It rebuilds the database file so that the pages
      // freed by the deletes are given back.
      if (!_db.inTransaction()) {
        // SQLite does not allow VACUUM inside an open transaction. So when clearAllTables runs
        // within an outer transaction, the deletes still happen and only the compaction is
        // skipped.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO type to the converter classes it needs, in fourteen entries, each list taken
   * from a static method on a DAO class. Room checks that an instance of every listed class was
   * supplied when the database was built.
   */
  @Override
  public Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TlcStore.class, FeedDao.getRequiredConverters());
    _typeConvertersMap.put(AbstractChannelDao.class, ContentChannelDao.getRequiredConverters());
    _typeConvertersMap.put(BaseJobDao.class, JobDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AbstractItemStore.class, AssistantBaseDao.emptyList());
    _typeConvertersMap.put(BootstrapDaoBase.class, AssistantBootstrapDao.emptyList());
    _typeConvertersMap.put(AssistantActionsStore.class, AssistantActionsDao.getRequiredConverters());
    _typeConvertersMap.put(DeeplinkRouteDao.class, AssistantDeeplinkDao.getRequiredConverters());
    _typeConvertersMap.put(AbstractEmptyInboxDao.class, AssistantEmptyInboxDao.getRequiredConverters());
    _typeConvertersMap.put(AssetButtonsHandler.class, PollButtonAssetDao.requiredConverters());
    _typeConvertersMap.put(StickerDaoBase.class, StickerDao.getRequiredConverters());
    _typeConvertersMap.put(AssetDataSource.class, ProfileDaoImpl.getEmptyList());
    _typeConvertersMap.put(ProgramDataStore.class, ProgramDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TlcRepository.class, AssistantTlcDao.emptyList());
    _typeConvertersMap.put(AbstractFeatureFlagDao.class, FeatureFlagDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no auto-migration specs are declared.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so an older file can reach version 24 only through migrations added on
   * the builder or a destructive fallback.
   */
  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  /**
   * Uses double-checked locking. The unlocked read returns the cached DAO on the fast path, and
   * the second null check inside synchronized stops two threads that both saw null from each
   * building an object. Example: threads A and B both pass the first check; A takes the lock and
   * builds the AssistantActionsDao; B then finds the field set and returns A's object.
   */
  @Override
  public AssistantActionsStore getChannelDao() {
    if (null != this.contentChannelDao) {
      return this.contentChannelDao;
    }
    synchronized(this) {
      if(null == this.contentChannelDao) {
        this.contentChannelDao = new AssistantActionsDao(this);
      }
      return this.contentChannelDao;
    }
  }

  /**
   * Same pattern as getChannelDao. It builds an AssistantBootstrapDao on the first call and caches
   * it in feedDao.
   */
  @Override
  public BootstrapDaoBase getFeedDao() {
    if (null != this.feedDao) {
      return this.feedDao;
    }
    // Every getter locks on this database object, so first calls to different getters also wait
    // for one another briefly.
    synchronized(this) {
      if(null == this.feedDao) {
        this.feedDao = new AssistantBootstrapDao(this);
      }
      return this.feedDao;
    }
  }

  /**
   * Same pattern, building a FeedDao into programDao on the first call.
   */
  @Override
  public TlcStore getProgramDao() {
    if (null != this.programDao) {
      return this.programDao;
    }
    synchronized(this) {
      if(null == this.programDao) {
        this.programDao = new FeedDao(this);
      }
      return this.programDao;
    }
  }

  /**
   * Same pattern, building a ContentChannelDao into profileDao on the first call.
   */
  @Override
  public AbstractChannelDao getAssistantDao() {
    if (null != this.profileDao) {
      return this.profileDao;
    }
    synchronized(this) {
      if(null == this.profileDao) {
        this.profileDao = new ContentChannelDao(this);
      }
      return this.profileDao;
    }
  }

  /**
   * Same pattern, building an AssistantDeeplinkDao into jobDao on the first call.
   */
  @Override
  public DeeplinkRouteDao getContentDao() {
    if (null != this.jobDao) {
      return this.jobDao;
    }
    synchronized(this) {
      if(null == this.jobDao) {
        this.jobDao = new AssistantDeeplinkDao(this);
      }
      return this.jobDao;
    }
  }

  /**
   * Same pattern, building a JobDaoImpl into stickerDao on the first call.
   */
  @Override
  public BaseJobDao getSessionDao() {
    if (null != this.stickerDao) {
      return this.stickerDao;
    }
    synchronized(this) {
      if(null == this.stickerDao) {
        this.stickerDao = new JobDaoImpl(this);
      }
      return this.stickerDao;
    }
  }

  /**
   * Same pattern, building an AssistantEmptyInboxDao into assetDao on the first call.
   */
  @Override
  public AbstractEmptyInboxDao getFlagDao() {
    if (null != this.assetDao) {
      return this.assetDao;
    }
    synchronized(this) {
      if(null == this.assetDao) {
        this.assetDao = new AssistantEmptyInboxDao(this);
      }
      return this.assetDao;
    }
  }

  /**
   * Same pattern, building a FeatureFlagDaoImpl into assistantReduxDao on the first call.
   */
  @Override
  public AbstractFeatureFlagDao getAssetDao() {
    if (null != this.assistantReduxDao) {
      return this.assistantReduxDao;
    }
    synchronized(this) {
      if(null == this.assistantReduxDao) {
        this.assistantReduxDao = new FeatureFlagDaoImpl(this);
      }
      return this.assistantReduxDao;
    }
  }

  /**
   * Same pattern, building an AssistantTlcDao into deeplinkDao on the first call.
   */
  @Override
  public TlcRepository getTabDao() {
    if (null != this.deeplinkDao) {
      return this.deeplinkDao;
    }
    synchronized(this) {
      if(null == this.deeplinkDao) {
        this.deeplinkDao = new AssistantTlcDao(this);
      }
      return this.deeplinkDao;
    }
  }

  /**
   * Same pattern, building a PollButtonAssetDao into bootstrapDao on the first call.
   */
  @Override
  public AssetButtonsHandler getProgramEntityDao() {
    if (null != this.bootstrapDao) {
      return this.bootstrapDao;
    }
    synchronized(this) {
      if(null == this.bootstrapDao) {
        this.bootstrapDao = new PollButtonAssetDao(this);
      }
      return this.bootstrapDao;
    }
  }

  /**
   * Same pattern, building a StickerDao into featureFlagDao on the first call.
   */
  @Override
  public StickerDaoBase getButtonDao() {
    if (null != this.featureFlagDao) {
      return this.featureFlagDao;
    }
    synchronized(this) {
      if(null == this.featureFlagDao) {
        this.featureFlagDao = new StickerDao(this);
      }
      return this.featureFlagDao;
    }
  }

  /**
   * Same pattern, building a ProfileDaoImpl into emptyInboxDao on the first call.
   */
  @Override
  public AssetDataSource getPollDao() {
    if (null != this.emptyInboxDao) {
      return this.emptyInboxDao;
    }
    synchronized(this) {
      if(null == this.emptyInboxDao) {
        this.emptyInboxDao = new ProfileDaoImpl(this);
      }
      return this.emptyInboxDao;
    }
  }

  /**
   * Same pattern, building a ProgramDaoImpl into tlcDao on the first call. Later calls return that
   * object without locking.
   */
  @Override
  public ProgramDataStore getChannelDetailDao() {
    if (null != this.tlcDao) {
      return this.tlcDao;
    }
    synchronized(this) {
      if(null == this.tlcDao) {
        this.tlcDao = new ProgramDaoImpl(this);
      }
      return this.tlcDao;
    }
  }
}
