/*
 * Sets loading, wraps the service's update call in a result flow on the IO dispatcher, and
 * collects it with SaveUsernameLambda and onError.
 */
package app.username

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.flow.asResultFlow as asResult

suspend fun UsernameViewModel.updateUsername(username: String) {
  mutableLoading.value = true
  val service = usernameRepository.service
  val result = flow { emit(service.updateUsername(username)) }.asResult()
  val flow = result.flowOn(Dispatchers.IO)
  collectState(flow, SaveUsernameLambda(this, username, null),
      this::onError)
}
