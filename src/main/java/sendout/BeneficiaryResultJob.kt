package sendout

import app.convert.result.CallbackResult
import app.model.bundles.BeneficiaryDetailsScreen
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BeneficiaryResultJob(private val wallet: SendoutViewModel, private val address: String) {
    suspend operator fun ProducerScope<CallbackResult>.invoke() {
        val onResult: (CallbackResult) -> Unit = { trySend(it) }
        val navigator = wallet.resultBundle.navigator
        // The callback is registered before the screen opens so its result reaches this channel
        navigator.results.callbacks["BENEFICIARY_RESULT_KEY"] = { result: CallbackResult -> onResult(result) }
        navigator.navigate(BeneficiaryDetailsScreen(address))
        // awaitClose keeps the producer suspended until the collector cancels; callbackFlow throws
        // if this block returns without it.
        awaitClose { }
    }
}
