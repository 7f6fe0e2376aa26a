/*
 * Suspending call that only delegates to the view model's loadReasons.
 */
package dispute

class StartDisputeCoroutine(private val viewModel: TradeDisputeViewModel) {
    suspend operator fun invoke() {
        viewModel.loadReasons()
    }

}
