/*
 * Declares a marker that is serializable, iterates over other markers and writes itself through
 * java.util.Formatter.
 */
package api

import java.io.Serializable
import java.util.Formattable

interface Marker : Serializable, Iterable<Marker>, Formattable
