package app.feedback

import app.offer.bankaccounts.PageArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

/**
 * The page load that UserFeedbackViewModel.loadPage launches: it requests the page and runs the
 * load's steps on it (LoadPageContinuation as it starts, ApplyPageContinuation on the page,
 * HandleErrorContinuation on a failure); when it ends, the load is no longer running and both
 * status indicators are cleared.
 */
class LoadFeedbackPageCoroutine(
    private val viewModel: UserFeedbackViewModel,
    private val args: PageArgs,
    private val refresh: Boolean,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountHolder.account.getUserFeedback(args)
            .onStart { LoadPageContinuation(refresh, viewModel, page, null).runStep(this) }
            .onEach { ApplyPageContinuation(viewModel, page, null).runStep(it) }
            .catch { HandleErrorContinuation(viewModel, null).runStep(it) }
            .onCompletion {
                viewModel.loading = false
                viewModel.mutableRefreshing.value = false
                viewModel.mutableLoadingMore.value = false
            }
            .collect()
    }

    /** Runs one of the load's step classes, each a suspend function of one argument. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun Any.runStep(argument: Any?) {
        (this as suspend (Any?) -> Any?).invoke(argument)
    }
}
