/*
 * Domain model holding the timestamped transactions together with an optional first error.
 */
package app.transactions

import app.core3.DomainModel

data class LatestTransactionsData(
    val transactions: List<TimestampedValue>,
    val firstError: Throwable?,
) : DomainModel
