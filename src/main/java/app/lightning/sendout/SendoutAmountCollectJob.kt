/*
 * Connects the amount fragment's view model to a SendoutEventCollector. run builds the collector
 * from the focus objects and state given at construction, then hands it to the view model's
 * handleAction. The coroutineScope passed to run is the scope the collector launches its focus
 * jobs in, so that scope bounds how long those jobs live.
 */
package app.lightning.sendout

import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment
import kotlinx.coroutines.CoroutineScope

internal class SendoutAmountCollectJob(
    private val fragment: LightningSendoutAmountFragment,
    private val amountInput: androidx.compose.ui.focus.FocusManager,
    private val sendoutState: androidx.compose.ui.focus.FocusRequester,
    private val scope: androidx.compose.runtime.MutableState<*>,
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        fragment.viewModel
            .handleAction(
                SendoutEventCollector(
                    dialogController = amountInput,
                    coroutineScope = coroutineScope,
                    fragment = fragment,
                    sendoutStateHolder = sendoutState,
                    navigationScope = scope,
                )
            )
    }
}
