/*
 * Returns the single NullMarker for every name, whatever the name is.
 */
package api

object NullMarkerFactory : MarkerFactory {

    override fun getMarker(name: String): NullMarker {
        return NullMarker
    }
}
