/*
 * Builds an extended logger by fetching a plain logger from LoggerManager with the same three
 * arguments and wrapping it in ExtendedLoggerImpl.
 */
package extended

import api.LoggerFactory
import api.LoggerManager
import api.Marker

open class ExtendedLoggerFactoryImpl : LoggerFactory, ExtendedLoggerFactory<ExtendedLogger> {

    /**
     * While LoggerManager keeps its initial no-op factory, the wrapped logger is NullLogger.
     */
    override fun createLogger(name: String, marker: Marker?, inclSources: Boolean): ExtendedLogger {
        return ExtendedLoggerImpl(LoggerManager.getLogger(name, marker, inclSources))
    }
}
