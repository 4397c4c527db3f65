// Stand-in for kotlin.jvm.functions.Function3 (shortened name): the real interface, under the name the callers use.
package nm;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, am.c_2<R> {
}
