// Stand-in for kotlin.coroutines.Continuation (shortened name): the real interface, under the name the callers use.
package em;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
