package account

import app.flow.FlowCreator
import base.collectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.domain.UserProfileDomainModel

class LoadAccountJob(
    private val model: AccountViewModel,
    private val profile: UserProfileDomainModel
) {
    suspend operator fun invoke() {
        val user = model.sessionManager.observeUser()
        // The fiat id is read once, so later changes to profile do not refetch the settings.
        val fiatId = profile.fiat.id
        val repository = model.phoneMenuSettingsUseCase.repository
        model.collectState(
            FlowCreator.wrap(flow { emit(repository.getPhoneMenuSettings(fiatId)) })
                .flowOn(Dispatchers.IO)
                .combine(user) { phoneSettings, current ->
                    model.buildAccountData(profile, phoneSettings, current)
                },
            model::onAccountDataSuccess,
            model::handleError
        )
    }
}
