// Stand-in for androidx.lifecycle.Transformations under its shortened name.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class l0_2 {
    private l0_2() {
    }

    /** map. */
    @SuppressWarnings("deprecation")
    public static <X, Y> LiveData<Y> a(LiveData<X> source, Function<X, Y> mapFunction) {
        return Transformations.map(source, mapFunction::apply);
    }
}
