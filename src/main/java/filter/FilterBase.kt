/*
 * Abstract base for filters that takes a match decision and a mismatch decision as constructor
 * arguments.
 */
package filter

import api.FilterDecision

abstract class FilterBase(whenMatched: FilterDecision, whenDiffer: FilterDecision) : Any() {
}
