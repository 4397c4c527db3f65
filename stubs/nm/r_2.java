// Stand-in for kotlin.jvm.functions.Function4 (shortened name): the real interface, under the name the callers use.
package nm;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, am.c_2<R> {
}
