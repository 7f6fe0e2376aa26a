/*
 * Each invoke sends a new StateObserver action to the fragment's view model through handleAction.
 * The action is built from the constant 6, the fragment, its view, phoneInput and scrollEvent. The
 * class keeps no state of its own.
 */
package auth.phone.verification

import android.view.View
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import app.ui.verification.FlowEventCollector as StateObserver
import androidx.compose.ui.focus.FocusManager as ScrollEvent
import androidx.compose.ui.focus.FocusRequester as ScrollState

class VerificationStateCollector(
            private val fragment: PhoneVerificationFragment,
            private val view: View,
            private val phoneInput: ScrollState,
            private val scrollEvent: ScrollEvent

) {
    suspend operator fun invoke() {
        fragment.viewModel.handleAction(StateObserver(6, fragment, view, phoneInput, scrollEvent))
    }
}
