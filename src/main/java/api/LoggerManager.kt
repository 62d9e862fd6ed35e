/*
 * Hands out loggers by delegating to a volatile factory that starts out as the no-op factory.
 */
package api

object LoggerManager {

    @Volatile
    private var loggerFactory: LoggerFactory = NoOpLoggerFactory

    fun getLogger(name: String, marker: Marker?, inclSources: Boolean): Logger {
        return loggerFactory.createLogger(name, marker, inclSources)
    }
}
