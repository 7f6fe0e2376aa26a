package app.kyc.dialog

import app.events.EventCollector

class CollectKycStatus(
    private val viewModel: KycLevelCheckInProgressViewModel,
) {
    suspend fun collect() {
        // Collects repository state into an EventCollector built with 22 and the viewModel.
        viewModel.repository.state.collect(EventCollector(22, viewModel))
    }
}
