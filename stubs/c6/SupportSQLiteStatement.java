// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under a second name; the same statement as c6.k_2.
package c6;

public interface SupportSQLiteStatement extends k_2 {
    static SupportSQLiteStatement of(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return Forwarding.to(SupportSQLiteStatement.class, statement);
    }
}
