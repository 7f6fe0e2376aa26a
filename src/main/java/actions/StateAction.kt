package actions

import twofactor.TwoFactorScreenAction
import twofactor.TwoFactorScreenState

/** The 2FA settings screen's back press, sent to its view model; [kind] 7. */
class StateAction(private val kind: Int, private val state: TwoFactorScreenState, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (onEvent as (Any?) -> Any?).invoke(TwoFactorScreenAction.Back)
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
