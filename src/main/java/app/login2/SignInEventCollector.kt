/*
 * Asks the sign-in fragment's view model to handle an EventCollector of kind 21 built on that same
 * fragment.
 */
package app.login2

import app.events.EventCollector

import com.velravik.features.signin.SignInFragment

class SignInEventCollector(
    private val fragment: SignInFragment,
) {
    suspend fun collect() {
        fragment.viewModel.handleAction(EventCollector(21, fragment))
    }
}
