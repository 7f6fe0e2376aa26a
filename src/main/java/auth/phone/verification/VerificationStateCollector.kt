package auth.phone.verification

import android.view.View
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import ui.observers.StateObserver
import ui.state.ScrollEvent
import ui.state.ScrollState

class VerificationStateCollector(
            private val fragment: PhoneVerificationFragment,
            private val view: View,
            private val phoneInput: ScrollState,
            private val scrollEvent: ScrollEvent

) {
    /**
     * Suspends for as long as collectState runs, feeding a StateObserver built from the fragment,
     * view and scroll holders.
     */
    suspend operator fun invoke() {
        fragment.phoneVerificationViewModel.collectState(StateObserver(6, fragment, view, phoneInput, scrollEvent))
    }
}
