// Stand-in for androidx.core.util.Consumer under a shortened package.
package x4;

public interface Consumer extends androidx.core.util.Consumer<Object> {
}
