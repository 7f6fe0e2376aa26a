package app.util

/**
 * Helpers for data classes and string building: hashes of plain ints, joined strings.
 */
object StateUtils {
    /** The hash of a value stored as an int, as the boxed Int gives it. */
    @JvmStatic
    fun hashOf(value: Int): Int = value.hashCode()

    /** The parts joined in order, a null part as "null" (the compiler's string concatenation). */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    /** The values of an enum kept as ints, numbered from 1: values(8) gives 1 to 8. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
