/*
 * Signs out by running the settings repository's logout once inside a flow, reporting success or
 * failure through the view model.
 */
package account

import kotlinx.coroutines.flow.flow

class SignOutJob(private val model: AccountViewModel) {
    suspend operator fun invoke() {
        val logoutUseCase = model.settingsRepository
        model.collectState(
            flow { emit(logoutUseCase.logout()) },
            model::onSignOutSuccess,
            model::handleError
        )
    }
}
