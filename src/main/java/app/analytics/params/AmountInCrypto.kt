/*
 * Wraps a nullable string under the key "amount_in_crypto". Two instances that both hold null are
 * equal, and a null value hashes to 0.
 */
package app.analytics.params

class AmountInCrypto(val param: String?) : Parameter(param, "amount_in_crypto") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInCrypto) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AmountInCrypto(param=$param)"
    }
}
