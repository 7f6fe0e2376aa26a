/*
 * Holds any value, including null, under the key "entry_point". Equality defers to that value's
 * own equals, and toString prints "EntryPoint" rather than the class name.
 */
package app.analytics.params

class EntryPointAny(val param: Any?) : Parameter(param, "entry_point") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryPointAny) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EntryPoint(param=$param)"
    }
}
