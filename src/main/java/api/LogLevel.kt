/*
 * Declares an open level holder with a nested java.util.logging Level subclass that only code in
 * this module can construct.
 */
package api

import java.util.logging.Level

open class LogLevel {

    class CustomLevel internal constructor(name: String, value: Int) : Level(name, value) {
    }
}
