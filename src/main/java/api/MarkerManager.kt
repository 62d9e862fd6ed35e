/*
 * Resolves markers by name through a volatile factory that starts as NullMarkerFactory, so
 * NullMarker is returned by default.
 */
package api

object MarkerManager {

    @Volatile
    private var markerFactory: MarkerFactory = NullMarkerFactory
    fun getMarker(name: String): Marker {
        return markerFactory.getMarker(name)
    }
}
