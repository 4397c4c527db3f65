// Stand-in for okio.BufferedSource (shortened name): the real interface, under the name the callers use.
package zn;

public interface e_2 extends okio.BufferedSource {
}
