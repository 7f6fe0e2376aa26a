/*
 * Runs as a coroutine block: it sets the view model's loading flag, passes the check-code use
 * case's flow to collectState with a resend callback and an error callback, then clears the flag.
 */
package app.auth.nav

class ToggleLoadingCoroutine(
    val viewModel : VerifyEmailViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  /** The form Java launches: the second argument is the unused continuation slot. */
  constructor(viewModel: VerifyEmailViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggleLoadingCoroutine()

  suspend fun toggleLoadingCoroutine() {
    viewModel.isLoading.value = true
    // This call suspends, so the flag below is cleared only after collectState returns.
    viewModel.collectState(
      viewModel.checkCodeUseCase.asFlow(),
      { viewModel.onCodeResent() },
      { viewModel.handleError(it) }
    )
    viewModel.isLoading.value = false
  }
}
