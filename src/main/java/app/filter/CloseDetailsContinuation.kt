/*
 * Resumes loading by asking the wallet transactions view model for its next page.
 */
package app.filter

class CloseDetailsContinuation(private val viewModel: WalletTransactionsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadNextPage()
    }
}
