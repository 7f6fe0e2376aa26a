/*
 * An event carrying the transaction the user opened.
 */
package app.wallet.action

import app.transactions.TimestampedValue

data class OpenTransaction(
    val transaction: TimestampedValue
) : WalletEvent
