/*
 * Empty marker: iterating yields no markers, and formatting writes nothing to the Formatter.
 */
package api

import java.util.Formatter

object NullMarker : Marker {

    override fun iterator(): Iterator<Marker> {
        return emptyList<Marker>().iterator()
    }

    override fun formatTo(formatter: Formatter, flags: Int, width: Int, precision: Int) {
    }
}
