/*
 * Publishes the remaining PIN attempts, then suspends while collecting the store's session state
 * through an event collector tied to the view model.
 */
package app.pin

import app.events.EventCollector
import app.passcode.SessionStore

class PinAttemptsObserver(private val pinViewModel: PinViewModel) {

    private val maxAttempts = 5

    suspend operator fun invoke() {
        val keyRepository = pinViewModel.keyRepository as SessionStore

        val attempts = keyRepository.getRemainingAttempts()
        // Five or more remaining attempts leaves resultCode untouched.
        if (attempts < maxAttempts) {
            pinViewModel.resultCode.value = attempts
        }

        val sessionState = keyRepository.sessionState
        sessionState.collect(EventCollector(2, pinViewModel))
    }
}
