/*
 * Declares the logger contract: marker lookup, enablement checks by level, marker and throwable,
 * and creating entry builders that are then passed to log.
 */
package api

interface Logger {

    fun getMarker(): Marker?
    fun newEntry(level: LogLevel, marker: Marker?, thrown: Throwable?, msg: Message?): EntryBuilder
    fun isEnabled(level: LogLevel, marker: Marker?, thrown: Throwable?): Boolean
    fun log(entry: EntryBuilder)
    fun isEnabledFor(level: LogLevel, marker: Marker?, thrown: Throwable?): Boolean
    companion object
}
