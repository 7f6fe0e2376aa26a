/*
 * Starts the onboarding fragment's collection by handing an `EventCollector` of case 3, bound to
 * the fragment, to its view model's `handleAction`.
 */
package app.collect

import app.events.EventCollector
import com.velravik.features.solronix.onboarding.TradeOnboardingFragment

/**
 * Reading `viewModelLazy.value` creates the view model on first use.
 */
suspend fun TradeOnboardingFragment.collectOnboardingState() {
    viewModelLazy.value.handleAction(EventCollector(3, this))
}
