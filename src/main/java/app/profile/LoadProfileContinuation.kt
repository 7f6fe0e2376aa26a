package app.profile

import com.velravik.featuremarketplace.profile.CalculatorProfilesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * Pairs the caller's own profile data with the viewed user's public profile.
 */
suspend fun ProfileViewModel.loadProfileContinuation(userName: String) {
    val profileFlow = profileRepository.publicProfile(userName)
        .flowOn(Dispatchers.IO)

    // Emits nothing until both flows have emitted. After that, it emits on every update from
    // either flow.
    combine(
        profileUseCase(),
        profileFlow,
        ::CalculatorProfilesData
    ).launch(::handleProfileSuccess, ::handleError)
}
