package app.phoneverify

import kotlinx.coroutines.Dispatchers
import flows.FlowBuilder
import flows.FlowOperators
import app.flow.FlowCreator
import phone.verification.VerifyPhoneFlow
import phone.usecase.VerifyPhoneUseCase
import phone.usecase.repository

internal suspend fun PhoneNumberVerifyViewModel.submitCode(code: String) {
    // The code entry turns to Loading before loading starts and before the flow is collected.
    phoneNumberChangeProgress.postValue(NotificationEvent.Loading)
    loading.postValue(true)
    // Results go to onSuccess and failures to handleError. If collectState throws, loading is
    // never reset to false.
    collectState(FlowOperators.onDispatcher(FlowCreator.wrap(FlowBuilder(VerifyPhoneFlow(authRepository.repository, phoneNumber, code, null))), Dispatchers.IO),
            this::onSuccess, this::handleError)
    loading.postValue(false)
}

/** The phone service that checks the code. */
internal val PhoneNumberVerifyViewModel.authRepository: VerifyPhoneUseCase
    get() = secondaryProviderHolder

// An accepted code: the check is shown as passed and the screen moves on with the setup data.
internal fun PhoneNumberVerifyViewModel.onSuccess(result: Any?) {
    if (result != null) {
        verifyEvent.postValue(OpenUrlEvent.Success)
        setupNavigation.postValue(SecuritySetupSuccess(twoFactorData))
    }
}
