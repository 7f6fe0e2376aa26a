/*
 * Runs as a coroutine block that verifies the entered code. It resets the countdown to idle and
 * raises the loading flag. It then passes the use case's verification flow, moved to the IO
 * dispatcher, to collectState and clears the flag afterwards.
 */
package app.auth.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import countdown2.CountdownIdle

class VerifyEmailCoroutine(
    val viewModel : VerifyEmailViewModel,
    val code: String
) : suspend (CoroutineScope) -> Unit {

  /** The form that the Java callbacks build and launch as the coroutine's block; the continuation is not kept. */
  @Suppress("UNUSED_PARAMETER")
  constructor(viewModel: VerifyEmailViewModel, code: String, completion: Continuation<*>?) : this(viewModel, code)

  override suspend fun invoke(scope: CoroutineScope) = verifyEmailCoroutine()

  suspend fun verifyEmailCoroutine() {
    // The countdown is reset before the request starts, whatever the request's outcome.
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
