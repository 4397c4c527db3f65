// Stand-in for androidx.room.CoroutinesRoom under its shortened name: runs a query on Room's executors for a coroutine.
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class a_2 {
    private a_2() {
    }

    /** execute. */
    public static <R> Object c(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }

    /** execute, cancellable. */
    public static <R> Object b(RoomDatabase db, boolean inTransaction, android.os.CancellationSignal cancellationSignal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable, continuation);
    }
}
