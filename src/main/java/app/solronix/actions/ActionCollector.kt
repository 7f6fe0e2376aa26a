package app.solronix.actions

import androidx.navigation.fragment.findNavController
import app.solronix.releasecrypto2fa.DoneAction
import app.ui.state.CounterState
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The release-crypto code screen's effects (kind 8): every effect clears the focus, so the keyboard
 * closes; a done release leaves the screen, back to the trade.
 */
class ActionCollector(
    private val kind: Int,
    private val fragment: ReleaseCrypto2FaFragment,
    private val focus: CounterState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        focus.clearFocus()
        if (value === DoneAction) fragment.findNavController().popBackStack()
    }
}
