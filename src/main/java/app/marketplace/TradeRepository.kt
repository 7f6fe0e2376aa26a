package app.marketplace

import app.offer.bankaccounts.TrustState
import app.useraction.UserActionDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.publicprofile.UserActionRequestEntity
import data.api.ProfileApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Trusts, untrusts, blocks or unblocks another user through ProfileApi. */
class TradeRepository(val profileApi: ProfileApi) {

    /** Sends the action for username; emits the server's message, or throws the API's error. */
    fun userAction(username: String, action: TrustState): Flow<UserActionDomainModel> = flow {
        val response = profileApi.postUserAction(UserActionRequestEntity(username, action.value))
        if (!response.isStatus()) {
            throw VelravikApiException(response.errorCode, "$response")
        }
        emit(UserActionDomainModel(response.data?.message))
    }
}
