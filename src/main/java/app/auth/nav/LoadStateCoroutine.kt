package app.auth.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(
    val viewModel : VerifyEmailViewModel
) : suspend (CoroutineScope) -> Unit {

  /** The form that the Java callbacks build and launch as the coroutine's block; the continuation is not kept. */
  @Suppress("UNUSED_PARAMETER")
  constructor(viewModel: VerifyEmailViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = loadStateCoroutine()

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
