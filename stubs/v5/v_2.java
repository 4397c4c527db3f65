// Stand-in for androidx.room.RoomSQLiteQuery under its shortened name: a pooled real query seen through the short names.
package v5;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class v_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final RoomSQLiteQuery query;

    v_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire. */
    public static v_2 f(String sql, int argumentCount) {
        return new v_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull. */
    public void P0(int index) {
        query.bindNull(index);
    }

    /** bindString. */
    public void m0(int index, String value) {
        query.bindString(index, value);
    }

    /** bindLong. */
    public void z0(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
