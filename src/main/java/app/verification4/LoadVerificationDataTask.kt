package app.verification4

import app.flow.collectFlow
import app.flow.wrapFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Loads the verification data of the issuing country [isoCode] and hands the outcome to the view model. */
class LoadVerificationDataTask(
    @JvmField val viewModel: VerificationIdViewModel,
    @JvmField val isoCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the use case's upstream work to IO. Collection and both handlers stay
        // in the caller's context.
        val flow = wrapFlow(viewModel.verificationDataUseCase.invoke(isoCode))
            .flowOn(Dispatchers.IO)
        // Each outcome reaches the view model only through these two handlers.
        viewModel.collectFlow(
            flow,
            viewModel::handleVerificationDataLoadingSuccess,
            viewModel::handleVerificationDataLoadingFailure
        )
    }
}
