package app.util

/**
 * Hash helpers for the values that data classes keep as plain ints.
 */
object StateUtils {
    /** The hash of a value stored as an int, as the boxed Int gives it. */
    @JvmStatic
    fun hashOf(value: Int): Int = value.hashCode()
}
