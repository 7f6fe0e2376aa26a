/*
 * Wraps a list of per-currency rates as one domain value; equality and hash delegate to the list,
 * so wrappers match only when their items match in the same order.
 */
package app.domain.rate

import app.core3.DomainModel

class BatchedRates(
    val items: List<BatchedRate>,
) : DomainModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchedRates) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "BatchedRatesDomainModel(items=$items)"
    }
}
