/*
 * Stores Feed objects in the SQLite `feed` table and reads them back, mapping eleven columns to
 * Feed fields and turning the attributes and viewed-images values into strings through the shared
 * converter. Whole-Feed writes go through four entity adapters, while filtered deletes use shared
 * single statements that each method acquires, binds, runs and releases. Blocking methods begin
 * and end their own transaction on the calling thread, and Continuation-taking methods hand a
 * Callable to Room's coroutine helpers. Reads return a list, a LiveData that re-queries when
 * `feed` changes, or a paging source over a query bound once. Each method's effect follows from
 * its SQL, noted on the method, not from its name.
 */
package app.assistant3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

/**
 * Room-style data access for the `feed` table. Every write, delete and query here goes through
 * `database`. Each prepared statement or adapter is built once in the constructor and reused for
 * the life of this object.
 */
public final class TlcStore_Impl extends TlcStore {
    /**
     * The Room database every adapter, shared statement, LiveData and paging source here is built
     * on; each transaction below is begun, marked successful and ended on it.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Used by delete(Feed...): one DELETE per Feed, matched on `_id` alone.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Same binding as insertReplaceAdapter, but with INSERT OR IGNORE. In SQLite a row that hits a
     * uniqueness conflict is skipped and the existing row is kept unchanged.
     */
    public final androidx.room.EntityInsertionAdapter insertIgnoreAdapter;

    /**
     * INSERT OR REPLACE: in SQLite a conflicting row is deleted and the new one inserted, so every
     * column of the stored row comes from the new Feed. Columns the caller left null overwrite
     * earlier values.
     */
    public final androidx.room.EntityInsertionAdapter insertReplaceAdapter;

    /**
     * Used by update(Feed...) and deleteAll(List). Each Feed overwrites all eleven columns of the
     * row whose `_id` equals its key.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAbortAdapter;

    /**
     * Built with the same twelve-placeholder binding as updateAbortAdapter; only the conflict
     * clause in its SQL differs.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateReplaceAdapter;

    /**
     * Used only by saveTlc. Its SQL groups as `content_chanel = ? OR ((cached_feed = 1 AND
     * content_chanel IS NOT NULL) AND program_id == ?)`, so programId limits only the second branch.
     */
    public final androidx.room.SharedSQLiteStatement deleteByContentChannelStatement;

    /**
     * Used by deleteOldTlc. feed_item_id is not the primary key, so one argument can remove
     * several rows.
     */
    public final androidx.room.SharedSQLiteStatement deleteByFeedItemIdStatement;

    /**
     * Used by insertTlc. It matches on both filter_type and program_id and ignores the cache flag.
     */
    public final androidx.room.SharedSQLiteStatement deleteByFilterTypeAndProgramStatement;

    /**
     * Same rows as deleteByFilterTypeAndProgramStatement, because `=` and `==` compare alike in
     * SQLite.
     */
    public final androidx.room.SharedSQLiteStatement deleteByFilterTypeAndProgramIdStatement;

    /**
     * Used by fetchTlc. Its SQL text is the same as deleteByFilterTypeStatement, but each object
     * holds its own compiled statement.
     */
    public final androidx.room.SharedSQLiteStatement deleteByFilterTypeOnlyStatement;

    /**
     * DELETE by filter_type alone, whatever the program or cache flag of the row.
     */
    public final androidx.room.SharedSQLiteStatement deleteByFilterTypeStatement;

    /**
     * Used by deleteByKey.
     */
    public final androidx.room.SharedSQLiteStatement deleteByProgramStatement;

    /**
     * Used by clearAll; its SQL has no placeholders, so nothing is ever bound on it.
     */
    public final androidx.room.SharedSQLiteStatement deleteCachedStatement;

    /**
     * Narrower than deleteByFilterTypeAndProgramStatement: only rows with cached_feed = 1 are
     * removed.
     */
    public final androidx.room.SharedSQLiteStatement deleteCachedByFilterAndProgramStatement;

    /**
     * Placeholder 1 takes the attributes string and placeholder 2 the feed_item_id, so every row
     * sharing that feed item id receives the same attributes value.
     */
    public final androidx.room.SharedSQLiteStatement updateAttributesStatement;

    /**
     * One converter per DAO, shared by every binder and row reader. The string form written for
     * `attributes` and `viewedImagesSet` must be one that the matching `...FromString` call can
     * read back.
     */
    public final com.weldatra.advodroid.dataprovider.RoomTypeConverter converter = new com.weldatra.advodroid.dataprovider.RoomTypeConverter();

    /**
     * Only builds objects: Room compiles a statement's SQL when it is first acquired, so nothing
     * here touches the database yet. The converter field is initialised before this body runs, so
     * the binders created here can already use it.
     */
    public TlcStore_Impl(final androidx.room.RoomDatabase __db) {
        super();
        this.database = __db;
        // Used by insertFeedArrayInTransaction, insertAllSuspend, insertAll and __insertArray,
        // which all write whole Feeds and let a key conflict replace the stored row.
        this.insertReplaceAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indices used in bindFeed, 1 through
                // 11. Adding or moving a column means renumbering every bind below, in all four
                // adapters that share this list.
                return "INSERT OR REPLACE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object obj) {
                // The adapter hands the entity over as Object; anything but a Feed fails this cast
                // with ClassCastException, and a null entity fails on the first getter call in
                // bindFeed.
                this.bindFeed(statement, ((com.weldatra.advodroid.api.model.feed.Feed)obj));
            }

            public void bindFeed(androidx.sqlite.db.SupportSQLiteStatement statement, com.weldatra.advodroid.api.model.feed.Feed value) {
                // `_tmp` is reused for both boolean columns, featured at index 3 and cached_feed
                // at index 7.
                int _tmp;
                // Each nullable string goes through bindNull because Android's bindString rejects
                // a null value with IllegalArgumentException; the same pattern repeats for every
                // string column and in every adapter below.
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                if (value.getFilterType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilterType());
                }
                // Booleans are stored as 1 or 0. The `cached_feed = 1` filters in the delete
                // statements therefore match exactly the rows written with isCachedFeed() true.
                _tmp = value.isFeatured() ? 1 : 0;
                // A Feed with featured true stores 1 at index 3 and false stores 0; the read paths
                // turn any nonzero value back into true, so the round trip keeps the flag.
                statement.bindLong(3, _tmp);
                if (value.getProgramId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProgramId());
                }
                if (value.getPublishedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPublishedAt());
                }
                if (value.getContentChanel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContentChanel());
                }
                // `_tmp` has already been bound for featured, so overwriting it here cannot change
                // index 3: featured true with cached false stores 1 and 0.
                _tmp = value.isCachedFeed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                // The converter may return null for the attributes value, so its result is checked
                // here rather than value.getAttributes() itself.
                final String _tmp_1 = converter.attributesToString(value.getAttributes());
                // A null from the converter stores NULL in attributes, and the read paths later
                // hand that NULL back to attributesFromString as a null string.
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (value.getFeedItemId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFeedItemId());
                }
                // viewedImagesSet follows the attributes pattern: the converter's string, or NULL
                // when the converter returns null, at index 11.
                final String _tmp_2 = converter.integerSetToString(value.getViewedImagesSet());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
            }
        };
        // Binding must stay identical to insertReplaceAdapter; only the conflict clause differs.
        this.insertIgnoreAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // Used only by insertAndReturnId. When an existing row blocks the insert, SQLite
                // skips it, the stored row stays as it was, and the insert reports -1 instead of a
                // row id.
                return "INSERT OR IGNORE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object obj) {
                // Same cast and null behaviour as the bind of insertReplaceAdapter.
                this.bindFeed(statement, ((com.weldatra.advodroid.api.model.feed.Feed)obj));
            }

            public void bindFeed(androidx.sqlite.db.SupportSQLiteStatement statement, com.weldatra.advodroid.api.model.feed.Feed value) {
                int _tmp;
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                if (value.getFilterType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilterType());
                }
                _tmp = value.isFeatured() ? 1 : 0;
                statement.bindLong(3, _tmp);
                if (value.getProgramId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProgramId());
                }
                if (value.getPublishedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPublishedAt());
                }
                if (value.getContentChanel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContentChanel());
                }
                _tmp = value.isCachedFeed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                // Converter output is bound exactly as in insertReplaceAdapter, so a row written
                // by either adapter reads back the same.
                final String _tmp_1 = converter.attributesToString(value.getAttributes());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (value.getFeedItemId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFeedItemId());
                }
                final String _tmp_2 = converter.integerSetToString(value.getViewedImagesSet());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
            }
        };
        // Only the primary key is bound. Every other field of the Feed is ignored, and a Feed with
        // no matching `_id` deletes nothing.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Only `_id` decides the match; a Feed whose other fields differ from the stored
                // row still removes that row.
                return "DELETE FROM `feed` WHERE `_id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object obj) {
                this.bindFeed(statement, ((com.weldatra.advodroid.api.model.feed.Feed)obj));
            }

            public void bindFeed(androidx.sqlite.db.SupportSQLiteStatement statement, com.weldatra.advodroid.api.model.feed.Feed value) {
                // A null key binds NULL, and `_id = NULL` is never true in SQL, so a Feed without
                // a key deletes nothing.
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
            }
        };
        // UPDATE OR ABORT: in SQLite a constraint violation aborts this statement and undoes its
        // own changes. A Feed whose `_id` is not in the table updates no row and adds none.
        this.updateAbortAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The SET list binds 1 through 11 in the same order as the insert column list. The
                // twelfth placeholder is the WHERE key.
                return "UPDATE OR ABORT `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object obj) {
                // handleMultiple calls this once per element, so every element of the batch must
                // be a Feed.
                this.bindFeed(statement, ((com.weldatra.advodroid.api.model.feed.Feed)obj));
            }

            public void bindFeed(androidx.sqlite.db.SupportSQLiteStatement statement, com.weldatra.advodroid.api.model.feed.Feed value) {
                int _tmp;
                // Index 1 writes the key back as the new `_id`; since index 12 carries the same
                // key, the matched row keeps its id.
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                if (value.getFilterType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilterType());
                }
                _tmp = value.isFeatured() ? 1 : 0;
                statement.bindLong(3, _tmp);
                if (value.getProgramId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProgramId());
                }
                if (value.getPublishedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPublishedAt());
                }
                if (value.getContentChanel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContentChanel());
                }
                _tmp = value.isCachedFeed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                // Attributes are rewritten on every update; the stored value becomes whatever the
                // converter returns for this Feed, including NULL.
                final String _tmp_1 = converter.attributesToString(value.getAttributes());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (value.getFeedItemId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFeedItemId());
                }
                final String _tmp_2 = converter.integerSetToString(value.getViewedImagesSet());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                // The primary key is bound twice: once as the new `_id` value and once to locate
                // the row. For a Feed with key "a", the row with `_id` "a" is updated and its
                // `_id` stays "a".
                if (value.getPrimaryKey() == null) {
                    // With a null key the WHERE clause becomes `_id = NULL`, which matches no row,
                    // so such a Feed updates nothing.
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPrimaryKey());
                }
            }
        };
        // UPDATE OR REPLACE: in SQLite, rows that would conflict with the updated values are
        // deleted rather than the update failing.
        this.updateReplaceAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Same SET list and WHERE key as updateAbortAdapter, so the binding below must
                // keep the identical twelve indices.
                return "UPDATE OR REPLACE `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object obj) {
                // Cast as in the other adapters; a non-Feed element throws ClassCastException.
                this.bindFeed(statement, ((com.weldatra.advodroid.api.model.feed.Feed)obj));
            }

            public void bindFeed(androidx.sqlite.db.SupportSQLiteStatement statement, com.weldatra.advodroid.api.model.feed.Feed value) {
                int _tmp;
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                if (value.getFilterType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilterType());
                }
                _tmp = value.isFeatured() ? 1 : 0;
                statement.bindLong(3, _tmp);
                if (value.getProgramId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProgramId());
                }
                if (value.getPublishedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPublishedAt());
                }
                if (value.getContentChanel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContentChanel());
                }
                _tmp = value.isCachedFeed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                final String _tmp_1 = converter.attributesToString(value.getAttributes());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (value.getFeedItemId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFeedItemId());
                }
                final String _tmp_2 = converter.integerSetToString(value.getViewedImagesSet());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                // Same double binding of the primary key as in updateAbortAdapter. The WHERE match
                // uses index 12.
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPrimaryKey());
                }
            }
        };
        this.deleteByFilterTypeStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row with the given filter_type across programs and cache states; a
                // null argument matches nothing.
                return "DELETE FROM feed WHERE filter_type = ?";
            }
        };
        this.deleteCachedByFilterAndProgramStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With filter "f" and program "p", a row (f, cached 1, p) is removed, while (f,
                // cached 0, p) and (f, cached 1, q) stay.
                return "DELETE FROM feed WHERE filter_type = ? AND cached_feed = 1 AND program_id = ?";
            }
        };
        this.deleteCachedStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no placeholders, callers only acquire, run and release this statement.
                return "DELETE FROM feed WHERE cached_feed = 1";
            }
        };
        // Traced with channel "c" and program "p": a row with channel "c" in program "q" goes by
        // the first branch; a cached row with channel "d" in program "p" goes by the second; an
        // uncached row with channel "d" in program "p" stays.
        this.deleteByContentChannelStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // AND binds tighter than OR here. A row whose content_chanel equals the first
                // argument is deleted regardless of program_id.
                return "DELETE FROM feed WHERE content_chanel = ? OR (cached_feed = 1 AND content_chanel IS NOT NULL) AND program_id == ?";
            }
        };
        this.deleteByFilterTypeOnlyStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM feed WHERE filter_type = ?";
            }
        };
        this.deleteByFilterTypeAndProgramStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on both filter_type and program_id, whether or not the row is cached.
                return "DELETE FROM feed WHERE filter_type = ? AND program_id == ?";
            }
        };
        // Every row of the program goes, whatever its filter_type, channel or cache flag; a null
        // program id matches no row.
        this.deleteByProgramStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM feed WHERE program_id = ?";
            }
        };
        this.deleteByFeedItemIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // For "x", all rows with feed_item_id "x" go together, whatever their `_id`
                // values.
                return "DELETE FROM feed WHERE feed_item_id = ?";
            }
        };
        this.updateAttributesStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The attributes argument must be in the same string form attributesToString
                // produces, since every read path parses this column with attributesFromString.
                return "UPDATE feed SET attributes =? WHERE feed_item_id =?";
            }
        };
        this.deleteByFilterTypeAndProgramIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM feed WHERE filter_type = ? AND program_id = ?";
            }
        };
    }

    /**
     * Collections.emptyList() is immutable and shared. Callers that add to the result get
     * UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Private bridge so the lambda in refreshTlc can reach the superclass implementation.
     */
    private Object upsertFeedsImpl(final List x0, final String x1, final String x2,
            final kotlin.coroutines.Continuation $completion) {
        // Passes the three arguments and the continuation to the superclass unchanged; what is
        // written and returned is defined there.
        return super.refreshTlc(x0, x1, x2, $completion);
    }

    @Override
    public Object refreshTlc(final List x0, final String x1, final String x2,
            final kotlin.coroutines.Continuation $completion) {
        // Calling refreshTlc from inside the lambda would re-enter this override. The helper calls
        // the superclass version instead, wrapped by the call that is given `database`.
        return androidx.room.RoomDatabaseKt.withTransaction(database, __cont -> {
            // `__cont` is the continuation of the transaction block, so the superclass method runs
            // and any suspension in it resumes inside the transaction withTransaction opened on
            // `database`. Its result becomes refreshTlc's result.
            return TlcStore_Impl.this.upsertFeedsImpl(x0, x1, x2, (kotlin.coroutines.Continuation) __cont);
        }, $completion);}

    /**
     * Writes every element with INSERT OR REPLACE in one block. On a key conflict the new Feed
     * fully replaces the stored row.
     */
    public Object insertFeedArrayInTransaction(final com.weldatra.advodroid.api.model.feed.Feed[] values,
        final kotlin.coroutines.Continuation $completion) {
        // With `true`, Room runs the Callable on its transaction dispatcher, or directly when the
        // thread is already inside a transaction; the transaction itself is begun inside call().
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Order matters in every write below. setTransactionSuccessful() is reached only if the write returns
                // normally, and endTransaction() in finally runs on both the success and the exception path.
                database.beginTransaction();
                try {
                    // insert binds and executes once per element, in array order. If the third
                    // element throws, the first two rows exist only in the open transaction, and
                    // endTransaction without the success mark rolls them back.
                    insertReplaceAdapter.insert(values);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);}

    /**
     * Despite taking a list to remove, this writes each Feed through updateAbortAdapter, matching
     * rows by `_id`. No row is deleted, and Feeds whose `_id` is absent change nothing.
     */
    @Override
    public void deleteAll(final List feedList) {
        // Room's guard: it throws IllegalStateException when this blocking call runs on a
        // coroutine context inherited from a suspending transaction while not on that
        // transaction's thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The raw List is cast element by element to Feed inside the adapter. A non-Feed
            // element throws ClassCastException.
            updateAbortAdapter.handleMultiple(feedList);
            // Reached only when every element was handled, so an exception from any element leaves
            // the whole batch undone.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All elements are written with INSERT OR REPLACE inside a single block, so a failure partway
     * leaves the endTransaction() call to run after the partial work.
     */
    @Override
    public Object insertAllSuspend(final List<com.weldatra.advodroid.api.model.feed.Feed> feedList,
        final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // Same dispatch as insertFeedArrayInTransaction, with the list form of insert visiting
        // elements in list order.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // With an empty list nothing is executed and the empty transaction still
                    // commits.
                    insertReplaceAdapter.insert(feedList);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);}

    @Override
    public Object deleteSuspend(final com.weldatra.advodroid.api.model.feed.Feed[] array,
        final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // Routes to insertFeedArrayInTransaction, so the given rows are written with INSERT OR
        // REPLACE. The array itself must be a Feed[]; an Object[] holding Feeds fails this cast
        // with ClassCastException.
        return insertFeedArrayInTransaction(array, $completion);
    }

    /**
     * Deletes every row with the given filter_type across all programs, cached or not. It returns
     * no data.
     */
    @Override
    public Object fetchTlc(final String filterType,
        final kotlin.coroutines.Continuation $completion) {
        // Runs the delete on Room's transaction dispatcher and completes the Continuation with
        // Unit once the statement is back.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // acquire hands out the shared compiled statement when it is free, or a fresh one
                // when another caller holds it. Every placeholder is rebound here, so values from
                // an earlier use never carry over.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByFilterTypeOnlyStatement.acquire();
                // A null filterType binds NULL, and `filter_type = NULL` matches no row, so the
                // call then deletes nothing.
                if (filterType == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, filterType);
                }
                // The outer finally hands `_stmt` back through release() even if the begin call or the
                // write throws. The inner finally keeps the setTransactionSuccessful()/endTransaction() pairing.
                try {
                    database.beginTransaction();
                    try {
                        // The affected-row count is dropped; the caller cannot tell whether any
                        // row was removed.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByFilterTypeOnlyStatement.release(_stmt);
                }
            }
        }, $completion);}

    /**
     * Deletes every cached row (cached_feed = 1) in the whole table, for all filter types and
     * programs.
     */
    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        // No placeholders, so the statement runs exactly as acquired.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteCachedStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // Removes cached rows of every program and filter at once; rows written with
                // isCachedFeed() false survive.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteCachedStatement.release(_stmt);
        }
    }

    /**
     * Deletes all rows that match both filterType and programId. No rows are inserted despite the
     * name.
     */
    @Override
    public Object insertTlc(final String filterType, final String programId,
        final kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Acquired before binding; the outer finally releases it only after the
                // transaction has ended, as the nesting below keeps.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByFilterTypeAndProgramStatement.acquire();
                if (filterType == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, filterType);
                }
                // Both arguments must be non-null to match anything: a null one makes its
                // comparison NULL and the delete removes no row.
                if (programId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, programId);
                }
                try {
                    database.beginTransaction();
                    try {
                        // With filter "f" and program "p", rows (f, p) go whether cached or not,
                        // while (f, q) and (g, p) stay.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByFilterTypeAndProgramStatement.release(_stmt);
                }
            }
        }, $completion);}

    /**
     * Same effect as insertTlc, but runs on the calling thread and returns nothing.
     */
    @Override
    public void deleteTlc(final String filterType, final String programId) {
        database.assertNotSuspendingTransaction();
        // A statement of its own, separate from the one insertTlc uses, though both delete the
        // same rows.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByFilterTypeAndProgramIdStatement.acquire();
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
            database.beginTransaction();
            try {
                // No Continuation is involved: the rows are gone before this method returns.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByFilterTypeAndProgramIdStatement.release(_stmt);
        }
    }

    /**
     * Deletes only the cached rows for this filterType and programId. Non-cached rows with the
     * same keys stay.
     */
    @Override
    public void updateTlc(final String filterType, final String programId) {
        // Blocking like deleteTlc, under the same Room guard.
        database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteCachedByFilterAndProgramStatement.acquire();
        if (filterType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filterType);
        }
        // A null program binds NULL and matches no row, as in the other deletes.
        if (programId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, programId);
        }
        try {
            database.beginTransaction();
            try {
                // With filter "f" and program "p", a cached (f, p) row goes and an uncached (f, p)
                // row stays.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteCachedByFilterAndProgramStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row whose program_id equals the argument, across all filter types and
     * channels.
     */
    @Override
    public void deleteByKey(final String programId) {
        database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByProgramStatement.acquire();
        if (programId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, programId);
        }
        try {
            database.beginTransaction();
            try {
                // Program id "p" removes rows of every filter type and channel in "p"; rows of
                // other programs are untouched.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByProgramStatement.release(_stmt);
        }
    }

    /**
     * Deletes rows for the channel as grouped in deleteByContentChannelStatement. A channel match
     * alone is enough to delete a row in any program.
     */
    @Override
    public Object saveTlc(final String contentChannel, final String programId,
        final kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The channel is bound at 1 and the program at 2, matching the order of the two
                // placeholders in the grouped SQL.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByContentChannelStatement.acquire();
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
                    database.beginTransaction();
                    try {
                        // A null channel binds NULL, so the first branch matches nothing and only
                        // cached rows with a channel in the given program are removed.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByContentChannelStatement.release(_stmt);
                }
            }
        }, $completion);}

    /**
     * Deletes by feed_item_id, not by `_id`. Every row sharing that feed item id is removed,
     * whatever its filter or program.
     */
    @Override
    public void deleteOldTlc(final String feedItemId) {
        database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByFeedItemIdStatement.acquire();
        if (feedItemId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, feedItemId);
        }
        try {
            database.beginTransaction();
            try {
                // For feed item id "x", every row with feed_item_id "x" goes even when their `_id`
                // values differ; a row whose `_id` is "x" but whose feed_item_id is not stays.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByFeedItemIdStatement.release(_stmt);
        }
    }

    /**
     * Keeps only rows whose program_id is in programIdList; every other row is deleted. The SQL is
     * rebuilt on each call because the number of placeholders follows the list size.
     */
    @Override
    public void insertAll2(final List programIdList) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // The SQL is assembled on every call and not kept between calls.
        _stringBuilder.append("DELETE FROM feed WHERE program_id NOT IN (");
        final int _inputSize = programIdList.size();
        // The placeholder count passed here must equal the number of values bound below, i.e.
        // programIdList.size().
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement makes a new statement for this one call rather than drawing on the
        // shared statements.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // SQL placeholder indices start at 1. With three ids they are bound at 1, 2 and 3, in list
        // order.
        int _argIndex = 1;
        // The raw List is cast to List<String>. A non-String element fails with ClassCastException
        // in this loop.
        for (String _item : (List<String>) programIdList) {
            // Null elements bind NULL. In SQL, `program_id NOT IN ('a', NULL)` is never true, so a
            // list holding a null deletes no row at all.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // With ids "a" and "b", the SQL is `NOT IN (?,?)`: rows of program "c" go, rows of "a" or
        // "b" stay, and rows with a NULL program_id also stay because the test gives NULL. An
        // empty list yields `NOT IN ()`, which SQLite accepts as true for every row, so the whole
        // table is emptied.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the query on the calling thread and returns every row for the feed item id. The list is
     * empty, not null, when nothing matches.
     */
    @Override
    public List<com.weldatra.advodroid.api.model.feed.Feed> getTlcById(final String feedItemId) {
        final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
        // Takes a pooled query object sized for one argument; the release in the finally returns
        // it to Room's pool.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if(feedItemId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, feedItemId);
        }
        // Checked just before the cursor opens; the query and mapping run on the calling thread.
        database.assertNotSuspendingTransaction();
        // `false` asks DBUtil for the database's own cursor without copying it, and null passes no
        // cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Each index is computed once before the loop and reused for every row.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // Every column name must exist in the result, or getColumnIndexOrThrow throws
            // IllegalArgumentException; renaming a column means changing these names in all five
            // row readers.
            final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
            final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
            final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
            final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
            final int _cursorIndexOfCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
            final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
            final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
            // Initial capacity equals the cursor's row count, so the list does not grow while
            // filling.
            final List<com.weldatra.advodroid.api.model.feed.Feed> _result = new ArrayList<com.weldatra.advodroid.api.model.feed.Feed>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop when rows run out.
            while(_cursor.moveToNext()) {
                final com.weldatra.advodroid.api.model.feed.Feed _item;
                // A new Feed per row, filled through setters in column order.
                _item = new com.weldatra.advodroid.api.model.feed.Feed();
                final String _tmpPrimaryKey;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpPrimaryKey = null;
                } else {
                    _tmpPrimaryKey = _cursor.getString(_cursorIndexOfId);
                }
                _item.setPrimaryKey(_tmpPrimaryKey);
                final String _tmpFilterType;
                if (_cursor.isNull(_cursorIndexOfFilterType)) {
                    _tmpFilterType = null;
                } else {
                    _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
                }
                _item.setFilterType(_tmpFilterType);
                final boolean _tmpIsFeatured;
                final int _tmp;
                // featured and cached_feed are read without a null check. Every insert and update
                // path here binds 0 or 1 for them. Any nonzero value reads as true, so a stored 2
                // becomes true.
                _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                // A stored 1 gives true and 0 gives false.
                _tmpIsFeatured = _tmp != 0;
                _item.setFeatured(_tmpIsFeatured);
                final String _tmpProgramId;
                if (_cursor.isNull(_cursorIndexOfProgramId)) {
                    _tmpProgramId = null;
                } else {
                    _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
                }
                _item.setProgramId(_tmpProgramId);
                final String _tmpPublishedAt;
                if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                    _tmpPublishedAt = null;
                } else {
                    _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                }
                _item.setPublishedAt(_tmpPublishedAt);
                final String _tmpContentChanel;
                if (_cursor.isNull(_cursorIndexOfContentChanel)) {
                    _tmpContentChanel = null;
                } else {
                    _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
                }
                _item.setContentChanel(_tmpContentChanel);
                final boolean _tmpIsCachedFeed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
                // cached_feed uses the same nonzero test as featured.
                _tmpIsCachedFeed = _tmp_1 != 0;
                _item.setCachedFeed(_tmpIsCachedFeed);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpAttributes;
                if (_cursor.isNull(_cursorIndexOfAttributes)) {
                    _tmpAttributes = null;
                } else {
                    _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
                }
                // The converter receives null when the column is null, so attributesFromString
                // must accept null input.
                _item.setAttributes(converter.attributesFromString(_tmpAttributes));
                final String _tmpFeedItemId;
                if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
                    _tmpFeedItemId = null;
                } else {
                    _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
                }
                _item.setFeedItemId(_tmpFeedItemId);
                final String _tmpViewedImagesSet;
                if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                    _tmpViewedImagesSet = null;
                } else {
                    _tmpViewedImagesSet = _cursor.getString(_cursorIndexOfViewedImagesSet);
                }
                // As with attributes, integerSetFromString receives null for a null column.
                _item.setViewedImagesSet(converter.integerSetFromString(_tmpViewedImagesSet));
                _result.add(_item);
            }
            // With no matching row the loop never runs and the empty ArrayList is returned; unlike
            // getEmptyList, it can be added to.
            return _result;
        } finally {
            // Cursor and statement are both let go in finally, so this statement serves exactly
            // one run of this method.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query and row mapping as getTlcById, but passed as a Callable with a CancellationSignal
     * and a completion object instead of run inline.
     */
    @Override
    public Object getLatestTlc(final String feedItemId,
        final kotlin.coroutines.Continuation $completion) {
        final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
        // Bound on the caller's thread, before the Callable is handed off.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if(feedItemId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, feedItemId);
        }
        // The cancellation signal is created per call. Arguments are bound before the Callable
        // exists, so it always runs with this call's feedItemId.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // With `false`, Room runs the Callable on its query dispatcher instead of the transaction
        // one, and the Continuation receives the list.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<com.weldatra.advodroid.api.model.feed.Feed>>() {
            @Override
            public List<com.weldatra.advodroid.api.model.feed.Feed> call() {
                // Query and mapping happen on Room's dispatcher, not on the caller's thread.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
                    final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
                    final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
                    final int _cursorIndexOfCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
                    final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
                    final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
                    // Capacity equals the matched row count, as in getTlcById.
                    final List<com.weldatra.advodroid.api.model.feed.Feed> _result = new ArrayList<com.weldatra.advodroid.api.model.feed.Feed>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final com.weldatra.advodroid.api.model.feed.Feed _item;
                        _item = new com.weldatra.advodroid.api.model.feed.Feed();
                        final String _tmpPrimaryKey;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpPrimaryKey = null;
                        } else {
                            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setPrimaryKey(_tmpPrimaryKey);
                        final String _tmpFilterType;
                        if (_cursor.isNull(_cursorIndexOfFilterType)) {
                            _tmpFilterType = null;
                        } else {
                            _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
                        }
                        _item.setFilterType(_tmpFilterType);
                        final boolean _tmpIsFeatured;
                        final int _tmp;
                        // Same nonzero rule as getTlcById: 1 reads as true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                        _tmpIsFeatured = _tmp != 0;
                        _item.setFeatured(_tmpIsFeatured);
                        final String _tmpProgramId;
                        if (_cursor.isNull(_cursorIndexOfProgramId)) {
                            _tmpProgramId = null;
                        } else {
                            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
                        }
                        _item.setProgramId(_tmpProgramId);
                        final String _tmpPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                            _tmpPublishedAt = null;
                        } else {
                            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                        }
                        _item.setPublishedAt(_tmpPublishedAt);
                        final String _tmpContentChanel;
                        if (_cursor.isNull(_cursorIndexOfContentChanel)) {
                            _tmpContentChanel = null;
                        } else {
                            _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
                        }
                        _item.setContentChanel(_tmpContentChanel);
                        final boolean _tmpIsCachedFeed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
                        _tmpIsCachedFeed = _tmp_1 != 0;
                        _item.setCachedFeed(_tmpIsCachedFeed);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpAttributes;
                        if (_cursor.isNull(_cursorIndexOfAttributes)) {
                            _tmpAttributes = null;
                        } else {
                            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
                        }
                        // A null attributes column reaches attributesFromString as null here too.
                        _item.setAttributes(converter.attributesFromString(_tmpAttributes));
                        final String _tmpFeedItemId;
                        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
                            _tmpFeedItemId = null;
                        } else {
                            _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
                        }
                        _item.setFeedItemId(_tmpFeedItemId);
                        final String _tmpViewedImagesSet;
                        if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                            _tmpViewedImagesSet = null;
                        } else {
                            _tmpViewedImagesSet = _cursor.getString(_cursorIndexOfViewedImagesSet);
                        }
                        _item.setViewedImagesSet(converter.integerSetFromString(_tmpViewedImagesSet));
                        _result.add(_item);
                    }
                    // An empty list, not null, when nothing matches.
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is let go after the single run, so this Callable must not be
                    // run a second time.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits at most one Feed matched by either `_id` or feed_item_id. The value is null when no
     * row matches.
     */
    @Override
    public LiveData<com.weldatra.advodroid.api.model.feed.Feed> observeTlc(final String feedItemId) {
        // The same feedItemId fills both placeholders. With no ORDER BY, if one row matches on
        // `_id` and another on feed_item_id, LIMIT 1 does not fix which one is returned.
        final String _sql = "SELECT * FROM feed WHERE _id = ? OR feed_item_id = ? LIMIT 1";
        // Two placeholders, both filled below with the same feedItemId.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        if(feedItemId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, feedItemId);
        }
        // A null feedItemId binds NULL to both, and neither `_id = NULL` nor `feed_item_id = NULL`
        // is true, so the LiveData then holds null.
        if(feedItemId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, feedItemId);
        }
        // The table list names only "feed". The Callable reads from that table alone.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<com.weldatra.advodroid.api.model.feed.Feed>() {
            @Override
            public com.weldatra.advodroid.api.model.feed.Feed call() {
                // Room calls this while the LiveData is active and again after `feed` changes,
                // each time re-running the same bound query.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
                    final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
                    final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                    final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
                    final int _cursorIndexOfCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
                    final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
                    final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
                    final com.weldatra.advodroid.api.model.feed.Feed _result;
                    // Only the first row is read; any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        // Built only when a first row exists; moveToFirst returns false on an
                        // empty result and takes the null branch.
                        _result = new com.weldatra.advodroid.api.model.feed.Feed();
                        final String _tmpPrimaryKey;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpPrimaryKey = null;
                        } else {
                            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setPrimaryKey(_tmpPrimaryKey);
                        final String _tmpFilterType;
                        if (_cursor.isNull(_cursorIndexOfFilterType)) {
                            _tmpFilterType = null;
                        } else {
                            _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
                        }
                        _result.setFilterType(_tmpFilterType);
                        final boolean _tmpIsFeatured;
                        final int _tmp;
                        // Same boolean rule as the list readers.
                        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                        _tmpIsFeatured = _tmp != 0;
                        _result.setFeatured(_tmpIsFeatured);
                        final String _tmpProgramId;
                        if (_cursor.isNull(_cursorIndexOfProgramId)) {
                            _tmpProgramId = null;
                        } else {
                            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
                        }
                        _result.setProgramId(_tmpProgramId);
                        final String _tmpPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                            _tmpPublishedAt = null;
                        } else {
                            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                        }
                        _result.setPublishedAt(_tmpPublishedAt);
                        final String _tmpContentChanel;
                        if (_cursor.isNull(_cursorIndexOfContentChanel)) {
                            _tmpContentChanel = null;
                        } else {
                            _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
                        }
                        _result.setContentChanel(_tmpContentChanel);
                        final boolean _tmpIsCachedFeed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
                        _tmpIsCachedFeed = _tmp_1 != 0;
                        _result.setCachedFeed(_tmpIsCachedFeed);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.setType(_tmpType);
                        final String _tmpAttributes;
                        if (_cursor.isNull(_cursorIndexOfAttributes)) {
                            _tmpAttributes = null;
                        } else {
                            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
                        }
                        // The converter sees a null column as null, as in the list readers.
                        _result.setAttributes(converter.attributesFromString(_tmpAttributes));
                        final String _tmpFeedItemId;
                        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
                            _tmpFeedItemId = null;
                        } else {
                            _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
                        }
                        _result.setFeedItemId(_tmpFeedItemId);
                        final String _tmpViewedImagesSet;
                        if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                            _tmpViewedImagesSet = null;
                        } else {
                            _tmpViewedImagesSet = _cursor.getString(_cursorIndexOfViewedImagesSet);
                        }
                        _result.setViewedImagesSet(converter.integerSetFromString(_tmpViewedImagesSet));
                    } else {
                        // No row: observers receive null rather than an empty Feed.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. `_statement` stays bound so the same
                    // Callable can run its query again on later calls.
                    _cursor.close();
                }
            }

            // The statement is let go only when this Callable is finalized, since call() may reuse
            // it until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an object built from the bound statement, `database` and the table name "feed". Rows
     * must match both contentChannel and programId.
     */
    @Override
    public PagingSource loadTlcLive(final String contentChannel,
        final String programId) {
        final String _sql = "SELECT * FROM feed WHERE content_chanel = ? AND program_id = ?";
        // Pooled query with two arguments; the paging source below keeps using it after this
        // method returns.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments are bound once here. The returned object keeps these values for its whole
        // life; new arguments need a new call.
        if(contentChannel == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentChannel);
        }
        if(programId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, programId);
        }
        // LimitOffsetPagingSource runs this query with LIMIT and OFFSET for each page and
        // invalidates itself when the `feed` table changes; since the arguments are fixed here, a
        // new source means another call.
        return new androidx.room.paging.LimitOffsetPagingSource(_statement, database, "feed") {
            @Override
            public List<com.weldatra.advodroid.api.model.feed.Feed> convertRows(final Cursor cursor) {
                // Indices are looked up again for each page's cursor.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
                final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
                final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
                final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
                final int _cursorIndexOfCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
                final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
                final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
                final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
                // Capacity comes from the cursor's row count, as in the direct queries.
                final List<com.weldatra.advodroid.api.model.feed.Feed> _result = new ArrayList<com.weldatra.advodroid.api.model.feed.Feed>(cursor.getCount());
                // The cursor holds one page of rows, and the loop maps only that page.
                while(cursor.moveToNext()) {
                    final com.weldatra.advodroid.api.model.feed.Feed _item;
                    _item = new com.weldatra.advodroid.api.model.feed.Feed();
                    final String _tmpPrimaryKey;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpPrimaryKey = null;
                    } else {
                        _tmpPrimaryKey = cursor.getString(_cursorIndexOfId);
                    }
                    _item.setPrimaryKey(_tmpPrimaryKey);
                    final String _tmpFilterType;
                    if (cursor.isNull(_cursorIndexOfFilterType)) {
                        _tmpFilterType = null;
                    } else {
                        _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
                    }
                    _item.setFilterType(_tmpFilterType);
                    final boolean _tmpIsFeatured;
                    final int _tmp;
                    // Same nonzero boolean rule: 0 is false, anything else true.
                    _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
                    _tmpIsFeatured = _tmp != 0;
                    _item.setFeatured(_tmpIsFeatured);
                    final String _tmpProgramId;
                    if (cursor.isNull(_cursorIndexOfProgramId)) {
                        _tmpProgramId = null;
                    } else {
                        _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
                    }
                    _item.setProgramId(_tmpProgramId);
                    final String _tmpPublishedAt;
                    if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                        _tmpPublishedAt = null;
                    } else {
                        _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
                    }
                    _item.setPublishedAt(_tmpPublishedAt);
                    final String _tmpContentChanel;
                    if (cursor.isNull(_cursorIndexOfContentChanel)) {
                        _tmpContentChanel = null;
                    } else {
                        _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
                    }
                    _item.setContentChanel(_tmpContentChanel);
                    final boolean _tmpIsCachedFeed;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
                    _tmpIsCachedFeed = _tmp_1 != 0;
                    _item.setCachedFeed(_tmpIsCachedFeed);
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    _item.setType(_tmpType);
                    final String _tmpAttributes;
                    if (cursor.isNull(_cursorIndexOfAttributes)) {
                        _tmpAttributes = null;
                    } else {
                        _tmpAttributes = cursor.getString(_cursorIndexOfAttributes);
                    }
                    // Attributes and viewed images go through the shared converter, so pages read
                    // back what the adapters wrote.
                    _item.setAttributes(converter.attributesFromString(_tmpAttributes));
                    final String _tmpFeedItemId;
                    if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                        _tmpFeedItemId = null;
                    } else {
                        _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
                    }
                    _item.setFeedItemId(_tmpFeedItemId);
                    final String _tmpViewedImagesSet;
                    if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                        _tmpViewedImagesSet = null;
                    } else {
                        _tmpViewedImagesSet = cursor.getString(_cursorIndexOfViewedImagesSet);
                    }
                    _item.setViewedImagesSet(converter.integerSetFromString(_tmpViewedImagesSet));
                    _result.add(_item);
                }
                // The page's list, empty when the page has no rows.
                return _result;
            }
        };
    }

    /**
     * Same mapping as loadTlcLive, but filtered by filter_type and program_id, with both arguments
     * bound once at creation.
     */
    @Override
    public PagingSource queryTlc(final String filterType,
        final String programId) {
        final String _sql = "SELECT * FROM feed WHERE filter_type = ? AND program_id = ?";
        // Bound once; a null filterType or programId makes its comparison NULL, so every page
        // comes back empty.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        if(filterType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, filterType);
        }
        if(programId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, programId);
        }
        // Same paging behaviour as loadTlcLive, watching the `feed` table.
        return new androidx.room.paging.LimitOffsetPagingSource(_statement, database, "feed") {
            @Override
            public List<com.weldatra.advodroid.api.model.feed.Feed> convertRows(final Cursor cursor) {
                // Column lookups are repeated for each page.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                final int _cursorIndexOfFilterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
                final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
                final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
                final int _cursorIndexOfContentChanel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
                final int _cursorIndexOfCachedFeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
                final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfAttributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
                final int _cursorIndexOfFeedItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
                final int _cursorIndexOfViewedImagesSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
                final List<com.weldatra.advodroid.api.model.feed.Feed> _result = new ArrayList<com.weldatra.advodroid.api.model.feed.Feed>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final com.weldatra.advodroid.api.model.feed.Feed _item;
                    _item = new com.weldatra.advodroid.api.model.feed.Feed();
                    final String _tmpPrimaryKey;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpPrimaryKey = null;
                    } else {
                        _tmpPrimaryKey = cursor.getString(_cursorIndexOfId);
                    }
                    _item.setPrimaryKey(_tmpPrimaryKey);
                    final String _tmpFilterType;
                    if (cursor.isNull(_cursorIndexOfFilterType)) {
                        _tmpFilterType = null;
                    } else {
                        _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
                    }
                    _item.setFilterType(_tmpFilterType);
                    final boolean _tmpIsFeatured;
                    final int _tmp;
                    // Stored 0 reads false, any other value true.
                    _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
                    _tmpIsFeatured = _tmp != 0;
                    _item.setFeatured(_tmpIsFeatured);
                    final String _tmpProgramId;
                    if (cursor.isNull(_cursorIndexOfProgramId)) {
                        _tmpProgramId = null;
                    } else {
                        _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
                    }
                    _item.setProgramId(_tmpProgramId);
                    final String _tmpPublishedAt;
                    if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                        _tmpPublishedAt = null;
                    } else {
                        _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
                    }
                    _item.setPublishedAt(_tmpPublishedAt);
                    final String _tmpContentChanel;
                    if (cursor.isNull(_cursorIndexOfContentChanel)) {
                        _tmpContentChanel = null;
                    } else {
                        _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
                    }
                    _item.setContentChanel(_tmpContentChanel);
                    final boolean _tmpIsCachedFeed;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
                    _tmpIsCachedFeed = _tmp_1 != 0;
                    _item.setCachedFeed(_tmpIsCachedFeed);
                    final String _tmpType;
                    if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }
                    _item.setType(_tmpType);
                    final String _tmpAttributes;
                    if (cursor.isNull(_cursorIndexOfAttributes)) {
                        _tmpAttributes = null;
                    } else {
                        _tmpAttributes = cursor.getString(_cursorIndexOfAttributes);
                    }
                    // Converter output for null columns as in the other readers.
                    _item.setAttributes(converter.attributesFromString(_tmpAttributes));
                    final String _tmpFeedItemId;
                    if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                        _tmpFeedItemId = null;
                    } else {
                        _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
                    }
                    _item.setFeedItemId(_tmpFeedItemId);
                    final String _tmpViewedImagesSet;
                    if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                        _tmpViewedImagesSet = null;
                    } else {
                        _tmpViewedImagesSet = cursor.getString(_cursorIndexOfViewedImagesSet);
                    }
                    _item.setViewedImagesSet(converter.integerSetFromString(_tmpViewedImagesSet));
                    _result.add(_item);
                }
                // Rows of one page in the order SQLite returns them, since the SQL has no ORDER
                // BY.
                return _result;
            }
        };
    }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final com.weldatra.advodroid.api.model.feed.Feed[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Dispatches to Room's transaction dispatcher and completes with Unit once __insertArray
    // returns.
    return androidx.room.CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Runs inside the dispatched Callable, so the guard and transaction in __insertArray
        // happen on Room's thread.
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  private void __insertArray(final com.weldatra.advodroid.api.model.feed.Feed[] entities) {
    // Same Room guard as the blocking methods.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole array goes in one transaction, replacing any stored row with the same key.
      insertReplaceAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final java.util.List<com.weldatra.advodroid.api.model.feed.Feed> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same write as insertAllSuspend, but on the calling thread; an exception from any element
      // rolls back the whole list.
      insertReplaceAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final com.weldatra.advodroid.api.model.feed.Feed entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id, or -1 when SQLite ignores the insert because a row with a
      // conflicting key exists; that stored row is left as it was.
      final long _result = insertIgnoreAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final com.weldatra.advodroid.api.model.feed.Feed... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple returns how many rows were updated; update drops it. Feeds whose key is
      // absent add no row.
      updateAbortAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final com.weldatra.advodroid.api.model.feed.Feed... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each Feed removes at most the row with its `_id`; all removals commit together, or none do
      // on an exception.
      deleteAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
