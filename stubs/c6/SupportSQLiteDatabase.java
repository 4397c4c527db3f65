// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under a second name; the same database as c6.g_2.
package c6;

public interface SupportSQLiteDatabase extends g_2 {
    static SupportSQLiteDatabase of(androidx.sqlite.db.SupportSQLiteDatabase database) {
        return Forwarding.to(SupportSQLiteDatabase.class, database);
    }
}
