// Stand-in for kotlin.Lazy (shortened name): the real interface, under the name the callers use.
package am;

public interface h_2<T> extends kotlin.Lazy<T> {
}
