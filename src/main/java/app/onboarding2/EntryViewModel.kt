package app.onboarding2

import app.analytics.params.AccountTracker
import app.analytics.params.RegistrationTracker
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import errors.ErrorHandler

/**
 * The entry screen after the walk-through: the user signs in or creates an account. Each choice
 * comes back as the effect that opens its screen; choosing to register is reported first.
 */
class EntryViewModel(
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
    private val registrationTracker: RegistrationTracker,
    accountTracker: AccountTracker,
) : BaseFlowHolder<Unit, EntryAction, EntryAction>(authErrorHandler, errorHandler) {

    override fun getConfig() = Unit

    override suspend fun reduce(action: EntryAction) {
        if (action == EntryAction.CREATE_ACCOUNT) {
            registrationTracker.trackOpenRegistrationScreen()
        }
        handleEffect(action)
    }
}
