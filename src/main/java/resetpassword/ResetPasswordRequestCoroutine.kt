/*
 * Produces a coroutine block for the view model that posts true to authState, then collects a
 * new-password flow on the IO dispatcher with separate success and error handlers.
 */
package resetpassword

import app.auth.AuthApiHolder
import app.core.wrap.SetNewPasswordFlow
import app.flow.wrapFlow
import app.viewmodel.collectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import twofactor.AccountTwoFactorViewModel

/**
 * The view model's dependency must be a String token and its dependencyFactory an AuthApiHolder,
 * or the casts throw when the block runs.
 */
fun AccountTwoFactorViewModel.resetPasswordRequestCoroutine(): suspend CoroutineScope.() -> Unit = {

    authState.postValue(true)

    val resetPasswordRequestToken = dependency as String
    val api = (dependencyFactory as AuthApiHolder).api
    collectState(
        flow = wrapFlow(
            flow(SetNewPasswordFlow(api, phoneNumber, resetPasswordRequestToken))
        ).flowOn(Dispatchers.IO),
        launchBlock = ChangePasswordCoroutine(),
        errorBlock = ChangePasswordErrorCoroutine()
    )
}
