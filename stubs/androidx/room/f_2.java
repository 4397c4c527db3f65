// Stand-in for androidx.room.RoomDatabaseKt under its shortened name: withTransaction.
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** withTransaction. */
    public static <R> Object d(RoomDatabase db, Function1<? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
