/*
 * After a 500 ms pause, reports the message to the presenter's listener as a manual amount change.
 */
package app.sendout

import app.wallet.events.AmountChangedManually
import kotlinx.coroutines.delay

class DelayedMessageSuspend(private val store: EnterAmountPresenter, private val message: String) {
    suspend operator fun invoke() {
        delay(500L)
        store.listener.invoke(AmountChangedManually(message))
    }
}
