package feature.verification

import app.flow.collectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Loads on the IO dispatcher; success and failure go to separate view-model handlers.
 */
suspend fun DocumentVerificationViewModel.loadVerificationData(id: String) {
    val flow = this.repository.getVerificationData(id).flowOn(Dispatchers.IO)
    this.collectState(
        flow,
        this::handleVerificationDataLoadingSuccess,
        this::handleVerificationDataLoadingFailure
    )
}
