package feature.verification

import app.kyc.VerificationViewData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** The load for a picked country's ISO code, as the country callback launches it. */
class VerificationDataLoadCoroutine(
    private val viewModel: DocumentVerificationViewModel,
    private val isoCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadVerificationData(isoCode)
}

/** The picked country's verification data, kept for the samples dialog of the document box and shown as its document rows. */
suspend fun DocumentVerificationViewModel.handleVerificationDataLoadingSuccess(data: VerificationViewData) {
    addressData = data
    mutableDocumentTypeName.value = data
}

/** A failed load goes to the session's error handling. */
suspend fun DocumentVerificationViewModel.handleVerificationDataLoadingFailure(error: Throwable) {
    handleError(error)
}
