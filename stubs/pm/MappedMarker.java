// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (shortened name): the real marker interface.
package pm;

public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
