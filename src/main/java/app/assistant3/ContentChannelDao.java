/*
 * Stores ContentChannel objects in the SQLite table contentChannel through Room and reads them
 * back, mapping each object onto 27 columns. Each write (insert, replace, update, delete) binds an
 * object's fields onto a reusable adapter or prepared statement and runs it between
 * beginTransaction, setTransactionSuccessful and endTransaction, so a batch either commits whole
 * or rolls back. The five reads run `SELECT *` filtered by programIdentifier, or by _id plus
 * programIdentifier, and turn each cursor row back into a ContentChannel, column by column. Two of
 * the reads are observable and re-run whenever contentChannel changes, and some writes and reads
 * are offered as Kotlin suspend functions. One RoomTypeConverter instance encodes four structured
 * fields to text on the way in and decodes them on the way out.
 */
package app.assistant3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract queries of AbstractChannelDao against one RoomDatabase, plus the shared
 * entity operations further down. Every adapter and shared statement is built once in the
 * constructor and then reused by every call, so an instance is meant to live as long as the
 * database it wraps.
 */
public final class ContentChannelDao extends AbstractChannelDao {
    /**
     * Shared by every write adapter and every read method: it turns feed filters, landing page
     * tabs and both uploaded images into strings for storage, and parses those strings back when
     * rows are read. Changing its encoding makes rows already on disk unreadable unless the
     * matching decode method still accepts the old form.
     */
    public final RoomTypeConverter typeConverter = new RoomTypeConverter();
    /**
     * Every adapter, shared statement, transaction and query in this class goes through this
     * handle. The class never opens or closes the database itself.
     */
    public final RoomDatabase __db;
    /**
     * Writes with INSERT OR REPLACE. It is used by insertAll, insertChannelsAsync and
     * __insertArray, so on those paths a row that clashes with an existing one replaces it rather
     * than failing.
     */
    public final EntityInsertionAdapter<ContentChannel> __insertionAdapterOfContentChannel;
    /**
     * Binds exactly like the adapter above but uses INSERT OR IGNORE, so a clashing row is left as
     * it is. In the code shown only insertAndReturnId uses it.
     */
    public final EntityInsertionAdapter<ContentChannel> __insertionAdapterOfContentChannel_1;
    /**
     * Binds only the _id, so delete and deleteAll match rows by that column alone, whatever the
     * object's other fields hold.
     */
    public final EntityDeletionOrUpdateAdapter<ContentChannel> __deletionAdapterOfContentChannel;
    /**
     * Rewrites all 27 columns of the row whose _id equals the object's id. It backs both update
     * and updateChannels.
     */
    public final EntityDeletionOrUpdateAdapter<ContentChannel> __updateAdapterOfContentChannel;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Compiled delete keyed on programIdentifier. It is acquired and released around each
     * deleteByProgramId call, so repeated calls can reuse one compiled statement instead of
     * preparing the SQL each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByProgram;
    /**
     * Only builds the adapter and statement objects and stores the database handle. No SQL runs
     * here; each createQuery string is only compiled once the adapter or statement is used.
     */
    public ContentChannelDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentChannel = new EntityInsertionAdapter<ContentChannel>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 27 placeholders are positional. Index N in bind below
                // fills the Nth column named here, so adding, removing or reordering a column
                // means changing this string and every bindX index together, in all three write
                // adapters. OR REPLACE means a clash on a unique key deletes the old row and
                // writes this one in its place.
                return "INSERT OR REPLACE INTO `contentChannel` (`_id`,`name`,`description`,`background_image_url`,`background_color`,`newContent`,`following_status`,`follower_count`,`last_viewed_feed_item_id`,`sort_index`,`last_published_at`,`last_content_published_at`,`canSubmit`,`canPublishAsOwner`,`autoPublish`,`cropped_background_image`,`default`,`feed_filters`,`is_recommended`,`created_at`,`landing_page_tabs`,`uploaded_image`,`cropped_uploaded_image`,`shareable_url`,`use_cover_image`,`cover_image_url`,`programIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ContentChannel value) {
                // Nullable text fields get an explicit bindNull, because bindString does not
                // accept a null value. A channel with no name, for example, is stored with name
                // NULL, and the readers turn that back into null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getBackgroundImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBackgroundImageUrl());
                }
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBackgroundColor());
                }
                // Each boolean is stored as the integer 1 or 0, since SQLite has no boolean type.
                // For example, getNewContent() true binds 1 at index 6. The readers turn any
                // non-zero value back into true.
                final int _tmp;
                _tmp = value.getNewContent() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isFollowingChannel() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                // follower_count is bound as an integer with no null branch, so the getter's value
                // is always written as a number. The readers fetch it again with getInt.
                stmt.bindLong(8, value.getFollowerCount());
                if (value.getLastViewedFeedItemId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastViewedFeedItemId());
                }
                if (value.getSortIndex() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSortIndex());
                }
                if (value.getLastPublishedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLastPublishedAt());
                }
                if (value.getLastContentPublisedAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLastContentPublisedAt());
                }
                // canSubmit, canPublishAsOwner and autoPublish fill indexes 13, 14 and 15 in that
                // order, matching their order in the column list.
                final int _tmp_2;
                _tmp_2 = value.canSubmit() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.autoPublish() ? 1 : 0;
                stmt.bindLong(15, _tmp_4);
                if (value.getCroppedBackgroundImageUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCroppedBackgroundImageUrl());
                }
                final int _tmp_5;
                _tmp_5 = value.isDefault() ? 1 : 0;
                stmt.bindLong(17, _tmp_5);
                // The feed filter list is stored as one text value produced by the converter. If
                // the converter returns null, the column is set to NULL rather than to an empty
                // string, and the readers hand that null straight back to stringListFromString.
                final String _tmp_6 = typeConverter.serializeList(value.getFeedFilters());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_6);
                }
                final int _tmp_7;
                _tmp_7 = value.isRecommended() ? 1 : 0;
                stmt.bindLong(19, _tmp_7);
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreatedAt());
                }
                // Landing page tabs go through their own converter pair. The string written here
                // must be one that landingPageTabsFromString can parse when the row is read.
                final String _tmp_8 = typeConverter.landingPageTabsToString(value.getLandingPageTabs());
                if (_tmp_8 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_8);
                }
                // The uploaded image and the cropped uploaded image, next line pair, share one
                // converter method, so both columns hold the same text format and both are read
                // back with uploadedImageFromString.
                final String _tmp_9 = typeConverter.uploadedImageToString(value.getUploadedImage());
                if (_tmp_9 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_9);
                }
                final String _tmp_10 = typeConverter.uploadedImageToString(value.getCroppedUploadedImage());
                if (_tmp_10 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_10);
                }
                if (value.getShareableUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getShareableUrl());
                }
                // use_cover_image is the last boolean, at index 25. It is followed by
                // cover_image_url and then programIdentifier, the column that every per-program
                // query in this class filters on.
                final int _tmp_11;
                _tmp_11 = value.getUseCoverImage() ? 1 : 0;
                stmt.bindLong(25, _tmp_11);
                if (value.getCoverImageUrl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCoverImageUrl());
                }
                // programIdentifier at index 27 ties a row to a program. A channel saved with a
                // null program identifier gets NULL here, and the `programIdentifier = ?` queries
                // never return such a row, because an SQL equality with NULL is never true.
                if (value.getProgramIdentifier() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getProgramIdentifier());
                }
            }
        };
        // Same 27-column mapping as the REPLACE adapter. Only the conflict clause in createQuery
        // differs, so a column change has to be made in both bind bodies.
        this.__insertionAdapterOfContentChannel_1 = new EntityInsertionAdapter<ContentChannel>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, an insert that would break a unique key or another constraint is
                // dropped silently, and the row already stored keeps all of its old values.
                return "INSERT OR IGNORE INTO `contentChannel` (`_id`,`name`,`description`,`background_image_url`,`background_color`,`newContent`,`following_status`,`follower_count`,`last_viewed_feed_item_id`,`sort_index`,`last_published_at`,`last_content_published_at`,`canSubmit`,`canPublishAsOwner`,`autoPublish`,`cropped_background_image`,`default`,`feed_filters`,`is_recommended`,`created_at`,`landing_page_tabs`,`uploaded_image`,`cropped_uploaded_image`,`shareable_url`,`use_cover_image`,`cover_image_url`,`programIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ContentChannel value) {
                // The bind body below repeats the first adapter line for line. Indexes 1 to 27
                // must stay aligned with this adapter's own column list.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getBackgroundImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBackgroundImageUrl());
                }
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBackgroundColor());
                }
                final int _tmp;
                _tmp = value.getNewContent() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isFollowingChannel() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                // follower_count again goes in as a plain integer at index 8, with no null
                // handling.
                stmt.bindLong(8, value.getFollowerCount());
                if (value.getLastViewedFeedItemId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastViewedFeedItemId());
                }
                if (value.getSortIndex() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSortIndex());
                }
                if (value.getLastPublishedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLastPublishedAt());
                }
                if (value.getLastContentPublisedAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLastContentPublisedAt());
                }
                final int _tmp_2;
                _tmp_2 = value.canSubmit() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.autoPublish() ? 1 : 0;
                stmt.bindLong(15, _tmp_4);
                if (value.getCroppedBackgroundImageUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCroppedBackgroundImageUrl());
                }
                final int _tmp_5;
                _tmp_5 = value.isDefault() ? 1 : 0;
                stmt.bindLong(17, _tmp_5);
                // Feed filters, tabs and images are serialized on every insert through this
                // adapter as well, so converter cost applies to both insert paths.
                final String _tmp_6 = typeConverter.serializeList(value.getFeedFilters());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_6);
                }
                final int _tmp_7;
                _tmp_7 = value.isRecommended() ? 1 : 0;
                stmt.bindLong(19, _tmp_7);
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreatedAt());
                }
                final String _tmp_8 = typeConverter.landingPageTabsToString(value.getLandingPageTabs());
                if (_tmp_8 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_8);
                }
                final String _tmp_9 = typeConverter.uploadedImageToString(value.getUploadedImage());
                if (_tmp_9 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_9);
                }
                final String _tmp_10 = typeConverter.uploadedImageToString(value.getCroppedUploadedImage());
                if (_tmp_10 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_10);
                }
                if (value.getShareableUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getShareableUrl());
                }
                final int _tmp_11;
                _tmp_11 = value.getUseCoverImage() ? 1 : 0;
                stmt.bindLong(25, _tmp_11);
                if (value.getCoverImageUrl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCoverImageUrl());
                }
                // programIdentifier, the last of the 27 values, closes the column list. No WHERE
                // parameter follows, unlike in the update adapter.
                if (value.getProgramIdentifier() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getProgramIdentifier());
                }
            }
        };
        // Used by delete, deleteAll and deleteSuspend. It needs nothing but the id from each
        // object.
        this.__deletionAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
            @Override
            public String createQuery() {
                // An object whose id is null binds NULL here, and `_id = NULL` matches no row in
                // SQL, so deleting it removes nothing and raises no error.
                return "DELETE FROM `contentChannel` WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ContentChannel value) {
                // Only index 1 is bound, because the statement has a single placeholder.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Used by update and updateChannels. An object whose _id matches no row changes nothing,
        // and no error is raised.
        this.__updateAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
            @Override
            public String createQuery() {
                // The statement has 28 placeholders: 27 for the SET list in insert order, then one
                // for the WHERE key. OR ABORT makes a constraint clash undo this statement and
                // throw, and the caller's finally then ends the transaction without it being
                // marked successful.
                return "UPDATE OR ABORT `contentChannel` SET `_id` = ?,`name` = ?,`description` = ?,`background_image_url` = ?,`background_color` = ?,`newContent` = ?,`following_status` = ?,`follower_count` = ?,`last_viewed_feed_item_id` = ?,`sort_index` = ?,`last_published_at` = ?,`last_content_published_at` = ?,`canSubmit` = ?,`canPublishAsOwner` = ?,`autoPublish` = ?,`cropped_background_image` = ?,`default` = ?,`feed_filters` = ?,`is_recommended` = ?,`created_at` = ?,`landing_page_tabs` = ?,`uploaded_image` = ?,`cropped_uploaded_image` = ?,`shareable_url` = ?,`use_cover_image` = ?,`cover_image_url` = ?,`programIdentifier` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ContentChannel value) {
                // Index 1 writes _id back into the row. Because index 28 below binds the same
                // getId(), the key stays unchanged. For id "c1" the statement runs as SET
                // `_id`='c1', ... WHERE `_id`='c1'.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getBackgroundImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBackgroundImageUrl());
                }
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBackgroundColor());
                }
                final int _tmp;
                _tmp = value.getNewContent() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isFollowingChannel() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                // follower_count at index 8 is overwritten on every update, so the object's
                // current count replaces whatever is stored.
                stmt.bindLong(8, value.getFollowerCount());
                if (value.getLastViewedFeedItemId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastViewedFeedItemId());
                }
                if (value.getSortIndex() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSortIndex());
                }
                if (value.getLastPublishedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLastPublishedAt());
                }
                if (value.getLastContentPublisedAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLastContentPublisedAt());
                }
                final int _tmp_2;
                _tmp_2 = value.canSubmit() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.autoPublish() ? 1 : 0;
                stmt.bindLong(15, _tmp_4);
                if (value.getCroppedBackgroundImageUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCroppedBackgroundImageUrl());
                }
                final int _tmp_5;
                _tmp_5 = value.isDefault() ? 1 : 0;
                stmt.bindLong(17, _tmp_5);
                // Structured fields are re-serialized on each update even if they did not change,
                // because every column is rewritten.
                final String _tmp_6 = typeConverter.serializeList(value.getFeedFilters());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_6);
                }
                final int _tmp_7;
                _tmp_7 = value.isRecommended() ? 1 : 0;
                stmt.bindLong(19, _tmp_7);
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreatedAt());
                }
                final String _tmp_8 = typeConverter.landingPageTabsToString(value.getLandingPageTabs());
                if (_tmp_8 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_8);
                }
                final String _tmp_9 = typeConverter.uploadedImageToString(value.getUploadedImage());
                if (_tmp_9 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_9);
                }
                final String _tmp_10 = typeConverter.uploadedImageToString(value.getCroppedUploadedImage());
                if (_tmp_10 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_10);
                }
                if (value.getShareableUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getShareableUrl());
                }
                final int _tmp_11;
                _tmp_11 = value.getUseCoverImage() ? 1 : 0;
                stmt.bindLong(25, _tmp_11);
                if (value.getCoverImageUrl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getCoverImageUrl());
                }
                if (value.getProgramIdentifier() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getProgramIdentifier());
                }
                // Index 28 is the WHERE key, read from the same getter as index 1. With a null id,
                // `_id = NULL` matches nothing and the update affects zero rows.
                if (value.getId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contentChannel";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null programId binds NULL, and this WHERE clause then matches no row, so
                // deleteByProgramId(null) deletes nothing.
                final String _query = "DELETE FROM contentChannel WHERE programIdentifier = ?";
                return _query;
            }
        };
    }

    // No type converters have to be supplied by the database for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Replaces or adds every channel in the list in one transaction through the OR REPLACE
     * adapter. If any single insert throws, the transaction is not marked successful, so none of
     * the list is written. An empty list commits an empty transaction.
     */
    @Override
    public void insertAll(final List<ContentChannel> channels) {
        // Throws if this blocking call is made while a suspending Room transaction is open on
        // another thread, which stops a blocking write from running outside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and runs its one compiled statement once per list element, in list
            // order. With OR REPLACE, a later element with the same key as an earlier one
            // overwrites it, so the last one wins.
            __insertionAdapterOfContentChannel.insert(channels);
            // Must come after every insert and before endTransaction. If an exception skips this
            // line, endTransaction rolls back everything written since beginTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row whose programIdentifier equals programId, in its own transaction. The
     * compiled statement is borrowed from __preparedStmtOfDeleteByProgram and always handed back,
     * even when the delete throws.
     */
    @Override
    public void deleteByProgramId(final String programId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is
        // already in use, so it has to be paired with the release call in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgram.acquire();
        int _argIndex = 1;
        // Placeholder indexes start at 1, not 0. A null programId binds NULL, which matches no
        // row.
        if (programId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, programId);
        }
        try {
            // The transaction starts only after the statement is acquired and bound. The nested
            // try blocks make sure endTransaction runs before release.
            __db.beginTransaction();
            try {
                // The affected-row count returned here is discarded, so a caller cannot tell
                // whether any rows were removed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement for reuse. Leaving it out would leave the shared statement
            // marked as busy, and later calls would prepare a new one each time.
            __preparedStmtOfDeleteByProgram.release(_stmt);
        }
    }

    /**
     * Returns every stored channel for one program as a list built in a single pass. No match, or
     * a null programId, gives an empty list, not null. The list is a snapshot and does not change
     * when the table does.
     */
    @Override
    public List<ContentChannel> loadExistingChannels(final String programId) {
        final String _sql = "SELECT * FROM contentChannel WHERE programIdentifier = ?";
        // Takes a query object from Room's pool, sized for one argument. It must go back through
        // release once, and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        // The check runs after binding but before the query touches the database, for the same
        // reason as in insertAll.
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal, so it cannot be interrupted once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name instead of assumed from `SELECT *` order, so
            // a table whose column order differs still maps correctly. A missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
            final int _cursorIndexOfFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
            final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
            final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
            final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
            final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
            final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
            final int _cursorIndexOfIsAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
            final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
            final int _cursorIndexOfFeedFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_filters");
            final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommended");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfLandingPageTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_page_tabs");
            final int _cursorIndexOfUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image");
            final int _cursorIndexOfCroppedUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_uploaded_image");
            final int _cursorIndexOfShareableUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_url");
            final int _cursorIndexOfUseCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "use_cover_image");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
            final int _cursorIndexOfProgramIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "programIdentifier");
            // getCount sizes the list up front, so adding the rows never has to grow it.
            final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so every
            // row is visited once. An empty cursor skips the loop and returns the empty list.
            while(_cursor.moveToNext()) {
                final ContentChannel _item;
                // Each row becomes a new object filled through its setters. Fields are set in
                // column order, but none depends on another.
                _item = new ContentChannel();
                final String _tmpId;
                // isNull is checked before getString so that a NULL column becomes a Java null
                // explicitly, matching the bindNull on the write side.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpBackgroundImageUrl;
                if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                    _tmpBackgroundImageUrl = null;
                } else {
                    _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                }
                _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _item.setBackgroundColor(_tmpBackgroundColor);
                final boolean _tmpNewContent;
                final int _tmp;
                // Booleans are read as integers, and any non-zero value counts as true. A stored 1
                // gives true, 0 gives false, and a value such as 2, written outside this class,
                // would also read as true.
                _tmp = _cursor.getInt(_cursorIndexOfNewContent);
                _tmpNewContent = _tmp != 0;
                _item.setNewContent(_tmpNewContent);
                final boolean _tmpFollowingChannel;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFollowingChannel);
                _tmpFollowingChannel = _tmp_1 != 0;
                _item.setFollowingChannel(_tmpFollowingChannel);
                final int _tmpFollowerCount;
                // follower_count is read with getInt and has no null check. A NULL in this column
                // would come back as whatever getInt returns for NULL rather than as null.
                _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
                _item.setFollowerCount(_tmpFollowerCount);
                final String _tmpLastViewedFeedItemId;
                if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                    _tmpLastViewedFeedItemId = null;
                } else {
                    _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
                }
                _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
                final String _tmpSortIndex;
                if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                    _tmpSortIndex = null;
                } else {
                    _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
                }
                _item.setSortIndex(_tmpSortIndex);
                final String _tmpLastPublishedAt;
                if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                    _tmpLastPublishedAt = null;
                } else {
                    _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
                }
                _item.setLastPublishedAt(_tmpLastPublishedAt);
                final String _tmpLastContentPublisedAt;
                if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                    _tmpLastContentPublisedAt = null;
                } else {
                    _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
                }
                _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
                final boolean _tmpCanSubmit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
                _tmpCanSubmit = _tmp_2 != 0;
                _item.setCanSubmit(_tmpCanSubmit);
                final boolean _tmpCanPublishAsOwner;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
                _tmpCanPublishAsOwner = _tmp_3 != 0;
                _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
                final boolean _tmpIsAutoPublish;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoPublish);
                _tmpIsAutoPublish = _tmp_4 != 0;
                _item.setAutoPublish(_tmpIsAutoPublish);
                final String _tmpCroppedBackgroundImageUrl;
                if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                    _tmpCroppedBackgroundImageUrl = null;
                } else {
                    _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
                }
                _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
                final boolean _tmpIsDefault;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_5 != 0;
                _item.setDefault(_tmpIsDefault);
                // Converter-backed columns still get their NULL check here, and the decoder then
                // receives either the stored text or null. What it returns for null is up to
                // RoomTypeConverter.
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfFeedFilters)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfFeedFilters);
                }
                // stringListFromString is the inverse of serializeList on the write path. A row
                // written by the insert adapters round-trips through this pair.
                _item.setFeedFilters(typeConverter.stringListFromString(_tmp_6));
                final boolean _tmpRecommended;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfRecommended);
                _tmpRecommended = _tmp_7 != 0;
                _item.setRecommended(_tmpRecommended);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLandingPageTabs)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfLandingPageTabs);
                }
                _item.setLandingPageTabs(typeConverter.landingPageTabsFromString(_tmp_8));
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfUploadedImage)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUploadedImage);
                }
                // Both image columns are parsed with the same uploadedImageFromString, mirroring
                // the shared uploadedImageToString used when writing.
                _item.setUploadedImage(typeConverter.uploadedImageFromString(_tmp_9));
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfCroppedUploadedImage)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfCroppedUploadedImage);
                }
                _item.setCroppedUploadedImage(typeConverter.uploadedImageFromString(_tmp_10));
                final String _tmpShareableUrl;
                if (_cursor.isNull(_cursorIndexOfShareableUrl)) {
                    _tmpShareableUrl = null;
                } else {
                    _tmpShareableUrl = _cursor.getString(_cursorIndexOfShareableUrl);
                }
                _item.setShareableUrl(_tmpShareableUrl);
                final boolean _tmpUseCoverImage;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfUseCoverImage);
                _tmpUseCoverImage = _tmp_11 != 0;
                _item.setUseCoverImage(_tmpUseCoverImage);
                final String _tmpCoverImageUrl;
                if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                    _tmpCoverImageUrl = null;
                } else {
                    _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                }
                _item.setCoverImageUrl(_tmpCoverImageUrl);
                final String _tmpProgramIdentifier;
                if (_cursor.isNull(_cursorIndexOfProgramIdentifier)) {
                    _tmpProgramIdentifier = null;
                } else {
                    _tmpProgramIdentifier = _cursor.getString(_cursorIndexOfProgramIdentifier);
                }
                // programIdentifier is set last and always equals the bound programId, because
                // only matching rows are selected.
                _item.setProgramIdentifier(_tmpProgramIdentifier);
                _result.add(_item);
            }
            // The return runs before the finally block, but the list is already fully built, so
            // closing the cursor does not affect it.
            return _result;
        } finally {
            // The cursor is closed first and the pooled query is released afterwards, and both
            // happen even if a column read or converter throws partway through.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a cold Flow that re-runs the same program query and emits a new list whenever
     * contentChannel is written. The argument is bound once, here, so every emission is for the
     * same programId.
     */
    @Override
    public Flow<List<ContentChannel>> flowChannels(final String programId) {
        final String _sql = "SELECT * FROM contentChannel WHERE programIdentifier = ?";
        // The query object is acquired and bound once, outside the callable, and then reused by
        // every re-run of the Flow. That is why it is not released in the callable's finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        // The table name array tells Room which table's changes trigger a new emission. A write to
        // any other table will not re-run this query. The false flag means each run happens
        // outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"contentChannel"}, new Callable<List<ContentChannel>>() {
            @Override
            public List<ContentChannel> call() throws Exception {
                // Each emission opens a new cursor on the bound statement. This callable does not
                // call assertNotSuspendingTransaction, unlike the blocking readers.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
                    final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
                    final int _cursorIndexOfFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
                    final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
                    final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
                    final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
                    final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
                    final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
                    final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
                    final int _cursorIndexOfIsAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
                    final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
                    final int _cursorIndexOfFeedFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_filters");
                    final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommended");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfLandingPageTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_page_tabs");
                    final int _cursorIndexOfUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image");
                    final int _cursorIndexOfCroppedUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_uploaded_image");
                    final int _cursorIndexOfShareableUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_url");
                    final int _cursorIndexOfUseCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "use_cover_image");
                    final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
                    final int _cursorIndexOfProgramIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "programIdentifier");
                    // Each emission builds its own list object. An emission that finds no rows
                    // produces an empty list, not null.
                    final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ContentChannel _item;
                        _item = new ContentChannel();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                            _tmpBackgroundImageUrl = null;
                        } else {
                            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                        }
                        _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final boolean _tmpNewContent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
                        _tmpNewContent = _tmp != 0;
                        _item.setNewContent(_tmpNewContent);
                        final boolean _tmpFollowingChannel;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowingChannel);
                        _tmpFollowingChannel = _tmp_1 != 0;
                        _item.setFollowingChannel(_tmpFollowingChannel);
                        final int _tmpFollowerCount;
                        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
                        _item.setFollowerCount(_tmpFollowerCount);
                        final String _tmpLastViewedFeedItemId;
                        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                            _tmpLastViewedFeedItemId = null;
                        } else {
                            _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
                        }
                        _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
                        final String _tmpSortIndex;
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _tmpSortIndex = null;
                        } else {
                            _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
                        }
                        _item.setSortIndex(_tmpSortIndex);
                        final String _tmpLastPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                            _tmpLastPublishedAt = null;
                        } else {
                            _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
                        }
                        _item.setLastPublishedAt(_tmpLastPublishedAt);
                        final String _tmpLastContentPublisedAt;
                        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                            _tmpLastContentPublisedAt = null;
                        } else {
                            _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
                        }
                        _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
                        final boolean _tmpCanSubmit;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
                        _tmpCanSubmit = _tmp_2 != 0;
                        _item.setCanSubmit(_tmpCanSubmit);
                        final boolean _tmpCanPublishAsOwner;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
                        _tmpCanPublishAsOwner = _tmp_3 != 0;
                        _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
                        final boolean _tmpIsAutoPublish;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoPublish);
                        _tmpIsAutoPublish = _tmp_4 != 0;
                        _item.setAutoPublish(_tmpIsAutoPublish);
                        final String _tmpCroppedBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                            _tmpCroppedBackgroundImageUrl = null;
                        } else {
                            _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
                        }
                        _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
                        final boolean _tmpIsDefault;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_5 != 0;
                        _item.setDefault(_tmpIsDefault);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFeedFilters)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfFeedFilters);
                        }
                        _item.setFeedFilters(typeConverter.stringListFromString(_tmp_6));
                        final boolean _tmpRecommended;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRecommended);
                        _tmpRecommended = _tmp_7 != 0;
                        _item.setRecommended(_tmpRecommended);
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfLandingPageTabs)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfLandingPageTabs);
                        }
                        _item.setLandingPageTabs(typeConverter.landingPageTabsFromString(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUploadedImage)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfUploadedImage);
                        }
                        _item.setUploadedImage(typeConverter.uploadedImageFromString(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCroppedUploadedImage)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfCroppedUploadedImage);
                        }
                        _item.setCroppedUploadedImage(typeConverter.uploadedImageFromString(_tmp_10));
                        final String _tmpShareableUrl;
                        if (_cursor.isNull(_cursorIndexOfShareableUrl)) {
                            _tmpShareableUrl = null;
                        } else {
                            _tmpShareableUrl = _cursor.getString(_cursorIndexOfShareableUrl);
                        }
                        _item.setShareableUrl(_tmpShareableUrl);
                        final boolean _tmpUseCoverImage;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfUseCoverImage);
                        _tmpUseCoverImage = _tmp_11 != 0;
                        _item.setUseCoverImage(_tmpUseCoverImage);
                        final String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        _item.setCoverImageUrl(_tmpCoverImageUrl);
                        final String _tmpProgramIdentifier;
                        if (_cursor.isNull(_cursorIndexOfProgramIdentifier)) {
                            _tmpProgramIdentifier = null;
                        } else {
                            _tmpProgramIdentifier = _cursor.getString(_cursorIndexOfProgramIdentifier);
                        }
                        _item.setProgramIdentifier(_tmpProgramIdentifier);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement is kept because the
                    // next invalidation runs it again.
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this callable object is garbage
            // collected. A collector that stops listening therefore holds the statement until
            // then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The LiveData counterpart of flowChannels, with the same query, bound once here. It
     * recomputes the list when contentChannel changes while the LiveData has active observers.
     */
    @Override
    public LiveData<List<ContentChannel>> observeChannels(final String programId) {
        final String _sql = "SELECT * FROM contentChannel WHERE programIdentifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        // The invalidation tracker re-runs the callable when the named table changes. The false
        // flag means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"contentChannel"}, false, new Callable<List<ContentChannel>>() {
            @Override
            public List<ContentChannel> call() throws Exception {
                // Each recomputation opens a new cursor but reuses the _statement bound once
                // above.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
                    final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
                    final int _cursorIndexOfFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
                    final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
                    final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
                    final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
                    final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
                    final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
                    final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
                    final int _cursorIndexOfIsAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
                    final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
                    final int _cursorIndexOfFeedFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_filters");
                    final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommended");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfLandingPageTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_page_tabs");
                    final int _cursorIndexOfUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image");
                    final int _cursorIndexOfCroppedUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_uploaded_image");
                    final int _cursorIndexOfShareableUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_url");
                    final int _cursorIndexOfUseCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "use_cover_image");
                    final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
                    final int _cursorIndexOfProgramIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "programIdentifier");
                    final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ContentChannel _item;
                        _item = new ContentChannel();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                            _tmpBackgroundImageUrl = null;
                        } else {
                            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                        }
                        _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final boolean _tmpNewContent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
                        _tmpNewContent = _tmp != 0;
                        _item.setNewContent(_tmpNewContent);
                        final boolean _tmpFollowingChannel;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowingChannel);
                        _tmpFollowingChannel = _tmp_1 != 0;
                        _item.setFollowingChannel(_tmpFollowingChannel);
                        final int _tmpFollowerCount;
                        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
                        _item.setFollowerCount(_tmpFollowerCount);
                        final String _tmpLastViewedFeedItemId;
                        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                            _tmpLastViewedFeedItemId = null;
                        } else {
                            _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
                        }
                        _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
                        final String _tmpSortIndex;
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _tmpSortIndex = null;
                        } else {
                            _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
                        }
                        _item.setSortIndex(_tmpSortIndex);
                        final String _tmpLastPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                            _tmpLastPublishedAt = null;
                        } else {
                            _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
                        }
                        _item.setLastPublishedAt(_tmpLastPublishedAt);
                        final String _tmpLastContentPublisedAt;
                        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                            _tmpLastContentPublisedAt = null;
                        } else {
                            _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
                        }
                        _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
                        final boolean _tmpCanSubmit;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
                        _tmpCanSubmit = _tmp_2 != 0;
                        _item.setCanSubmit(_tmpCanSubmit);
                        final boolean _tmpCanPublishAsOwner;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
                        _tmpCanPublishAsOwner = _tmp_3 != 0;
                        _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
                        final boolean _tmpIsAutoPublish;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoPublish);
                        _tmpIsAutoPublish = _tmp_4 != 0;
                        _item.setAutoPublish(_tmpIsAutoPublish);
                        final String _tmpCroppedBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                            _tmpCroppedBackgroundImageUrl = null;
                        } else {
                            _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
                        }
                        _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
                        final boolean _tmpIsDefault;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_5 != 0;
                        _item.setDefault(_tmpIsDefault);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFeedFilters)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfFeedFilters);
                        }
                        _item.setFeedFilters(typeConverter.stringListFromString(_tmp_6));
                        final boolean _tmpRecommended;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRecommended);
                        _tmpRecommended = _tmp_7 != 0;
                        _item.setRecommended(_tmpRecommended);
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfLandingPageTabs)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfLandingPageTabs);
                        }
                        _item.setLandingPageTabs(typeConverter.landingPageTabsFromString(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUploadedImage)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfUploadedImage);
                        }
                        _item.setUploadedImage(typeConverter.uploadedImageFromString(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCroppedUploadedImage)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfCroppedUploadedImage);
                        }
                        _item.setCroppedUploadedImage(typeConverter.uploadedImageFromString(_tmp_10));
                        final String _tmpShareableUrl;
                        if (_cursor.isNull(_cursorIndexOfShareableUrl)) {
                            _tmpShareableUrl = null;
                        } else {
                            _tmpShareableUrl = _cursor.getString(_cursorIndexOfShareableUrl);
                        }
                        _item.setShareableUrl(_tmpShareableUrl);
                        final boolean _tmpUseCoverImage;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfUseCoverImage);
                        _tmpUseCoverImage = _tmp_11 != 0;
                        _item.setUseCoverImage(_tmpUseCoverImage);
                        final String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        _item.setCoverImageUrl(_tmpCoverImageUrl);
                        final String _tmpProgramIdentifier;
                        if (_cursor.isNull(_cursorIndexOfProgramIdentifier)) {
                            _tmpProgramIdentifier = null;
                        } else {
                            _tmpProgramIdentifier = _cursor.getString(_cursorIndexOfProgramIdentifier);
                        }
                        _item.setProgramIdentifier(_tmpProgramIdentifier);
                        _result.add(_item);
                    }
                    // An empty table for this program produces an empty list, so observers see an
                    // empty list rather than null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in flowChannels, releasing the statement is left to finalization of the callable,
            // because the LiveData may run the query any number of times.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up one channel by its id within one program, blocking the calling thread. It returns
     * null when no row matches both values, including when either argument is null.
     */
    @Override
    public ContentChannel getChannel(final String id, final String programId) {
        // Both conditions must hold. A channel stored under another program is not returned even
        // if its _id matches. The double space before programIdentifier has no effect on the SQL.
        final String _sql = "SELECT * FROM contentChannel WHERE _id = ? AND  programIdentifier = ?";
        // Sized for two arguments, bound at indexes 1 and 2 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The second placeholder, the program filter, is filled at index 2. Swapping these two
        // bindings would match id against programIdentifier.
        _argIndex = 2;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
            final int _cursorIndexOfFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
            final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
            final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
            final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
            final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
            final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
            final int _cursorIndexOfIsAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
            final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
            final int _cursorIndexOfFeedFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_filters");
            final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommended");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfLandingPageTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_page_tabs");
            final int _cursorIndexOfUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image");
            final int _cursorIndexOfCroppedUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_uploaded_image");
            final int _cursorIndexOfShareableUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_url");
            final int _cursorIndexOfUseCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "use_cover_image");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
            final int _cursorIndexOfProgramIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "programIdentifier");
            final ContentChannel _result;
            // Only the first row is mapped. If several rows matched, the rest would be ignored,
            // with no error, in whatever order SQLite returns them.
            if (_cursor.moveToFirst()) {
                _result = new ContentChannel();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpBackgroundImageUrl;
                if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                    _tmpBackgroundImageUrl = null;
                } else {
                    _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                }
                _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _result.setBackgroundColor(_tmpBackgroundColor);
                final boolean _tmpNewContent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNewContent);
                _tmpNewContent = _tmp != 0;
                _result.setNewContent(_tmpNewContent);
                final boolean _tmpFollowingChannel;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFollowingChannel);
                _tmpFollowingChannel = _tmp_1 != 0;
                _result.setFollowingChannel(_tmpFollowingChannel);
                final int _tmpFollowerCount;
                _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
                _result.setFollowerCount(_tmpFollowerCount);
                final String _tmpLastViewedFeedItemId;
                if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                    _tmpLastViewedFeedItemId = null;
                } else {
                    _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
                }
                _result.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
                final String _tmpSortIndex;
                if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                    _tmpSortIndex = null;
                } else {
                    _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
                }
                _result.setSortIndex(_tmpSortIndex);
                final String _tmpLastPublishedAt;
                if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                    _tmpLastPublishedAt = null;
                } else {
                    _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
                }
                _result.setLastPublishedAt(_tmpLastPublishedAt);
                final String _tmpLastContentPublisedAt;
                if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                    _tmpLastContentPublisedAt = null;
                } else {
                    _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
                }
                _result.setLastContentPublisedAt(_tmpLastContentPublisedAt);
                final boolean _tmpCanSubmit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
                _tmpCanSubmit = _tmp_2 != 0;
                _result.setCanSubmit(_tmpCanSubmit);
                final boolean _tmpCanPublishAsOwner;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
                _tmpCanPublishAsOwner = _tmp_3 != 0;
                _result.setCanPublishAsOwner(_tmpCanPublishAsOwner);
                final boolean _tmpIsAutoPublish;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoPublish);
                _tmpIsAutoPublish = _tmp_4 != 0;
                _result.setAutoPublish(_tmpIsAutoPublish);
                final String _tmpCroppedBackgroundImageUrl;
                if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                    _tmpCroppedBackgroundImageUrl = null;
                } else {
                    _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
                }
                _result.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
                final boolean _tmpIsDefault;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_5 != 0;
                _result.setDefault(_tmpIsDefault);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfFeedFilters)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfFeedFilters);
                }
                _result.setFeedFilters(typeConverter.stringListFromString(_tmp_6));
                final boolean _tmpRecommended;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfRecommended);
                _tmpRecommended = _tmp_7 != 0;
                _result.setRecommended(_tmpRecommended);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLandingPageTabs)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfLandingPageTabs);
                }
                _result.setLandingPageTabs(typeConverter.landingPageTabsFromString(_tmp_8));
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfUploadedImage)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUploadedImage);
                }
                _result.setUploadedImage(typeConverter.uploadedImageFromString(_tmp_9));
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfCroppedUploadedImage)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfCroppedUploadedImage);
                }
                _result.setCroppedUploadedImage(typeConverter.uploadedImageFromString(_tmp_10));
                final String _tmpShareableUrl;
                if (_cursor.isNull(_cursorIndexOfShareableUrl)) {
                    _tmpShareableUrl = null;
                } else {
                    _tmpShareableUrl = _cursor.getString(_cursorIndexOfShareableUrl);
                }
                _result.setShareableUrl(_tmpShareableUrl);
                final boolean _tmpUseCoverImage;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfUseCoverImage);
                _tmpUseCoverImage = _tmp_11 != 0;
                _result.setUseCoverImage(_tmpUseCoverImage);
                final String _tmpCoverImageUrl;
                if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                    _tmpCoverImageUrl = null;
                } else {
                    _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                }
                _result.setCoverImageUrl(_tmpCoverImageUrl);
                final String _tmpProgramIdentifier;
                if (_cursor.isNull(_cursorIndexOfProgramIdentifier)) {
                    _tmpProgramIdentifier = null;
                } else {
                    _tmpProgramIdentifier = _cursor.getString(_cursorIndexOfProgramIdentifier);
                }
                _result.setProgramIdentifier(_tmpProgramIdentifier);
            } else {
                // No matching row leaves the result null rather than an empty object, so callers
                // must null-check.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both given back on every path, including when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup as getChannel, written as a Kotlin suspend function. The returned Object is
     * either the channel, or null, or the coroutine suspension marker while the query is still
     * running.
     */
    @Override
    public Object getChannelSuspend(final String id, final String programId,
            final Continuation<? super ContentChannel> continuation) {
        final String _sql = "SELECT * FROM contentChannel WHERE _id = ? AND  programIdentifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        // The query below is still given null for it, so cancellation is handled by
        // CoroutinesRoom.execute, not by the cursor.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read without wrapping it in a transaction. The callable runs on
        // Room's query dispatcher, not on the caller's thread.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentChannel>() {
            @Override
            public ContentChannel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
                    final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
                    final int _cursorIndexOfFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
                    final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
                    final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
                    final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
                    final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
                    final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
                    final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
                    final int _cursorIndexOfIsAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
                    final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
                    final int _cursorIndexOfFeedFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_filters");
                    final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recommended");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfLandingPageTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_page_tabs");
                    final int _cursorIndexOfUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image");
                    final int _cursorIndexOfCroppedUploadedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_uploaded_image");
                    final int _cursorIndexOfShareableUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_url");
                    final int _cursorIndexOfUseCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "use_cover_image");
                    final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
                    final int _cursorIndexOfProgramIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "programIdentifier");
                    final ContentChannel _result;
                    // As in getChannel, only the first matching row becomes the result, and no
                    // match gives null.
                    if (_cursor.moveToFirst()) {
                        _result = new ContentChannel();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                            _tmpBackgroundImageUrl = null;
                        } else {
                            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                        }
                        _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        }
                        _result.setBackgroundColor(_tmpBackgroundColor);
                        final boolean _tmpNewContent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
                        _tmpNewContent = _tmp != 0;
                        _result.setNewContent(_tmpNewContent);
                        final boolean _tmpFollowingChannel;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowingChannel);
                        _tmpFollowingChannel = _tmp_1 != 0;
                        _result.setFollowingChannel(_tmpFollowingChannel);
                        final int _tmpFollowerCount;
                        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
                        _result.setFollowerCount(_tmpFollowerCount);
                        final String _tmpLastViewedFeedItemId;
                        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                            _tmpLastViewedFeedItemId = null;
                        } else {
                            _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
                        }
                        _result.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
                        final String _tmpSortIndex;
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _tmpSortIndex = null;
                        } else {
                            _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
                        }
                        _result.setSortIndex(_tmpSortIndex);
                        final String _tmpLastPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                            _tmpLastPublishedAt = null;
                        } else {
                            _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
                        }
                        _result.setLastPublishedAt(_tmpLastPublishedAt);
                        final String _tmpLastContentPublisedAt;
                        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                            _tmpLastContentPublisedAt = null;
                        } else {
                            _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
                        }
                        _result.setLastContentPublisedAt(_tmpLastContentPublisedAt);
                        final boolean _tmpCanSubmit;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
                        _tmpCanSubmit = _tmp_2 != 0;
                        _result.setCanSubmit(_tmpCanSubmit);
                        final boolean _tmpCanPublishAsOwner;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
                        _tmpCanPublishAsOwner = _tmp_3 != 0;
                        _result.setCanPublishAsOwner(_tmpCanPublishAsOwner);
                        final boolean _tmpIsAutoPublish;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAutoPublish);
                        _tmpIsAutoPublish = _tmp_4 != 0;
                        _result.setAutoPublish(_tmpIsAutoPublish);
                        final String _tmpCroppedBackgroundImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                            _tmpCroppedBackgroundImageUrl = null;
                        } else {
                            _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
                        }
                        _result.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
                        final boolean _tmpIsDefault;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_5 != 0;
                        _result.setDefault(_tmpIsDefault);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFeedFilters)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfFeedFilters);
                        }
                        _result.setFeedFilters(typeConverter.stringListFromString(_tmp_6));
                        final boolean _tmpRecommended;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRecommended);
                        _tmpRecommended = _tmp_7 != 0;
                        _result.setRecommended(_tmpRecommended);
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _result.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfLandingPageTabs)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfLandingPageTabs);
                        }
                        _result.setLandingPageTabs(typeConverter.landingPageTabsFromString(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUploadedImage)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfUploadedImage);
                        }
                        _result.setUploadedImage(typeConverter.uploadedImageFromString(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCroppedUploadedImage)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfCroppedUploadedImage);
                        }
                        _result.setCroppedUploadedImage(typeConverter.uploadedImageFromString(_tmp_10));
                        final String _tmpShareableUrl;
                        if (_cursor.isNull(_cursorIndexOfShareableUrl)) {
                            _tmpShareableUrl = null;
                        } else {
                            _tmpShareableUrl = _cursor.getString(_cursorIndexOfShareableUrl);
                        }
                        _result.setShareableUrl(_tmpShareableUrl);
                        final boolean _tmpUseCoverImage;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfUseCoverImage);
                        _tmpUseCoverImage = _tmp_11 != 0;
                        _result.setUseCoverImage(_tmpUseCoverImage);
                        final String _tmpCoverImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                            _tmpCoverImageUrl = null;
                        } else {
                            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                        }
                        _result.setCoverImageUrl(_tmpCoverImageUrl);
                        final String _tmpProgramIdentifier;
                        if (_cursor.isNull(_cursorIndexOfProgramIdentifier)) {
                            _tmpProgramIdentifier = null;
                        } else {
                            _tmpProgramIdentifier = _cursor.getString(_cursorIndexOfProgramIdentifier);
                        }
                        _result.setProgramIdentifier(_tmpProgramIdentifier);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the observable queries, this statement runs once, so it is released
                    // in the callable's own finally, right after that single run.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Runs the inherited implementation inside a single database transaction.
    @Override
    public void replaceChannels(final List<ContentChannel> channels, final String programId) {
        // If the inherited method throws at any point, setTransactionSuccessful is skipped and
        // endTransaction rolls back every delete or insert it had already done. This method does
        // not call assertNotSuspendingTransaction.
        __db.beginTransaction();
        try {
            super.replaceChannels(channels, programId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites each given channel's row, matched by _id, all in one transaction. It behaves the
     * same as update. A channel with no matching row is skipped silently, and a constraint clash
     * aborts and rolls back the whole batch.
     */
    public void updateChannels(final ContentChannel... channels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the update once per array element, in order. The count
            // of rows it returns is not passed back to the caller.
            __updateAdapterOfContentChannel.handleMultiple(channels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A suspend form of an OR REPLACE insert for an array of channels. It returns Unit once every
     * row is written, or fails with the first exception thrown, and in that case nothing from the
     * batch is kept.
     */
    public Object insertChannelsAsync(final ContentChannel[] channels,
            final Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable inside its own transaction on the transaction
        // dispatcher, so the begin and end below are nested inside that outer transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A nested beginTransaction joins the outer transaction, so these rows are
                // committed only when the outer transaction opened by CoroutinesRoom.execute ends
                // successfully.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContentChannel.insert(channels);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

  // The operations every DAO shares (SyncDao), on this DAO's own adapters.
  @Override
  public Object insertSuspend(final ContentChannel[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Runs the blocking array insert through CoroutinesRoom.execute in transaction mode, so the
    // caller suspends instead of blocking its thread.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Delegates to __insertArray, which brings the same OR REPLACE semantics as insertAll:
        // clashing rows are replaced, and the last duplicate in the array wins.
        __insertArray(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * The array counterpart of insertAll. It is kept private and reached only through insertSuspend,
   * which already supplies the outer transaction.
   */
  private void __insertArray(final ContentChannel[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentChannel.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one channel with OR IGNORE and returns the row id that the insert reports. If a row
   * with a clashing key already exists, it stays exactly as it was. This is the only method here
   * that uses the ignore adapter.
   */
  @Override
  public long insertAndReturnId(final ContentChannel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read inside the try block, so it is only returned after setTransactionSuccessful
      // has run. The finally block then commits before the caller sees the value.
      final long _result = __insertionAdapterOfContentChannel_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend wrapper around insertAll. The list goes through the OR REPLACE adapter inside the
   * transaction opened by CoroutinesRoom.execute.
   */
  @Override
  public Object insertAllSuspend(final java.util.List<ContentChannel> entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Calls the public insertAll, so its own begin and end pair nests inside the coroutine
        // transaction.
        insertAll(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }

  /**
   * Same work as updateChannels: each element rewrites all columns of the row with its _id, in
   * order, in one transaction. An empty array commits without changing anything.
   */
  @Override
  public void update(final ContentChannel... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentChannel.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row of each given channel by _id in one transaction. Channels that are not stored,
   * or that have a null id, delete nothing and raise no error.
   */
  @Override
  public void delete(final ContentChannel... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one DELETE per element. The number of rows removed is discarded.
      __deletionAdapterOfContentChannel.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only the rows whose _id matches an element of the given list, not the whole table,
   * through the same deletion adapter as delete. An empty list deletes nothing.
   */
  @Override
  public void deleteAll(final java.util.List<ContentChannel> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentChannel.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspend(final ContentChannel[] entities, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Transaction mode makes the nested begin and end inside delete join Room's coroutine
    // transaction, as in the insert wrappers above.
    return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Passes the array straight to the blocking delete, so the rows are matched only by _id.
        delete(entities);
        return kotlin.Unit.INSTANCE;
      }
    }, $completion);
  }
}
