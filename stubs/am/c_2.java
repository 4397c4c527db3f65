// Stand-in for kotlin.Function (shortened name): the real interface, under the name the callers use.
package am;

public interface c_2<R> extends kotlin.Function<R> {
}
