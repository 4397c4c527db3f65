// Stand-in for kotlin.jvm.functions.Function4 (shortened name): the real interface, under the name the callers use; f is invoke under its shortened name (an implementation overrides one of the two).
package nm;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, am.c_2<R> {
    default Object f(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) f(p1, p2, p3, p4);
    }
}
