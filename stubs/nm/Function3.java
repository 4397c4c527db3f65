// Stand-in for kotlin.jvm.functions.Function3 (shortened name): the real interface, under the name the callers use.
package nm;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, am.Function<R> {
}
