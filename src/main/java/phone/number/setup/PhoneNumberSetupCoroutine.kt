package phone.number.setup

import app.flow.collectFlow
import app.api.PhoneUpdateRequest
import app.flow.FlowCreator
import app.session.handlers.SessionFlowHandler
import app.verification.domain.CountryDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PhoneNumberSetupCoroutine(private val viewModel: PhoneNumberSetupViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalArgumentException when no region is selected. Calling code 44 with input
        // 7700900123 gives +447700900123.
        val region = requireNotNull(viewModel.selectedRegion.getValue()) as CountryDomainModel
        // Full number: "+" country calling code followed by the entered digits
        val phone = "+" + viewModel.phoneNumberUtil.getCountryCodeForRegion(region.code) + viewModel.phoneInput
        val provider = viewModel.repository.provider
        val requestFlow = FlowCreator.create(flow(PhoneUpdateRequest(provider, phone, null)))
        // The request runs on Dispatchers.IO, wrapped by the submit-start action.
        val startedFlow = requestFlow.flowOn(Dispatchers.IO).onStart(SubmitStartAction(viewModel, null))
        val handledFlow = startedFlow.onCompletion(SessionFlowHandler(viewModel, null, 8))
        // The same phone string is handed to the result action.
        viewModel.collectFlow(handledFlow, SubmitResultAction(viewModel, phone, null), SubmitCompletionAction(viewModel, null))
    }
}
