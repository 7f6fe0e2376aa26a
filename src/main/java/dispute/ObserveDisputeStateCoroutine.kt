/*
 * Suspends inside the view model's handleAction, with the fragment's onDisputeStateChanged as the
 * callback.
 */
package dispute

import com.velravik.features.solronix.dispute.TradeDisputeFragment

class ObserveDisputeStateCoroutine(private val fragment: TradeDisputeFragment) {
    suspend operator fun invoke() {
        fragment.viewModel
            .handleAction(fragment::onDisputeStateChanged)
    }
}
