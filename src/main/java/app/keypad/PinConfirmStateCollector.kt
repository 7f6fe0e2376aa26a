package app.keypad

import app.events.EventCollector
import com.velravik.features.pin.setup.confirm.PinConfirmFragment
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by PinConfirmFragment: collects the view model's effects into the fragment's collector.
internal class PinConfirmStateCollector(
    val fragment: PinConfirmFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as effect collection runs; the scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.handleAction(EventCollector(19, fragment))
    }
}
