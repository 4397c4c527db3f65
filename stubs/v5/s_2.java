// Stand-in for androidx.room.RoomDatabase under its shortened name: maps the generated *_Impl overrides onto real Room.
package v5;

import androidx.lifecycle.LiveData;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import c6.h_2;
import c6.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public abstract class s_2 extends androidx.room.RoomDatabase {
    /** The open database (mDatabase). */
    public volatile SupportSQLiteDatabase a;

    /** The callbacks added to the builder (mCallbacks). */
    public List<b_2> h;

    /** createOpenHelper. */
    public abstract h_2 i(v5.g_2 configuration);

    /** createInvalidationTracker. */
    public abstract InvalidationTracker h();

    /** getRequiredTypeConverters. */
    public abstract Map<Class<?>, List<Class<?>>> r();

    /** getRequiredAutoMigrationSpecs. */
    public abstract Set q();

    /** getAutoMigrations. */
    public abstract List k(Map autoMigrationSpecs);

    /** clearAllTables. */
    public abstract void f();

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return i(new v5.g_2(config));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return h();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return r();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return q();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return k(autoMigrationSpecs);
    }

    @Override
    public final void clearAllTables() {
        f();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        List<b_2> callbacks = new ArrayList<>();
        for (androidx.room.RoomDatabase.Callback callback : configuration.callbacks == null
                ? new ArrayList<androidx.room.RoomDatabase.Callback>() : configuration.callbacks) {
            callbacks.add(callback instanceof b_2 ? (b_2) callback : new b_2() {
                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    callback.onCreate(db);
                }

                @Override
                public void onOpen(SupportSQLiteDatabase db) {
                    callback.onOpen(db);
                }

                @Override
                public void onDestructiveMigration(SupportSQLiteDatabase db) {
                    callback.onDestructiveMigration(db);
                }
            });
        }
        h = callbacks;
    }

    /** internalInitInvalidationTracker. */
    public void y(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** getOpenHelper. */
    public h_2 o() {
        return h_2.of(getOpenHelper());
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
    public k_2 g(String sql) {
        return k_2.of(compileStatement(sql));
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

    /** RoomDatabase.Callback. */
    public abstract static class b_2 extends androidx.room.RoomDatabase.Callback {
        /** onCreate. */
        public void a(SupportSQLiteDatabase db) {
            onCreate(db);
        }

        /** onDestructiveMigration. */
        public void b(SupportSQLiteDatabase db) {
            onDestructiveMigration(db);
        }

        /** onOpen. */
        public void c(SupportSQLiteDatabase db) {
            onOpen(db);
        }
    }
}
