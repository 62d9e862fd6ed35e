/*
 * Declares how a named logger is created from an optional marker and a boolean flag.
 */
package api

interface LoggerFactory {

    fun createLogger(name: String, marker: Marker?, inclSources: Boolean): Logger
    companion object
}
