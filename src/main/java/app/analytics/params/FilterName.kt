/*
 * Holds a nullable string under the key "filter". Equality needs the FilterName class and a
 * matching string, null included, and null hashes to 0.
 */
package app.analytics.params

class FilterName(val param: String?) : Parameter(param, "filter") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterName) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FilterName(param=$param)"
    }
}
