package app.kyc3

import app.ui.channel.KycVerified
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting the shared KYC check results, handing each to the view model; returns
 * only if that flow completes. A level found verified resolves the rejection, so the dialog moves
 * on.
 */
internal class NavigateCoroutine(
    private val viewModel: KycVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.events.collect { event ->
            if (event is KycVerified) viewModel.navigationEvents.value = KycNavigation.continueAction
        }
    }
}
