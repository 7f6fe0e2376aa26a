package app.sendout

import android.text.Editable
import app.wallet.events.AddressChangedManually
import kotlinx.coroutines.delay

class DelayedTextSuspend(private val store: AmountInputPresenter, private val text: Editable?) {
    suspend operator fun invoke() {
        // Cancelling during the 500 ms wait drops the event; a null text is sent as "null".
        delay(500L)
        store.model.invoke(AddressChangedManually(text.toString()))
    }
}
