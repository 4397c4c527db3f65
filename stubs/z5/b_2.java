// Stand-in for androidx.room.util.DBUtil under its shortened name.
package z5;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    /** createCancellationSignal. */
    public static CancellationSignal a() {
        return DBUtil.createCancellationSignal();
    }

    /** dropFtsSyncTriggers. */
    public static void b(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** query. */
    public static Cursor c(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
