/*
 * Coroutine body that turns the entered IdVerificationData into a StartVerificationRequest. It
 * then passes the use case's flow to collectFlow together with the view model's handleResult and
 * handleError.
 */
package app.verification4

import app.flow.collectFlow
import app.domain.verification.StartVerificationRequest
import com.velravik.wallet.feature.newverification.IdVerificationData
import kotlinx.coroutines.CoroutineScope

/** Starts the verification with the entered [data] while the view model shows loading. */
class StartVerificationTask(
    @JvmField val data: IdVerificationData,
    @JvmField val viewModel: VerificationIdViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is turned on first, and nothing in this task turns it off again.
        viewModel.isLoading.value = true
        // Countries are sent as their ISO codes and the document type as its value. Arguments are
        // positional, so their order must match the request's constructor.
        val request = StartVerificationRequest(
            data.country.isoCode, data.documentType.value, data.firstName,
            data.lastName, data.middleName, data.residenceCountry.isoCode, data.residenceState,
            data.residenceCity, data.residenceZip, data.residenceAddressLine1,
            data.residenceAddressLine2
        )
        val flow = viewModel.startVerificationUseCase.invoke(request)
        viewModel.collectFlow(flow, viewModel::handleResult, viewModel::handleError)
    }
}
