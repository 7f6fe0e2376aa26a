/*
 * Holds a nullable string under the key "type", which TypeSelection also uses. Its toString prints
 * "Type", and instances equal only other TypeParameter objects.
 */
package app.analytics.params

class TypeParameter(val param: String?) : Parameter(param, "type") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeParameter) return false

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
