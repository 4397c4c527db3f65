// Stand-in for kotlin.Function (shortened name): the real interface, under the name the callers use.
package am;

public interface Function<R> extends kotlin.Function<R> {
}
