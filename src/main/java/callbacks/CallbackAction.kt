package callbacks

import twofactor.TwoFactorScreenAction

/** The 2FA settings screen's confirm button, sent to its view model; [kind] 13. */
class CallbackAction(private val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (onEvent as (Any?) -> Any?).invoke(TwoFactorScreenAction.Submit)
            else -> throw IllegalArgumentException("CallbackAction kind $kind")
        }
    }
}
