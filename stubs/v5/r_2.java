// Stand-in for androidx.room.Room under its shortened name: the database builders.
package v5;

import android.content.Context;

import androidx.room.Room;

public final class r_2 {
    private r_2() {
    }

    /** databaseBuilder. */
    public static <T extends androidx.room.RoomDatabase> s_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new s_2.a_2<>(Room.databaseBuilder(context, klass, name));
    }

    /** inMemoryDatabaseBuilder. */
    public static <T extends androidx.room.RoomDatabase> s_2.a_2<T> c(Context context, Class<T> klass) {
        return new s_2.a_2<>(Room.inMemoryDatabaseBuilder(context, klass));
    }
}
