// Stand-in for kotlin.jvm.functions.Function2 (shortened name): the real interface, under the name the callers use.
package nm;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, am.c_2<R> {
}
