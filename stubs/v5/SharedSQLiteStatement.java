// Stand-in for androidx.room.SharedSQLiteStatement under a second shortened name.
package v5;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
