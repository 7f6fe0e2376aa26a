package app.solronix.actions

import androidx.navigation.fragment.findNavController
import app.solronix.releasecrypto2fa.DoneAction
import app.ui.state.CounterState
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The release-crypto code screen's effects (kind 8): every effect clears the focus, so the keyboard
 * closes; a done release leaves its outcome to the trade screen and goes back to it.
 */
class ActionCollector(
    private val kind: Int,
    private val fragment: ReleaseCrypto2FaFragment,
    private val focus: CounterState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        focus.clearFocus()
        // A done release tells the trade screen underneath, on its back-stack entry, before going up to it.
        if (value === DoneAction) fragment.findNavController().run {
            previousBackStackEntry?.savedStateHandle?.set("RELEASE_CRYPTO_2FA_RESULT_KEY", true)
            navigateUp()
        }
    }
}
