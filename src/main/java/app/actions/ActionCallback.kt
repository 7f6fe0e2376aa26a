package app.actions

import app.lightning.deposit.DepositAction

/**
 * A tap that hands one fixed event, chosen by [kind], to [onEvent]: on the Lightning deposit's
 * step content, 19 is the invoice's expiry (DepositAction.SECONDARY) and 20 the retry of a failed
 * load (DepositAction.TERTIARY).
 */
class ActionCallback(private val kind: Int, private val onEvent: Function1<*, *>?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val event = if (kind == 19) DepositAction.SECONDARY else DepositAction.TERTIARY
        (onEvent as Function1<Any?, Any?>?)?.invoke(event)
    }
}
