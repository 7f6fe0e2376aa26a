/*
 * Fetches PubNub credentials on each collection, with no trade id. A failed response throws
 * VelravikApiException. Otherwise the flow copies the entity's uuid, subscribe, cipher and auth
 * keys field by field into one emitted CredentialsDomainModel.
 */
package app.solronix.data

import app.connection.status.CredentialsDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.PubnubCredentialsEntity
import kotlinx.coroutines.flow.flow

class PubnubCredentialsFlow(
    private val repository: SolroNixRepository,
) {
    operator fun invoke() = flow<CredentialsDomainModel> {
        val response = repository.disputeApi.getPubnubCredentials()
        // A failed response ends the flow with VelravikApiException, and no credentials are emitted.
        check(response.isStatus()) { throw VelravikApiException(response.errorCode, response.toString()) }
        val credentialsDomainModel = response.data.toDomain()
        emit(credentialsDomainModel)
    }

    private fun PubnubCredentialsEntity.toDomain() = CredentialsDomainModel(
        uuid = uuid,
        subscribeKey = subscribeKey,
        cipherKey = cipherKey,
        authKey = authKey,
    )
}
