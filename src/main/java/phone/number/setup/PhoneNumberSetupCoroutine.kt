package phone.number.setup

import app.flow.collectFlow
import phone.verification.ChangePhoneFlow
import app.flow.FlowCreator
import app.flow.builders.MultiStepCoroutine
import kotlinx.coroutines.flow.FlowCollector
import app.verification.domain.CountryDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberSetupCoroutine(private val viewModel: PhoneNumberSetupViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form that the screen's Java callbacks make it in, with a continuation that is not kept. */
    constructor(viewModel: PhoneNumberSetupViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalArgumentException when no region is selected. Calling code 44 with input
        // 7700900123 gives +447700900123.
        val region = requireNotNull(viewModel.selectedRegion.getValue()) as CountryDomainModel
        // Full number in E.164 form, the entered number read for the region as its check reads it
        // (a trunk prefix or the number's own calling code is not doubled); as typed if it does not parse
        val phone = viewModel.phoneNumberUtil.run {
            runCatching { format(parse(viewModel.phoneInput, region.code), PhoneNumberUtil.PhoneNumberFormat.E164) }
                .getOrDefault("+" + getCountryCodeForRegion(region.code) + viewModel.phoneInput)
        }
        val provider = viewModel.repository.provider
        val requestFlow = FlowCreator.create(flow(ChangePhoneFlow(provider, phone)))
        // The request runs on Dispatchers.IO, wrapped by the submit-start action.
        val startedFlow = requestFlow.flowOn(Dispatchers.IO).onStart(PhoneSavedCoroutine(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
        val handledFlow = startedFlow.onCompletion(MultiStepCoroutine(viewModel, null, 3) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
        // The same phone string is handed to the result action.
        viewModel.collectFlow(handledFlow, PhoneChangedCoroutine(viewModel, phone, null) as suspend (Any?) -> Unit, PhoneErrorMapperCoroutine(viewModel, null) as suspend (Throwable) -> Unit)
    }
}
