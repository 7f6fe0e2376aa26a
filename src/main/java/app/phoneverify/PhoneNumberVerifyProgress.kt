/*
 * Posts loading true, then collects a ChangePhoneFlow for phoneNumber on Dispatchers.IO with
 * errors routed to handleError. Once collection returns, it posts loading false.
 */
package app.phoneverify

import kotlinx.coroutines.Dispatchers
import flows.FlowBuilder
import flows.FlowOperators
import app.flow.FlowCreator
import phone.verification.ChangePhoneFlow
import phone.usecase.repository

internal suspend fun PhoneNumberVerifyViewModel.progress() {
    loading.postValue(true)
    collectState(FlowOperators.onDispatcher(FlowCreator.wrap(FlowBuilder(ChangePhoneFlow(providerHolder.repository, phoneNumber))), Dispatchers.IO),
            onError = this::handleError)
    loading.postValue(false)
}
