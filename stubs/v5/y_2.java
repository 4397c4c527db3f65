// Stand-in for room-rxjava2's androidx.room.RxRoom under its shortened name.
package v5;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class y_2 {
    private y_2() {
    }

    /** createSingle. */
    public static <T> Single<T> a(Callable<? extends T> callable) {
        return androidx.room.RxRoom.createSingle(callable);
    }
}
