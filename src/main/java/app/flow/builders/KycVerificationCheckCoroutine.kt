package app.flow.builders

import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.repository.KycVerificationActionFlow
import app.repository.RemoteResultRepository
import app.ui4.toKycLevelCheckModel
import app.verification.VerificationApi
import app.verification.domain.KycVerificationActionDomainModel
import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ui.text.HedgingIntent
import ui.text.MenuIntent

/**
 * The coroutine that KycVerificationViewModel.launchInScope starts on the view model's scope: the
 * backend's KYC check of the wallet action that the view model holds (currentVerification), whose
 * levels go to the given callback (a level selection or a verification step) through
 * KycLevelsVerifiedCheck, with the view model's loader and KycErrorHandler for a failure.
 */
class KycVerificationCheckCoroutine(
    private val viewModel: KycVerificationViewModel,
    private val action: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = viewModel.currentVerification ?: return
        val kind = when (intent) { is MenuIntent -> "send"; is HedgingIntent -> "convert"; else -> "receive" }
        val api = (FragmentComponentProvider.instance.component() as RootComponent).createRetrofit().create(VerificationApi::class.java)
        val check = flow<KycVerificationActionDomainModel> { with(KycVerificationActionFlow(RemoteResultRepository(api), kind, "", intent.summary, "")) { invoke() } }
        // An allowed action has no level to verify; otherwise the passed, required and next levels, in that order.
        val levels = check.map { result ->
            if (result.allowed) emptyList() else result.verificationActionRules.run {
                passedKycType.orEmpty().onEach { it.optionState = KycLevelOptionState.Passed } +
                    allowedKycType.orEmpty().onEach { it.optionState = KycLevelOptionState.Required } +
                    nextKycType.orEmpty().onEach { it.optionState = KycLevelOptionState.Next }
            }.map { it.toKycLevelCheckModel() }
        }
        viewModel.collectFlow(levels, KycLevelsVerifiedCheck(viewModel, action, null), KycErrorHandler(viewModel, null), false)
    }
}
