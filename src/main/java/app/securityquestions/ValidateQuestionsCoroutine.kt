/*
 * Sets the loading flag and builds the setup flow from the answers on the IO dispatcher. The view
 * model then collects it with the result and error handlers.
 */
package app.securityquestions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Start verification of selected questions.
 */
suspend fun validateQuestions(viewModel: SecurityQuestionsViewModel,
                                          answers: Map<String, String>) {
  viewModel.loadingState3.value = true
  val setupFlow = viewModel.setupUseCase.get(answers)
      .flowOn(Dispatchers.IO)
  viewModel.collectState(setupFlow, LoadingFinishedHandler(viewModel, null), SetupErrorHandler(viewModel, null))
}
