package app.onboarding

import androidx.compose.runtime.Composer
import app.collect.TradeOnboardingState
import app.ui.components2.composeIn
import screens.TradeOnboardingScreen

/** The trade onboarding screen in compiled form, as its restart lambda (ComposeRenderer) calls it. */
object TradeOnboardingComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: TradeOnboardingState, sendIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { TradeOnboardingScreen(state) { sendIntent(it) } }
}
