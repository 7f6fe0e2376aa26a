package app.username

import app.domain.UserProfileDomainModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun UsernameViewModel.loadUpdateUsernameProfile() {
  mutableLoading.value = true
  val profile = userRepository.source.flow()
  collectState(profile, this::onProfile, this::onError)
  // Runs after collectState returns. A non-null username clears the error state.
  if (username.value != null) mutableUsernameError.value = null
}

/** The current username fills the field once the profile has loaded. */
private fun UsernameViewModel.onProfile(profile: UserProfileDomainModel) {
  mutableLoading.value = false
  mutableUsername.value = profile.username
}

internal fun UsernameViewModel.onError(error: Throwable) = UsernameViewModel.handleUpdateError(this, error)

/** The view model's start: loads the profile whose username the screen edits. */
class UpdateUsernameProfileLoader(
  private val viewModel: UsernameViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUpdateUsernameProfile()
}
