/*
 * Holds a non-null string under the key "transaction_type". Equality and hash follow the string,
 * so equal strings give equal instances with the same hash.
 */
package app.analytics.params

class TransactionType(val param: String) : Parameter(param, "transaction_type") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionType) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "TransactionType(param=$param)"
    }

}
