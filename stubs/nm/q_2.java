// Stand-in for kotlin.jvm.functions.Function3 (shortened name): the real interface, under the name the callers use; l is invoke under its shortened name (an implementation overrides one of the two).
package nm;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, am.c_2<R> {
    default Object l(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) l(p1, p2, p3);
    }
}
