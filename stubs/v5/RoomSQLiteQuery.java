// Stand-in for androidx.room.RoomSQLiteQuery under a second shortened name; the same query as v5.v_2.
package v5;

public final class RoomSQLiteQuery extends v_2 {
    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
