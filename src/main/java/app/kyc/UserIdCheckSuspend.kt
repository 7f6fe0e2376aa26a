/*
 * Checks for a stored user id. When one exists, the view model state is set to the default
 * variant. Otherwise it logs the session and email status and launches a data load.
 */
package app.kyc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UserIdCheckSuspend(
    private val viewModel: VerificationHostViewModel,
) {
    suspend fun run() {
        if (viewModel.userStorage.prefs.getString("userId", null) != null) {
            viewModel.state.value = DefaultVariant.INSTANCE
            return
        }
        val isAuthorised = if (viewModel.sessionStore.isAuthenticated()) true else false
        val isEmailNull = if (viewModel.userStorage.getEmail() == null) true else false
        // The exception is only logged, never thrown.
        Timber.e(IllegalStateException("User id Is null, is authorised: " + isAuthorised + " , email is null: " + isEmailNull))
        viewModel.viewModelScope.launch { LoadDataSuspend(viewModel).run() }
    }
}
