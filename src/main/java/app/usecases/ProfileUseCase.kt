package app.usecases

import app.domain.UserProfileDomainModel
import flow2.EventFlowProvider
import kotlinx.coroutines.flow.Flow

/** The signed-in user's own profile, read from the account API. */
class ProfileUseCase(private val provider: EventFlowProvider) {
    operator fun invoke(): Flow<UserProfileDomainModel> = provider.flow()
}
