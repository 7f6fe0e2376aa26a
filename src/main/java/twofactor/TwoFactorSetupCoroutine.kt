/*
 * A suspend block that runs one two-factor setup request for the view model. It first marks the
 * view state as loading and sets isLoading. It then builds a TwoFactorSetupRequest from the setup
 * data, the password and setupKey, and collects the resulting flow with the success and error
 * handlers. isLoading is cleared once collectFlow returns.
 */
package twofactor

import app.flow.collectFlow
import api.TwoFactorSetupRequest
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import flows.FlowBuilder as BlockFlow
import kotlinx.coroutines.flow.flowOn as runOn
import java.util.Locale
import app.flow.FlowCreator

class TwoFactorSetupCoroutine(
    val viewModel: TwoFactorSetupViewModel,
    val password: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches: the completion argument is not used. */
    constructor(viewModel: TwoFactorSetupViewModel, password: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, password)

    override suspend fun invoke(scope: CoroutineScope) {
        // Both loading signals are set before the request is built, so the view shows loading for
        // the whole call.
        viewModel.mutableViewState.value = VerificationState.loading
        viewModel.isLoading.value = true
        val setupUseCase = viewModel.codeRepository
        val type: TwoFactorAuthType = viewModel.setupData.type
        val data: TwoFactorSetupData = viewModel.setupData
        // Without a previous method the new one is sent, otherwise the method is switched off.
        val method = if (data.methodFrom == TwoFactorAuthMethod.NONE) data.methodTo else TwoFactorAuthMethod.NONE
        // Locale.ROOT keeps the lowercase names the same on every device. A locale-specific
        // lowering, such as the Turkish dotted i, would change them.
        val locale = Locale.ROOT
        val typeName = type.name.lowercase(locale)
        val methodName = method.name.lowercase(locale)
        val repository = setupUseCase.source
        val request = TwoFactorSetupRequest(repository, methodName, password, typeName, viewModel.setupKey, null)
        // flowOn moves the upstream request work to Dispatchers.IO; collection stays in the
        // caller's context.
        val flow = FlowCreator.create(BlockFlow(request)).runOn(Dispatchers.IO)
        viewModel.collectFlow(flow, SetupSuccessHandler(viewModel, null), SetupErrorHandler(viewModel, null))
        // This line runs only after collectFlow returns normally; an exception thrown from
        // collectFlow skips it.
        viewModel.isLoading.value = false
    }
}
