/*
 * Holds a non-null string under the key "screen_class". Equals checks the class and then the
 * string, and hashCode returns the string's hash.
 */
package app.analytics.params

class ScreenClass(val param: String) : Parameter(param, "screen_class") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenClass) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ScreenClass(param=$param)"
    }
}
