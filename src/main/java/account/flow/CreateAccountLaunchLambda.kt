/*
 * Sends an EventCollector carrying 8 and the fragment to the fragment's hostViewModel through
 * handleAction.
 */
package account.flow

import app.events.EventCollector
import com.velravik.features.createaccount.CreateAccountHostFragment

internal suspend fun createAccountLambda(loginFragment: CreateAccountHostFragment) {
    val store = loginFragment.hostViewModel
    store.handleAction(EventCollector(8, loginFragment))
}
