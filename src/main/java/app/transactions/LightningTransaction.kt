/*
 * Wraps a lightning transaction, timestamped with its createdAt instant in epoch seconds, taken in
 * UTC.
 */
package app.transactions

import app.lightning2.LightningTransactionData

import java.time.ZoneOffset

data class LightningTransaction(
    val item: LightningTransactionData,
) : TimestampedValue(item.createdAt.withZoneSameInstant(ZoneOffset.UTC).toEpochSecond())
