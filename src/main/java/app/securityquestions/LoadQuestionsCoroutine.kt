package app.securityquestions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Start loading questions list.
 */
suspend fun loadQuestionsCoroutine(viewModel: SecurityQuestionsViewModel) {
  viewModel.loadingState3.value = true
  // The loading flag is set before collecting, and the repository flow runs on IO.
  val questionsFlow = viewModel.questionRepository.get()
      .flowOn(Dispatchers.IO)
  viewModel.collectState(questionsFlow, QuestionsLoadHandler(viewModel, null), QuestionsErrorHandler(viewModel, null))
}

/** The load as the coroutine body that the view model launches (the continuation slot is unused). */
class LoadQuestionsCoroutine(
    private val viewModel: SecurityQuestionsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadQuestionsCoroutine(viewModel)
}
