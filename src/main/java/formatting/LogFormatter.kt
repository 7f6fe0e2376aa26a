package formatting

/** The log lines' string builder: the prefix, the value, then the closing character. */
object LogFormatter {

    @JvmStatic
    fun wrap(end: Char, prefix: String, value: String?): String = prefix + value + end
}
