package app.username

suspend fun UsernameViewModel.loadUpdateUsernameProfile() {
  mutableLoading.value = true
  val profile = userRepository.source.profile()
  collectState(profile, this::onProfile, this::onError)
  // Runs after collectState returns. A non-null username is copied into the error state.
  if (username.value != null) mutableUsernameError.value = username.value
}
