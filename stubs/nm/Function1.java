// Stand-in for kotlin.jvm.functions.Function1 (shortened name): the real interface, under the name the callers use.
package nm;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, am.Function<R> {
}
