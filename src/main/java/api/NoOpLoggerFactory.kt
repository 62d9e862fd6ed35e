/*
 * Factory that ignores every argument and returns the shared NullLogger singleton for any name.
 */
package api

object NoOpLoggerFactory : LoggerFactory {

    override fun createLogger(name: String, marker: Marker?, inclSources: Boolean): NullLogger {
        return NullLogger
    }
}
