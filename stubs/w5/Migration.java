// Stand-in for androidx.room.migration.Migration under its shortened name: migrate receives c6.SupportSQLiteDatabase.
package w5;

public abstract class Migration extends androidx.room.migration.Migration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(c6.SupportSQLiteDatabase database);

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        migrate(c6.SupportSQLiteDatabase.of(database));
    }
}
