/*
 * Uses the same key "entry_point" and value handling as EntryPointAny, yet the two never compare
 * equal, because each equals accepts only its own class.
 */
package app.analytics.params

class EntryPointObject(val param: Any?) : Parameter(param, "entry_point") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryPointObject) return false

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
