package app.securityquestions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Start loading questions list.
 */
suspend fun loadQuestionsCoroutine(viewModel: SecurityQuestionsViewModel) {
  viewModel.loadingState.value = true
  // The loading flag is set before collecting, and the repository flow runs on IO.
  val questionsFlow = viewModel.questionRepository.get()
      .flowOn(Dispatchers.IO)
  viewModel.collectStateSuspend(questionsFlow, QuestionsLoadHandler(viewModel), QuestionsErrorHandler(viewModel))
}
