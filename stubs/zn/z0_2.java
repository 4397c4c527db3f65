// Stand-in for okio.Sink (shortened name): the real interface, under the name the callers use.
package zn;

public interface z0_2 extends okio.Sink {
}
