package app.flow.builders

import app.verification.domain.VerificationType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the user's phone is verified before [type]'s steps start: the answer is tracked
 * and handed to [callback] (AccountVerificationCoroutine); a failure goes to the view model's
 * error handling (KycErrorCoroutine).
 */
class KycRefreshAction(
    private val viewModel: KycViewModel,
    private val type: VerificationType,
    private val callback: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val phoneFlow = viewModel.kycRepository.phoneVerification()
        viewModel.collectFlow(phoneFlow, AccountVerificationCoroutine(viewModel, type, callback, null), KycErrorCoroutine(viewModel, null), false)
    }
}
