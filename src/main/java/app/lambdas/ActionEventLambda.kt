package app.lambdas

import app.kyc.actions.Bound
import app.kyc.actions.StartKycAction
import app.transactions.TransferDirection

/**
 * The asset screen's other clicks over its event handler: kind 0 starts the convert's check, any
 * other kind (1, the transactions' "see all") asks for all the asset's transactions.
 */
class ActionEventLambda(val kind: Int, val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(if (kind == 0) StartKycAction(TransferDirection.CONVERT) else Bound)
    }
}

/** The asset screen's list content (balance, actions, market price, transactions) under the name that its sheet builds it by. */
typealias WalletListContent = SectionsBuilder
