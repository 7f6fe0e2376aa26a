package securityquestions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The answers screen's first load, launched from its view model's constructor: the account's two
 * questions go to the screen (ResultCollector), a failure to the error events (ErrorCollector).
 */
class FingerprintStatus(
    private val viewModel: SecurityQuestionsAnswersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.collectState(
            viewModel.localDataSource.questions(),
            ResultCollector(viewModel, null),
            ErrorCollector(viewModel, null),
        )
    }
}
