// Stand-in for androidx.room.RoomDatabase under a second shortened name; v5.s_2 maps the generated code's short members onto it.
package v5;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
