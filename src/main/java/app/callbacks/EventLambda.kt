package app.callbacks

import app.kyc.actions.StartKycAction
import app.transactions.TransferDirection

/**
 * The asset screen's action-row clicks (R8-merged lambdas over its event handler): kind 28 starts
 * the send's check, any other kind (29) the receive's.
 */
class EventLambda(val kind: Int, val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(StartKycAction(if (kind == 28) TransferDirection.SEND else TransferDirection.RECEIVE))
    }
}
