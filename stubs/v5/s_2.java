// Stand-in for androidx.room.RoomDatabase under its shortened name: the members that the generated DAOs and clearAllTables call under their short names.
package v5;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public abstract class s_2 extends androidx.room.RoomDatabase {
    /** getOpenHelper. */
    public SupportSQLiteOpenHelper o() {
        return getOpenHelper();
    }

    /** assertNotMainThread. */
    public void c() {
        assertNotMainThread();
    }

    /** assertNotSuspendingTransaction. */
    public void d() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction. */
    public void e() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void E() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void j() {
        endTransaction();
    }

    /** compileStatement. */
    public SupportSQLiteStatement g(String sql) {
        return compileStatement(sql);
    }

    /** getInvalidationTracker, with its createLiveData under the short name. */
    public Tracker n() {
        return new Tracker(getInvalidationTracker());
    }

    /** The invalidation tracker seen through its shortened members. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        /** createLiveData. */
        public <T> LiveData<T> e(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return tracker.createLiveData(tableNames, inTransaction, computeFunction);
        }
    }
}
