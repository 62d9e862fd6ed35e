/*
 * Inert entry builder: every method discards its input and returns this same singleton, so chained
 * calls and appends do nothing and close has no effect.
 */
package api

object NullEntry : EntryBuilder {

    /**
     * The covariant NullEntry return type keeps a chain typed as this singleton.
     */
    override fun withText(text: String): NullEntry {
        return this
    }

    override fun withNumber(number: Int): NullEntry {
        return this
    }

    override fun withFormat(format: String, vararg args: Any?): NullEntry {
        return this
    }

    override fun close() {
    }

    override fun append(sequence: CharSequence?): NullEntry {
        return this
    }

    override fun append(sequence: CharSequence?, start: Int, end: Int): NullEntry {
        return this
    }

    override fun append(c: Char): NullEntry {
        return this
    }
}
