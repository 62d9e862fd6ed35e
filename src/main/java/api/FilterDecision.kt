/*
 * Lists three filter outcomes; ACCEPT and NEUTRAL pass true to the constructor, while DENY passes
 * false.
 */
package api

enum class FilterDecision(value: Boolean) {
    ACCEPT(true),
    DENY(false),
    NEUTRAL(true),
}
