// Stand-in for androidx.lifecycle.LifecycleOwner under its shortened name.
package androidx.lifecycle;

public interface p extends LifecycleOwner {
}
