package app.auth.nav

class LoadStateCoroutine(
    val viewModel : VerifyEmailViewModel
) {

  /**
   * Raises the loading flag, then collects the code check into onSuccessCheck or onErrorCheck.
   */
  suspend fun loadStateCoroutine() {
    viewModel.isLoading.value = true
    viewModel.collectState(
      viewModel.checkCodeUseCase.execute(),
      { viewModel.onSuccessCheck(it) },
      { viewModel.onErrorCheck(it) }
    )
  }
}
