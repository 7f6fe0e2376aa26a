/*
 * Holds aggregate rate figures (current, min, max and percentage) plus the individual rate entries
 * behind them. Equality compares the numbers with compareTo and the list element by element;
 * hashCode folds the same five fields in the same order with a factor of 31.
 */
package app.domain.rate

import app.core3.DomainModel

class Rates(
    val current: Double,
    val minRate: Double,
    val maxRate: Double,
    val percentage: Double,
    val rates: List<RateDomainModel>,
) : DomainModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rates) return false

        if (current.compareTo(other.current) != 0) return false
        if (minRate.compareTo(other.minRate) != 0) return false
        if (maxRate.compareTo(other.maxRate) != 0) return false
        if (percentage.compareTo(other.percentage) != 0) return false
        if (rates != other.rates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + minRate.hashCode()
        result = 31 * result + maxRate.hashCode()
        result = 31 * result + percentage.hashCode()
        // The list hash depends on element order, in line with the ordered list comparison in
        // equals.
        result = 31 * result + rates.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatesDomainModel(current=$current, minRate=$minRate, maxRate=$maxRate, percentage=$percentage, rates=$rates)"
    }
}
