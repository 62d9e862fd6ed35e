/*
 * Declares a chainable, closeable entry builder whose with-methods each return a builder for
 * further calls.
 */
package api

import java.io.Closeable
import java.io.Serializable

interface EntryBuilder : Appendable, Closeable, Serializable {

    override fun close()
    fun withText(text: String): EntryBuilder
    fun withNumber(number: Int): EntryBuilder
    fun withFormat(format: String, vararg args: Any?): EntryBuilder

}
