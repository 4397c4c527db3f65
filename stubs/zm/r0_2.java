// Stand-in for kotlinx.coroutines.Deferred (shortened name): the real interface, under the name the callers use.
package zm;

public interface r0_2 extends kotlinx.coroutines.Deferred<Object> {
}
