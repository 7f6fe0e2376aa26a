/*
 * Maps a biometric availability value to the view model's login state.
 */
package account

import biometric.BiometricAvailability

class StateResolverJob(
    private val loadingState: BiometricAvailability,
    private val model: AccountViewModel
) {
    suspend operator fun invoke() {
        when (loadingState) {
            BiometricAvailability.NONE_ENROLLED -> {
                model._loginState.value = LoadingState.INSTANCE
            }
            BiometricAvailability.AVAILABLE -> {
                // Only the AVAILABLE branch queries the repository, so only AvailableState carries
                // whether a session is stored.
                val logged = model.securityRepository.hasStoredSession()
                model._loginState.value = AvailableState(
                    logged
                )
            }
            BiometricAvailability.UNSUPPORTED -> {
                model._loginState.value = IdleState.INSTANCE
            }
        }
    }
}
