/*
 * Holds one crypto currency's rate snapshot: code, current, min, max and percentage, as an
 * immutable domain value. Equality, hashing and text are hand-written over every field, so
 * instances built from the same values act as equal keys in sets, maps and list comparisons.
 */
package app.domain.rate

import app.core3.DomainModel

class BatchedRate(
    val cryptoCurrencyCode: String,
    val currentRate: Double,
    val minRate: Double,
    val maxRate: Double,
    val percentage: Double,
) : DomainModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchedRate) return false

        if (cryptoCurrencyCode != other.cryptoCurrencyCode) return false
        // compareTo counts NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode, so
        // equal objects always hash alike.
        if (currentRate.compareTo(other.currentRate) != 0) return false
        if (minRate.compareTo(other.minRate) != 0) return false
        if (maxRate.compareTo(other.maxRate) != 0) return false
        if (percentage.compareTo(other.percentage) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cryptoCurrencyCode.hashCode()
        result = 31 * result + currentRate.hashCode()
        result = 31 * result + minRate.hashCode()
        result = 31 * result + maxRate.hashCode()
        result = 31 * result + percentage.hashCode()
        return result
    }

    override fun toString(): String {
        return "BatchedRateDomainModel(cryptoCurrencyCode=$cryptoCurrencyCode, currentRate=$currentRate, minRate=$minRate, maxRate=$maxRate, percentage=$percentage)"
    }
}
