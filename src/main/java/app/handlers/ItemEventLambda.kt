package app.handlers

import app.kyc.actions.OpenTransaction
import app.transactions.TimestampedValue

/** A tapped row of the asset screen's transactions (kind 18), handed to its event handler as the transaction to open. */
class ItemEventLambda(val kind: Int, val onEvent: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (onEvent as (Any?) -> Any?)(OpenTransaction(item as TimestampedValue))
    }
}
