// Stand-in for androidx.room.util.TableInfo under its shortened name: the expected and the found shape of a table.
package z5;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    private final TableInfo info;

    private e_2(TableInfo info) {
        this.info = info;
    }

    public e_2(String name, Map<String, a_2> columns, Set foreignKeys, Set<e_3> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (e_3 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    /** read. */
    public static e_2 a(SupportSQLiteDatabase db, String tableName) {
        return new e_2(TableInfo.Companion.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a_2 {
        final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.Index. */
    public static final class e_3 {
        final TableInfo.Index index;

        public e_3(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
