/*
 * Models text motion as an id plus an animated flag, with two predefined instances and structural
 * equality.
 */
package ui.text.style

class TextMotion internal constructor(val id: Int, val animated: Boolean) {

    companion object {
        val STATIC = TextMotion(id = 2, animated = false)
        val ANIMATED = TextMotion(id = 1, animated = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false
        if (id != other.id) {
            return false
        }
        return animated == other.animated
    }

    override fun hashCode(): Int {
        // For example, STATIC gives 2 * 31 + 1237 = 1299, because false hashes to 1237.
        return id * 31 + animated.hashCode()
    }

    override fun toString(): String {
        // Matching uses equals, so any equal instance prints like its constant.
        return when (this) {
            STATIC -> "TextMotion.Static"
            ANIMATED -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
