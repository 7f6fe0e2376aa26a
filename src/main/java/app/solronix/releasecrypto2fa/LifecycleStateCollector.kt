/*
 * While the fragment is at least STARTED, calls the view model's handleAction with an
 * ActionCollector built from 8, the fragment and counterState. repeatOnLifecycle cancels that work
 * on stop and runs it again on each start.
 */
package app.solronix.releasecrypto2fa

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.solronix.actions.ActionCollector
import app.ui.state.CounterState
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment

private suspend fun LifecycleStateCollector(
        fragment: ReleaseCrypto2FaFragment,
        counterState: CounterState
) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.handleAction(ActionCollector(8, fragment, counterState))
    }
}
