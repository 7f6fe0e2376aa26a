/*
 * Suspends while the fragment's view model delivers actions, passing each one to the fragment's
 * handleAction together with the stored FlagState.
 */
package app.actions2

import app.flags.FlagState
import com.velravik.features.solronix.feedback.TradeFeedbackFragment

class TradeFeedbackCollector(
    private val fragment: TradeFeedbackFragment,
    private val navigator: FlagState,
) {
    suspend fun collect() {
        fragment.viewModel.handleAction { action ->
            fragment.handleAction(action, navigator)
        }
    }
}
