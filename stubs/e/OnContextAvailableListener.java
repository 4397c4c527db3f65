// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under a second shortened name; the same listener as e.b_2.
package e;

public interface OnContextAvailableListener extends b_2 {
}
