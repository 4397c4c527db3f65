// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (shortened name): the marker type of
// synthetic constructors, never made; callers pass null.
package om;

public final class h_2 {
    private h_2() {
    }
}
