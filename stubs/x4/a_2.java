// Stand-in for androidx.core.util.Consumer under its shortened name.
package x4;

public interface a_2 extends Consumer {
}
