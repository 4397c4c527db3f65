// Stand-in for kotlin.collections.ArraysKt under the shortened name app.collections.l_2: F is contains; hands on to it.
package app.collections;

public final class l_2 {
    private l_2() {
    }

    public static <T> boolean F(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
