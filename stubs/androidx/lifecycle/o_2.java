// Stand-in for androidx.lifecycle.LifecycleObserver under its shortened name.
package androidx.lifecycle;

public interface o_2 extends LifecycleObserver {
}
