/*
 * Holds a non-null string under the key "screen_name". A ScreenClass holding the same text is not
 * equal, because equals requires ScreenName.
 */
package app.analytics.params

class ScreenName(val param: String) : Parameter(param, "screen_name") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenName) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ScreenName(param=$param)"
    }
}
