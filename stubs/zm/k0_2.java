// Stand-in for kotlinx.coroutines.CoroutineScope (shortened name): the real interface, under the name the callers use.
package zm;

public interface k0_2 extends kotlinx.coroutines.CoroutineScope {
}
