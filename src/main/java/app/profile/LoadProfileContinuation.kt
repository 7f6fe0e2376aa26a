/*
 * Loads a public profile together with the viewer's own profile and passes the pair to
 * handleProfileSuccess; the class runs this as a scope block for one user name.
 */
package app.profile

import app.profile.CalculatorProfilesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

suspend fun ProfileViewModel.loadProfileContinuation(userName: String) {
    val profileFlow = profileRepository.publicProfile(userName)
        .flowOn(Dispatchers.IO)

    // combine emits only after both flows have emitted, then again on each new value; a null
    // public profile fails the !! and goes to handleError as an upstream failure.
    combine(
        profileUseCase(),
        profileFlow,
        { ownProfile, publicProfile -> CalculatorProfilesData(publicProfile!!, ownProfile) }
    ).launch(::handleProfileSuccess, ::handleError)
}

/** The profile load as a block that CoroutineLauncher.launch starts in the view model's scope. */
class LoadProfileContinuation(
    private val viewModel: ProfileViewModel,
    private val userName: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadProfileContinuation(userName)
}
