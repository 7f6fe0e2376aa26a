package app.sendout

import android.text.Editable
import app.wallet.events.AddressChangedManually
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedTextSuspend(private val store: AmountInputPresenter, private val text: Editable?) : suspend (CoroutineScope) -> Unit {
    /** The form that Java hands to CoroutineLauncher.launch as the coroutine's block. */
    constructor(store: AmountInputPresenter, text: Editable?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(store, text)

    /** The launched coroutine's body. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Cancelling during the 500 ms wait drops the event; a null text is sent as "null".
        delay(500L)
        store.model.invoke(AddressChangedManually(text.toString()))
    }
}
