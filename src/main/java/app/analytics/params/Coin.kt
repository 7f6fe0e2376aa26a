/*
 * Wraps a nullable string under the key "coin". Matching values, including two nulls, make
 * instances equal, and null hashes to 0.
 */
package app.analytics.params

class Coin(val param: String?) : Parameter(param, "coin") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coin) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Coin(param=$param)"
    }

}
