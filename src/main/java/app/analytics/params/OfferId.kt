/*
 * Holds a nullable string under the key "offer_id". Two OfferId objects are equal when their
 * strings match, null included, and null hashes to 0.
 */
package app.analytics.params

class OfferId(val param: String?) : Parameter(param, "offer_id") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferId) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OfferId(param=$param)"
    }

}
