/*
 * Declares an empty singleton object with no members.
 */
package filter

object Initializer : Any() {
}
