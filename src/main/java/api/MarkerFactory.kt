/*
 * Declares a factory that returns a non-null marker for a given name.
 */
package api

interface MarkerFactory {
    fun getMarker(name: String): Marker
}
