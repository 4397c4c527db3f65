// Stand-in for androidx.core.content.ContextCompat under its shortened name (the real member names are kept).
package l4;

public class b_2 extends androidx.core.content.ContextCompat {
    protected b_2() {
    }
}
