/*
 * Narrows LoggerFactory so that createLogger returns the factory's ExtendedLogger type T.
 */
package extended

import api.LoggerFactory
import api.Marker

interface ExtendedLoggerFactory<T : ExtendedLogger> : LoggerFactory {

    override fun createLogger(name: String, marker: Marker?, inclSources: Boolean): T
}
