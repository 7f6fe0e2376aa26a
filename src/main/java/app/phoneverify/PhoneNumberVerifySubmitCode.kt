package app.phoneverify

import kotlinx.coroutines.Dispatchers
import flows.FlowBuilder
import flows.FlowOperators
import app.flow.FlowCreator
import phone.verification.VerifyPhoneFlow
import viewmodel.collectState

internal suspend fun PhoneNumberVerifyViewModel.submitCode(code: String) {
    // CodeSubmitting is posted before loading starts and before the flow is collected.
    navigationEvent.postValue(CodeSubmitting)
    loading.postValue(true)
    // Results go to onSuccess and failures to handleError. If collectState throws, loading is
    // never reset to false.
    collectState(FlowOperators.onDispatcher(FlowCreator.wrap(FlowBuilder(VerifyPhoneFlow(authRepository.repository, phoneNumber, code, null))), Dispatchers.IO),
            this::onSuccess, this::handleError)
    loading.postValue(false)
}
