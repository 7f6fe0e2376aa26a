/*
 * Wraps a non-null string passed to Parameter with the key "action_type". Equality and hashing
 * depend only on that string and the exact class.
 */
package app.analytics.params

class ActionType(val param: String) : Parameter(param, "action_type") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionType) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ActionType(param=$param)"
    }
}
