/*
 * Collects the view model's refresh results while this composable stays bound to the same view
 * model, and turns each outcome into view-model state changes and snackbar events. Every branch
 * calls toggleRefreshingWallets(false).
 */
package app.ui.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun TransactionsRefreshCollector(
    viewModel: FeedbackViewModel,
    onRetry: () -> Unit
) {
    // The effect is keyed on viewModel, so a new view model cancels this collector and starts
    // another one.
    LaunchedEffect(viewModel) {
        viewModel.transactionsRefreshSharedFlow.collect { result ->
            when (result) {
                is FeedbackViewModel.TransactionsRefreshResult.TransactionsRefreshSuccess -> {
                    viewModel.toggleRefreshingWallets(false)
                    // forceRefresh is set only for unfiltered requests, and a filtered refresh
                    // leaves it unchanged.
                    if (!viewModel.transactionRequestFiltered) {
                        viewModel.forceRefresh = true
                    }
                }
                is FeedbackViewModel.TransactionsRefreshResult.TransactionsRefreshWebError -> {
                    // Only network-unavailable errors set showRetry and post a snackbar wired to
                    // onRetry; other web errors just stop the refresh.
                    if (result.error!!.networkUnavailable()) {
                        viewModel.showRetry = true
                        viewModel.feedbackEvent(
                            FeedbackEvent.ShowSnackbar(
                                result.error.userMessage,
                                "",
                                onRetry
                            )
                        )
                    }
                    viewModel.toggleRefreshingWallets(false)
                }
                is FeedbackViewModel.TransactionsRefreshResult.TransactionsRefreshError -> {
                    viewModel.feedbackEvent(
                        FeedbackEvent.ShowSnackbar(result!!.message)
                    )
                    viewModel.toggleRefreshingWallets(false)
                }
            }
        }
    }
}
