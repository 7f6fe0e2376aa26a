/*
 * Holds a nullable string under the key "type". It prints like TypeParameter but never equals one,
 * and a null value hashes to 0.
 */
package app.analytics.params

class TypeSelection(val param: String?) : Parameter(param, "type") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeSelection) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Type(param=$param)"
    }


}
