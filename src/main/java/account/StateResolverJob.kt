package account

import state.LoadingStateSource

class StateResolverJob(
    private val loadingState: LoadingStateSource,
    private val model: AccountViewModel
) {
    suspend operator fun invoke() {
        when (loadingState) {
            LoadingStateSource.Loading -> {
                model.mutableLoginState.value = LoadingState
            }
            LoadingStateSource.LoggedIn -> {
                // LoggedIn alone is not enough: AvailableState gets false when no session is
                // stored.
                val logged = model.sessionStore.hasStoredSession()
                model.mutableLoginState.value = AvailableState(
                    logged
                )
            }
            LoadingStateSource.NotLoggedIn -> {
                // NotLoggedIn maps to IdleState rather than to AvailableState(false).
                model.mutableLoginState.value = IdleState
            }
        }
    }
}
