// Stand-in for room-rxjava2's androidx.room.RxRoom under a second shortened name.
package v5;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return androidx.room.RxRoom.createSingle(callable);
    }
}
