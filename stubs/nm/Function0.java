// Stand-in for kotlin.jvm.functions.Function0 (shortened name): the real interface, under the name the callers use.
package nm;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, am.Function<R> {
}
