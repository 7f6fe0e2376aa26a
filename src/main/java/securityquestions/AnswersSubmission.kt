package securityquestions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the two answers: accepted answers leave the result and close the screen
 * (SuccessCollector), refused ones become error events (ApiErrorCollector).
 */
class AnswersSubmission(
    private val viewModel: SecurityQuestionsAnswersViewModel,
    private val answer1: String,
    private val answer2: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.collectState(
            viewModel.repository.checkAnswers(answer1, answer2),
            SuccessCollector(viewModel, null),
            ApiErrorCollector(viewModel, null),
        )
    }
}
