// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (shortened name): the marker type of
// synthetic constructors, never made; callers pass null.
package om;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
