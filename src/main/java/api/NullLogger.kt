/*
 * Logger that is always disabled: it reports no marker, returns false from both enablement checks,
 * returns NullEntry for any new entry and drops whatever is logged.
 */
package api

object NullLogger : Logger {

    override fun getMarker(): Marker? {
        return null
    }

    override fun isEnabledFor(level: LogLevel, marker: Marker?, thrown: Throwable?): Boolean {
        return false
    }

    override fun newEntry(level: LogLevel, marker: Marker?, thrown: Throwable?, msg: Message?): NullEntry {
        return NullEntry
    }

    override fun isEnabled(level: LogLevel, marker: Marker?, thrown: Throwable?): Boolean {
        return false
    }

    /**
     * Accepts any EntryBuilder, not only NullEntry, and ignores it.
     */
    override fun log(entry: EntryBuilder) {
    }
}
