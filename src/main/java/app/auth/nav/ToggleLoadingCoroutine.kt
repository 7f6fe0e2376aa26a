package app.auth.nav

class ToggleLoadingCoroutine(
    val viewModel : VerifyEmailViewModel
) {

  /**
   * Loading stays on for the whole resend and is cleared only after collectState returns.
   */
  suspend fun toggleLoadingCoroutine() {
    viewModel.isLoading.value = true
    viewModel.collectState(
      viewModel.verifyEmailUseCase.resendVerificationCode(),
      { viewModel.onCodeResent() },
      { viewModel.handleError(it) }
    )
    viewModel.isLoading.value = false
  }
}
