/*
 * Trade entry that carries the arguments for the trade onboarding screen.
 */
package app.elredex

import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs

data class TradeOnboarding(
    val args: TradeOnboardingArgs,
) : TradeEntryProvider
