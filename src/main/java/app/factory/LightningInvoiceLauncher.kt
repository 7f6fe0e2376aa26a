package app.factory

import U0.h_2
import U0.q_2
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment

class LightningInvoiceLauncher(
    private val fragment: LightningCreateInvoiceFragment,
    private val stateHolder: q_2?,
    private val reviewHandler: h_2?
) {

    suspend fun launch() {
        // Kind 0 makes the collector handle this view model's invoice effects.
        val viewModel = fragment.viewModelLazy.value as LightningInvoiceViewModel

        viewModel.collectEffects(
            ReceiveEventCollector(fragment, stateHolder, reviewHandler, 0)
        )
    }
}
