package app.auth.nav

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import countdown2.CountdownIdle

class VerifyEmailCoroutine(
    val viewModel : VerifyEmailViewModel,
    val code: String
) {

  suspend fun verifyEmailCoroutine() {
    // Countdown resets to Idle before the request. Loading clears only after collection finishes.
    viewModel.countdown.value = CountdownIdle

    viewModel.isLoading.value = true
    viewModel.collectState(
      viewModel.sendCodeUseCase.verifyEmailCode(code).flowOn(Dispatchers.IO),
      viewModel::onSuccessVerify,
      viewModel::handleError
    )

    viewModel.isLoading.value = false
  }
}
