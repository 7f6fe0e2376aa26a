/*
 * Holds a non-null string under the key "entry_point". Its toString output matches that of the
 * other entry point classes, so printed text alone cannot tell them apart.
 */
package app.analytics.params

class EntryPointString(val param: String) : Parameter(param, "entry_point") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryPointString) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "EntryPoint(param=$param)"
    }

}
