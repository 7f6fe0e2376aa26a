package util

/**
 * Static string helpers that the generated adapters and the logger share.
 */
object HashCombiner {
    /**
     * The text, built in a StringBuilder sized to capacity: what the generated adapters' toString
     * returns, e.g. build(36, "GeneratedJsonAdapter(BankInfoEntity)").
     */
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /** A builder that already holds text followed by separator. */
    @JvmStatic
    fun newBuilder(text: String?, separator: Char): StringBuilder = StringBuilder().append(text).append(separator)

    /**
     * The name of a message's display duration, stored as its position plus one: 1 SHORT, 2 LONG,
     * 3 INDEFINITE.
     */
    @JvmStatic
    fun durationName(duration: Int): String = when (duration) {
        1 -> "SHORT"
        2 -> "LONG"
        3 -> "INDEFINITE"
        else -> "null"
    }

    /** The prefix followed by the number, e.g. format("Invalid rotation: ", 45). */
    @JvmStatic
    fun format(prefix: String, value: Int): String = prefix + value
}
