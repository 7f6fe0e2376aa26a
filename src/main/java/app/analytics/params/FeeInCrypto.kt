/*
 * Holds a nullable string under the key "fee_in_crypto". Equal strings make equal instances, and
 * the hash is the string's hash, or 0 for null.
 */
package app.analytics.params

class FeeInCrypto(val param: String?) : Parameter(param, "fee_in_crypto") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeInCrypto) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FeeInCrypto(param=$param)"
    }

}
