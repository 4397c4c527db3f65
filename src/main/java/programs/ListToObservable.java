/*
 * Kotlin function object of arity 1 that turns a List into an RxJava Observable emitting its
 * elements in order. ProgramRepositoryImpl uses the shared INSTANCE to flatten loaded program
 * lists.
 */
package programs;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListToObservable extends Lambda<ObservableSource> implements Function1<List, ObservableSource> {
    public static final ListToObservable INSTANCE = new ListToObservable();

    public ListToObservable() {
        super(1);
    }

    public final ObservableSource toObservable(List list) {
        return Observable.fromIterable(list);
    }

    @Override
    public ObservableSource invoke(List list) {
        return toObservable(list);
    }
}
