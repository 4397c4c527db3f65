// Stand-in for room-rxjava2's androidx.room.RxRoom (no registry serves room-rxjava2): queries as RxJava 2 Singles.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /** A Single that runs the query when subscribed; an empty result fails it with EmptyResultSetException. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
