package app.util2

import androidx.compose.ui.graphics.Color

/** Color.hashCode of a packed colour, for the Java data classes that hold colours as longs. */
object ColorHasher {
    @JvmStatic
    fun hash(value: Long): Int = Color(value.toULong()).hashCode()
}
