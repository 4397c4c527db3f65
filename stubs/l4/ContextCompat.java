// Stand-in for androidx.core.content.ContextCompat under a second shortened name.
package l4;

public class ContextCompat extends b_2 {
    protected ContextCompat() {
    }
}
