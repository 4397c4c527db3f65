// Stand-in for kotlin.jvm.functions.Function0 (shortened name): the real interface, under the name the callers use.
package nm;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, am.c_2<R> {
}
