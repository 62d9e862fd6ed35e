/*
 * Filter built from a marker and two decisions, one for a match and one for a mismatch, both
 * handed to FilterBase; its nested Builder defaults to NEUTRAL on a match and DENY otherwise.
 */
package filter

import api.FilterDecision
import api.Marker

class Filter(marker: Marker, whenMatched: FilterDecision, whenDiffer: FilterDecision) : filter.FilterBase(whenMatched, whenDiffer) {

    class Builder(marker: Marker) {
        private var whenMatched: FilterDecision = FilterDecision.NEUTRAL
        private var whenDiffer: FilterDecision = FilterDecision.DENY
        private val marker: Marker = marker

        @Throws(IllegalStateException::class)
        fun build(): filter.Filter {
            return filter.Filter(this.marker, this.whenMatched, this.whenDiffer)
        }

    }
}
