/*
 * Holds a non-null string under the key "entry_point". EntryPointValue("x") and
 * EntryPointString("x") hold equal strings but are unequal, since equals checks the class first.
 */
package app.analytics.params

class EntryPointValue(val param: String) : Parameter(param, "entry_point") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryPointValue) return false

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
