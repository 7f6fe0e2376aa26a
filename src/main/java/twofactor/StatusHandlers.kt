package twofactor

import app.domain.UserProfileDomainModel
import kotlin.coroutines.Continuation

/** The loaded profile becomes the 2FA screen's state: the method in use and the methods offered. */
class StatusSuccessHandler(
    private val viewModel: Setup2FAViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UserProfileDomainModel) -> Unit {
    override suspend fun invoke(user: UserProfileDomainModel) = Setup2FAViewModel.applySetupResult(viewModel, user)
}

/** The profile could not be loaded. */
class StatusErrorHandler(
    private val viewModel: Setup2FAViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = viewModel.handleStatusError(error)
}
