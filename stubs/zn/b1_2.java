// Stand-in for okio.Source (shortened name): the real interface, under the name the callers use.
package zn;

public interface b1_2 extends okio.Source {
}
