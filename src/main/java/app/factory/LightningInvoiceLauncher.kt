/*
 * Starts the invoice screen's event handling by giving the fragment's view model a kind 0
 * ReceiveEventCollector bound to the fragment and its two focus objects.
 */
package app.factory

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment

class LightningInvoiceLauncher(
    private val fragment: LightningCreateInvoiceFragment,
    private val stateHolder: FocusRequester?,
    private val reviewHandler: FocusManager?
) {

    suspend fun launch() {
        val viewModel = fragment.viewModel

        // Kind 0 makes the collector treat each value as a NotificationEvent; its focus branches
        // need stateHolder and reviewHandler to be non-null, because the casts reject null.
        viewModel.handleAction(
            ReceiveEventCollector(fragment, stateHolder, reviewHandler, 0)
        )
    }
}
