// Stand-in for androidx.room.util.CursorUtil under its shortened name.
package z5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    /** getColumnIndexOrThrow. */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
