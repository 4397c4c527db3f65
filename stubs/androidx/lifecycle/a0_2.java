// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its shortened name.
package androidx.lifecycle;

public final class a0_2 {
    private a0_2() {
    }

    /** get. */
    public static LifecycleOwner l() {
        return ProcessLifecycleOwner.get();
    }
}
