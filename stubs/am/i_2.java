// Stand-in for kotlin.LazyKt (shortened name): b is lazy(initializer), made by the real kotlin.LazyKt.
package am;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    public static <T> h_2<T> b(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new h_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
