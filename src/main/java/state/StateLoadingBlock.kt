package state

import app.flow.builders.KycErrorCoroutine
import app.flow.builders.KycLevelsCoroutine
import app.flow.builders.KycViewModel
import app.flow.builders.RefreshCoroutine
import app.ui.bindings2.VerificationHubViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The verification hub's load on each resume: the user's verification levels, applied to the
 * hub's sections (KycLevelsCoroutine). The hub's refresher is on while it runs; a failure goes to
 * the loader's error handling (KycErrorCoroutine), which reports to its stateHolder.
 */
class StateLoadingBlock(
    private val loader: KycViewModel,
    private val hub: VerificationHubViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val statusFlow = loader.kycRepository.verificationStatus()
            .onStart(RefreshCoroutine(hub, null) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
            .onCompletion { hub.provider.refresher.onRefreshCompleted() }
        loader.collectFlow(statusFlow, KycLevelsCoroutine(hub, null), KycErrorCoroutine(loader, null), false)
    }
}
